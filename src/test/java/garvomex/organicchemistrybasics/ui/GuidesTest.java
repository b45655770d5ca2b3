/*
 * Checks what the drawing, naming and isomerism guide activities show. checkPages walks a
 * ViewPager guide page by page, matching each strip title and the opening words of each page, then
 * checks the strip colour and that the left top-bar button finishes the activity. For isomerism,
 * sheet() opens the bottom sheet of each tile so its heading, text and picture can be checked, and
 * one sheet is then opened from a view that is no tile.
 */
package garvomex.organicchemistrybasics.ui;

import static garvomex.organicchemistrybasics.MainActivityTest.click;
import static garvomex.organicchemistrybasics.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.drawing.DrawingStepFragment;
import app.ui.isomerism.IsomerismFragment;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvomex.organicchemistrybasics.AboutActivityTest;
import garvomex.organicchemistrybasics.R;
import garvomex.organicchemistrybasics.ui.drawing.DrawingActivity;
import garvomex.organicchemistrybasics.ui.isomerism.IsomerismActivity;
import garvomex.organicchemistrybasics.ui.naming.NamingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down after each test keeps one test's
        // loads out of the next.
        Glide.tearDown();
    }

    static String text(View view) {
        // Throws ClassCastException if the view is not a TextView, so callers pass text views
        // only.
        return ((TextView) view).getText().toString();
    }

    /** Each page in turn: its strip title and the first words of its text; then the strip colour and the close button. */
    static void checkPages(AppCompatActivity activity, String heading, String[] titles, String[] starts) {
        assertEquals(heading, text(activity.findViewById(R.id.top_bar_heading)));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int k = 0; k < titles.length; k++) {
            // Moving without smooth scrolling and then idling lets the pager create this page's
            // fragment before it is looked up.
            pager.setCurrentItem(k, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[k], pager.getAdapter().getPageTitle(k));
            // The tag format is the one FragmentPagerAdapter gives its pages, so the page at
            // position k is found by it; the page's root view is then read as its text.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + k);
            assertTrue(text(page.getView()).startsWith(starts[k]));
        }
        int blue = activity.getResources().getColor(R.color.title_strip_light_blue);
        assertEquals(blue, ((ColorDrawable) activity.findViewById(R.id.pager_title_strip).getBackground()).getColor());
        click(activity.findViewById(R.id.top_bar_left_btn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawingGuideShowsFourSteps() {
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        String[] steps = {"Step 1", "Step 2", "Step 3", "Step 4"};
        // The same array serves as titles and as starts, since each drawing page's text begins
        // with its own title.
        checkPages(activity, "Drawing Structures", steps, steps);

        DrawingStepFragment outOfRange = new DrawingStepFragment();
        Bundle args = new Bundle();
        args.putInt("stepId", 4);
        outOfRange.setArguments(args);
        // Added with no container; commitNow runs its view creation at once.
        activity.getSupportFragmentManager().beginTransaction().add(outOfRange, "x").commitNow();
        // With four steps shown, a stepId of 4 must make the fragment return no view rather than
        // throw.
        assertNull(outOfRange.getView());
    }

    @Test
    public void namingGuideShowsSevenPages() {
        NamingActivity activity = Robolectric.buildActivity(NamingActivity.class).setup().get();
        // Strip titles are capitalised as titles while page texts begin in sentence case, hence
        // two arrays.
        checkPages(activity, "IUPAC Naming",
                new String[]{"Priority Order", "Root Names", "Step 1", "Step 2", "Step 3", "Step 4", "Step 5"},
                new String[]{"Priority order", "Root names", "Step 1", "Step 2", "Step 3", "Step 4", "Step 5"});
    }

    static View sheet(IsomerismActivity activity, int tile) {
        click(activity.findViewById(tile));
        // A cast failure here means the tile's click opened some other kind of dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The sheet's container is returned so the caller can find its heading, text and image
        // inside it.
        return dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    @Test
    public void isomerismTilesOpenTheirSheets() throws Exception {
        ActivityController<IsomerismActivity> controller = Robolectric.buildActivity(IsomerismActivity.class).setup();
        // After a recreate the activity must hold exactly one fragment, an IsomerismFragment, so
        // restoring does not add a duplicate.
        IsomerismActivity activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof IsomerismFragment);
        assertEquals("Isomerism", text(activity.findViewById(R.id.top_bar_heading)));

        int[] tiles = {R.id.tile_isomerism_structural, R.id.tile_isomerism_stereo, R.id.tile_isomerism_chain,
                R.id.tile_isomerism_position, R.id.tile_isomerism_enan, R.id.tile_isomerism_dias};
        String[] headings = {"Structural Isomerism", "Stereo Isomerism", "Chain Isomerism", "Position Isomerism", "Enantiomerism", "Diastereomerism"};
        int[] texts = {R.string.txt_iso_structure_exp, R.string.txt_iso_stereo_exp, R.string.txt_iso_chain_exp,
                R.string.txt_iso_position_exp, R.string.txt_iso_enan_exp, R.string.txt_iso_geomatric_exp};
        for (int k = 0; k < tiles.length; k++) {
            View sheet = sheet(activity, tiles[k]);
            assertEquals(headings[k], text(sheet.findViewById(R.id.bottom_sheet_heading)));
            assertEquals(activity.getString(texts[k]), text(sheet.findViewById(R.id.bottom_sheet_description)));
            ImageView picture = sheet.findViewById(R.id.bottom_sheet_imageview);
            // From the third tile on, the sheet carries a picture, and the loop idles until it is
            // set. The first two tiles must leave the image view hidden and empty.
            if (k >= 2) idleUntil(() -> picture.getDrawable() != null);
            assertEquals(k >= 2, picture.getVisibility() == View.VISIBLE);
            assertEquals(k >= 2, picture.getDrawable() != null);
        }

        // The functional tile is checked only for its heading text.
        View functional = sheet(activity, R.id.tile_isomerism_functional);
        assertNotNull(AboutActivityTest.withText(functional, "Functional Isomerism"));

        // A bare new view matches no tile, so the sheet that opens must have an empty heading and
        // description.
        activity.openIsomerismGroup(new View(activity));
        View empty = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.bottom_sheet_heading);
        assertEquals("", text(empty));
        assertEquals("", text(((View) empty.getParent()).findViewById(R.id.bottom_sheet_description)));
    }
}
