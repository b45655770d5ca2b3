/*
 * Walks the reaction screens: a list of four categories, each opening a details page with its own
 * reactions. It also checks the back paths from there, through onBackPressed and the top bar
 * button. rows() is the single wait point: it flushes pending fragment transactions, idles until
 * the list has bound and laid out exactly the expected rows, then reads one text view from each.
 */
package garvomex.organicchemistrybasics.ui;

import static garvomex.organicchemistrybasics.MainActivityTest.click;
import static garvomex.organicchemistrybasics.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chemistry.ui.reactions.ReactionDetailsFragment;
import app.chemistry.ui.reactions.ReactionListFragment;

import com.bumptech.glide.Glide;

import garvomex.organicchemistrybasics.R;
import garvomex.organicchemistrybasics.database.AppInfoRoomDatabase;
import garvomex.organicchemistrybasics.ui.reactions.ReactionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactionTest {

    @After
    public void tearDown() {
        Glide.tearDown();
        AppInfoRoomDatabase.INSTANCE.close();
        AppInfoRoomDatabase.INSTANCE = null;
    }

    /** The texts of the rows the list shows, once it shows count of them. */
    static List<String> rows(ReactionActivity activity, int count, int textId) throws Exception {
        // Lets a page change just committed by a click take effect before the list is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = activity.findViewById(R.id.list);
        // Both counts must match, since every row has to be laid out at once for getChildAt(k) to
        // reach it; count must therefore fit on screen.
        idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            texts.add(((TextView) list.getChildAt(k).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static String heading(ReactionActivity activity) {
        return ((TextView) activity.findViewById(R.id.top_bar_heading)).getText().toString();
    }

    @Test
    public void categoriesOpenTheirOwnReactionsAndBackReturns() throws Exception {
        ReactionActivity activity = Robolectric.buildActivity(ReactionActivity.class).setup().get();
        // Each category row shows its reaction count in parentheses, and tapping it must list that
        // many rows: 3 for substitution, 2 for elimination.
        assertEquals(Arrays.asList("Substitution Reactions (3)", "Elimination Reactions (2)", "Addition Reactions (3)",
                "Oxidation and Reduction (2)"), rows(activity, 4, R.id.mechanism_name));
        assertEquals("Reactions", heading(activity));

        click(((RecyclerView) activity.findViewById(R.id.list)).getChildAt(0));
        // Reaction rows keep their text in reaction_name, while category rows use mechanism_name.
        assertEquals(Arrays.asList("Free radical halogenation of methane", "Nitration of benzene", "Williamson ether synthesis"),
                rows(activity, 3, R.id.reaction_name));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReactionDetailsFragment);
        // The heading takes the category's name without its count.
        assertEquals("Substitution Reactions", heading(activity));

        // Going back from the details must bring back the four categories and the list heading.
        activity.onBackPressed();
        rows(activity, 4, R.id.mechanism_name);
        assertEquals("Reactions", heading(activity));
        click(((RecyclerView) activity.findViewById(R.id.list)).getChildAt(1));
        assertEquals(Arrays.asList("Dehydration of ethanol to ethene", "Dehydrohalogenation of 2-bromopropane"),
                rows(activity, 2, R.id.reaction_name));

        // The top bar button first steps back to the category list; pressed there, it finishes the
        // activity.
        click(activity.findViewById(R.id.top_bar_left_btn));
        rows(activity, 4, R.id.mechanism_name);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ReactionListFragment);
        click(activity.findViewById(R.id.top_bar_left_btn));
        assertTrue(activity.isFinishing());
    }
}
