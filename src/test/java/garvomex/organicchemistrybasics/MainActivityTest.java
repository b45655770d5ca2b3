/*
 * Tests MainActivity under Robolectric and provides helpers that AboutActivityTest also uses.
 * launch builds a fresh MainActivity after clearing UpdateManager.instance, click performs a click
 * and runs pending main-looper work, and openCount reads the stored open counter. Each launch
 * increments that counter, and the rate dialog depends on the value read before the increment, so
 * tests set the stored count first and then launch.
 */
package garvomex.organicchemistrybasics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import b.c.b.b.e0.AppPreferences;

import com.google.android.gms.ads.AdView;

import java.util.function.BooleanSupplier;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import garvomex.organicchemistrybasics.ui.drawing.DrawingActivity;
import garvomex.organicchemistrybasics.ui.isomerism.IsomerismActivity;
import garvomex.organicchemistrybasics.ui.mechanisms.MechanismActivity;
import garvomex.organicchemistrybasics.ui.naming.NamingActivity;
import garvomex.organicchemistrybasics.ui.reactions.ReactionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity launch() {
        // Cleared so each launch builds its own update manager;
        // launchShowsHomeScreenAndCountsTheOpen checks that the activity holds the instance
        // created then.
        UpdateManager.instance = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room and Glide work on background threads: runs the main looper until the result is there. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds of about 10 ms, roughly ten seconds in all, before the final
        // assert fails.
        for (int wait = 0; !done.getAsBoolean() && wait < 1000; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    public static int openCount() {
        // Reads the raw key, so R.string.app_open_count must hold this same text for putInt and
        // openCount to meet; -1 means nothing is stored yet.
        return AppPreferences.getPreferences().getInt("app_open_count", -1);
    }

    @Test
    public void launchShowsHomeScreenAndCountsTheOpen() {
        MainActivity activity = launch();
        for (int id : new int[]{R.id.card_drawing, R.id.card_isomerism, R.id.card_naming, R.id.card_reaction, R.id.card_mechanism}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(activity.findViewById(R.id.top_bar_right_btn_1).isShown());
        assertTrue(activity.findViewById(R.id.top_bar_right_btn_2).isShown());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        // The first launch in a test finds no stored count and stores 1.
        assertEquals(1, openCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertSame(UpdateManager.instance, activity.updateManager);
        assertEquals(0, UpdateManager.getUpdateType(activity.updateManager));
        launch();
        assertEquals(2, openCount());
    }

    @Test
    public void rateDialogShowsOnlyWhenTheCountReadIsExactly30() {
        // A stored 29 is read and becomes 30, and a stored 31 becomes 32; neither read is 30, so
        // no dialog shows.
        for (int stored : new int[]{29, 31}) {
            AppPreferences.putInt(R.string.app_open_count, stored);
            launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        AppPreferences.putInt(R.string.app_open_count, 30);
        // This launch reads 30, so the dialog shows, and the count moves on to 31.
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate our App", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(31, openCount());
    }

    @Test
    public void eachCardOpensItsScreen() {
        MainActivity activity = launch();
        int[] cards = {R.id.card_drawing, R.id.card_isomerism, R.id.card_naming, R.id.card_reaction, R.id.card_mechanism};
        Class<?>[] screens = {DrawingActivity.class, IsomerismActivity.class, NamingActivity.class, ReactionActivity.class, MechanismActivity.class};
        for (int k = 0; k < cards.length; k++) {
            activity.findViewById(cards[k]).performClick();
            // The k-th card is expected to start the k-th screen class.
            assertEquals(screens[k].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rateButtonDialogStoresTheAnswer() {
        MainActivity activity = launch();
        activity.findViewById(R.id.top_bar_right_btn_1).performClick();
        // The positive answer is expected to store 31 and open the url_rate_app link.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(31, openCount());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.url_rate_app), intent.getDataString());

        activity.findViewById(R.id.top_bar_right_btn_1).performClick();
        AlertDialog later = (AlertDialog) ShadowDialog.getLatestDialog();
        click(later.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The negative answer resets the count to 0, closes the dialog and starts nothing.
        assertEquals(0, openCount());
        assertFalse(later.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storedThemeIsAppliedAtStart() {
        // Before any theme is stored, the default is follow-system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        String[] themes = {"Light", "Dark", "System default"};
        int[] modes = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int k = 0; k < themes.length; k++) {
            AppPreferences.getPreferences().edit().putString("theme_pref", themes[k]).commit();
            ((Application) RuntimeEnvironment.getApplication()).onCreate();
            assertEquals(modes[k], AppCompatDelegate.getDefaultNightMode());
        }
    }
}
