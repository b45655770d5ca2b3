/*
 * Opens the mechanism list from the database, taps rows into the image page, and checks the image
 * layout after a load that works and one that fails, along with the back steps. openList waits for
 * the rows to be bound. openImage selects a mechanism, commits the page change and waits for its
 * progress bar to go, so each check runs on a settled screen. tearDown closes and clears the
 * shared database between tests.
 */
package garvomex.organicchemistrybasics.ui;

import static garvomex.organicchemistrybasics.MainActivityTest.click;
import static garvomex.organicchemistrybasics.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Mechanism;
import app.ui.mechanism.MechanismBackListener;
import app.ui.mechanism.MechanismImageFragment;
import app.ui.mechanism.MechanismListFragment;

import com.bumptech.glide.Glide;

import garvomex.organicchemistrybasics.R;
import garvomex.organicchemistrybasics.database.AppInfoRoomDatabase;
import garvomex.organicchemistrybasics.ui.mechanisms.MechanismActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MechanismTest {

    @After
    public void tearDown() {
        Glide.tearDown();
        AppInfoRoomDatabase.INSTANCE.close();
        AppInfoRoomDatabase.INSTANCE = null;
    }

    static String heading(MechanismActivity activity) {
        return ((TextView) activity.findViewById(R.id.top_bar_heading)).getText().toString();
    }

    static MechanismActivity openList() throws Exception {
        MechanismActivity activity = Robolectric.buildActivity(MechanismActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Seven is the row count the database yields. A laid-out child is needed too, since the
        // tests read and click getChildAt.
        idleUntil(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);
        return activity;
    }

    static MechanismImageFragment openImage(MechanismActivity activity, String name, String url) throws Exception {
        activity.onMechanismSelected(new Mechanism(name, url));
        // Runs the pending transaction at once so the container holds the new page for the lookup
        // below.
        activity.getSupportFragmentManager().executePendingTransactions();
        MechanismImageFragment page = (MechanismImageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // A gone progress bar marks a finished load, whether it worked or failed.
        idleUntil(() -> page.progressBar.getVisibility() == View.GONE);
        return page;
    }

    @Test
    public void listShowsTheDatabaseRowsAndATapOpensTheImagePage() throws Exception {
        MechanismActivity activity = openList();
        assertEquals("Mechanisms", heading(activity));
        RecyclerView list = activity.findViewById(R.id.list);
        TextView first = list.getChildAt(0).findViewById(R.id.mechanism_name);
        assertEquals("SN1 - Unimolecular Nucleophilic Substitution", first.getText().toString());

        // Child 1 is the second database row, so the heading must switch to that row's name.
        click(list.getChildAt(1));
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof MechanismImageFragment);
        assertEquals("SN2 - Bimolecular Nucleophilic Substitution", heading(activity));
    }

    @Test
    public void imagePageLayoutFollowsTheLoad() throws Exception {
        MechanismActivity activity = openList();
        File png = File.createTempFile("mechanism", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 40x20 PNG on disk gives the loader a file it can decode.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MechanismImageFragment loaded = openImage(activity, "E1", png.toURI().toString());
        assertEquals("E1", heading(activity));
        // After a good load the image fills the width and takes its height from the picture.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, loaded.imageView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, loaded.imageView.getLayoutParams().height);

        MechanismImageFragment failed = openImage(activity, "E2", new File(png.getParent(), "missing.png").toURI().toString());
        // A failed load fixes the image view at 180 by 180, and the view still gets a drawable a
        // little later.
        assertEquals(180, failed.imageView.getLayoutParams().width);
        assertEquals(180, failed.imageView.getLayoutParams().height);
        idleUntil(() -> failed.imageView.getDrawable() != null);
        // Each openImage adds one back-stack entry, so two opens give 2.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void topBarButtonGoesBackThenCloses() throws Exception {
        MechanismActivity activity = openList();
        MechanismListFragment listPage = (MechanismListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The listener is driven directly with a null view. From the list page it must neither
        // replace the page nor finish the activity, unlike the top bar button below.
        new MechanismBackListener(listPage).onClick(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(listPage, activity.getSupportFragmentManager().findFragmentById(R.id.container));
        assertFalse(activity.isFinishing());

        // Any URL does here, since only the back step is under test.
        openImage(activity, "E1", "file:///missing.png");
        // The first click pops back to the list and restores its heading; the second, with nothing
        // left to pop, finishes the activity.
        click(activity.findViewById(R.id.top_bar_left_btn));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MechanismListFragment);
        assertEquals("Mechanisms", heading(activity));
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.top_bar_left_btn));
        assertTrue(activity.isFinishing());
    }
}
