/*
 * Drives AboutActivity under Robolectric, reached the way a user reaches it: launch MainActivity,
 * press its second top-bar button and start the intent that press produced. The helpers click a
 * view and read back the intent it started, and withText finds views by their visible text. The
 * tests cover the heading and version, the outgoing link intents, the choice between a page's app
 * link and its web page, and the theme dialog.
 */
package garvomex.organicchemistrybasics;

import static garvomex.organicchemistrybasics.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import b.c.b.b.e0.AppPreferences;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first match; with no match, get(0) throws IndexOutOfBoundsException.
        return found.get(0);
    }

    static AboutActivity open() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.top_bar_right_btn_2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Builds the activity from the intent MainActivity started, so it receives whatever extras
        // that intent carries.
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    static Intent started(AboutActivity activity, View view) {
        // click also idles the main looper, so work posted by the click has run before the started
        // intent is read.
        click(view);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void aboutShowsHeadingAndVersionAndBackCloses() {
        AboutActivity activity = open();
        assertEquals("About", ((TextView) activity.findViewById(R.id.top_bar_heading)).getText().toString());
        assertEquals("1.0", activity.versionText.getText().toString());
        click(activity.findViewById(R.id.top_bar_left_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksStartTheirIntents() {
        AboutActivity activity = open();
        // Share and feedback go through a chooser, so the actual intent is read from the chooser's
        // EXTRA_INTENT extra.
        Intent share = started(activity, withText(activity.getWindow().getDecorView(), "Share this app")).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.example.organicchemistrybasics"));

        Intent feedback = started(activity, withText(activity.getWindow().getDecorView(), "Send feedback")).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());
        assertEquals("feedback@app-support.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertView(activity.getString(R.string.url_play_store), started(activity, withText(activity.getWindow().getDecorView(), "More apps")));
        assertView(activity.getString(R.string.url_rate_app), started(activity, withText(activity.getWindow().getDecorView(), "Rate this app")));
        // The rate link is expected to leave the open count at 31, the same value the main
        // screen's rate dialog stores on its positive button.
        assertEquals(31, MainActivityTest.openCount());
        assertView(activity.getString(R.string.url_privacy), started(activity, activity.findViewById(R.id.txt_privacy)));
        assertView(activity.getString(R.string.url_terms), started(activity, activity.findViewById(R.id.txt_terms)));
        assertView(activity.getString(R.string.url_web_site), started(activity, activity.findViewById(R.id.txt_website)));
        // Calling the handler directly, with any view, is expected to start the same website
        // intent as the click does.
        activity.openWebsite(new View(activity));
        assertView(activity.getString(R.string.url_web_site), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void facebookFallsBackToTheWebPageWhenNoAppHandlesIt() {
        AboutActivity activity = open();
        // Makes starting an intent with no registered handler throw ActivityNotFoundException, as
        // on a device without a matching app.
        shadowOf(activity.getApplication()).checkActivities(true);
        String page = "https://www.facebook.com/pages/Example-Apps/1000000000000000";
        // Only the web page resolves, so the click is expected to open it.
        handle(activity, page);
        assertView(page, started(activity, withText(activity.getWindow().getDecorView(), "Follow us on Facebook")));
        // Once the app link resolves as well, the click is expected to open that link instead.
        handle(activity, "fb://page/1000000000000000");
        assertView("fb://page/1000000000000000", started(activity, withText(activity.getWindow().getDecorView(), "Follow us on Facebook")));
    }

    static void handle(AboutActivity activity, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Any package and class name will do; only the match for ACTION_VIEW on that URI matters.
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void themeChooserPreselectsStoredThemeAndAppliesThePick() {
        AboutActivity activity = open();
        click(withText(activity.getWindow().getDecorView(), "Theme"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose a Theme", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        assertEquals(3, list.getCount());
        // With no theme stored, the third entry is preselected.
        assertEquals(2, list.getCheckedItemPosition());
        shadowOf(list).performItemClick(1);
        // Idled so the pick's effects have run before the stored value and night mode are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Dark", AppPreferences.getString(R.string.theme_pref, null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(!dialog.isShowing());

        click(withText(activity.getWindow().getDecorView(), "Theme"));
        // Reopening the dialog preselects the stored "Dark", at position 1.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }
}
