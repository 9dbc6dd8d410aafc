/*
 * Holds the browse tests and the small helpers that HistoryTest also imports: idle for looper
 * time, text and click for rows, current for the fragment on screen and page for a tab's quiz
 * list. Every test starts the app afresh through AppStart.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obnevel.quiztest.cls.CategoryData;
import com.obnevel.quiztest.frag.QuizListFragment;

import app.quiz.nav.QuestionFragmentArgs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Home -> category -> one tab per subcategory with its quizzes -> rules of a free quiz -> the quiz. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs before each test, so every test starts from the store as reset() leaves it.
     */
    @Before
    public void freshStore() {
        FirebaseFirestore.reset();
    }

    /**
     * One second of main-looper clock lets posted and delayed UI work, such as page creation and
     * navigation, finish before the next assertion.
     */
    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition returns null for a row that is
     * not, and the chained call then throws NullPointerException.
     */
    static void click(RecyclerView list, int position, int id) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** The fragment the navigation host shows. */
    static Fragment current(MainActivity main) {
        // The nav host's child manager marks the destination fragment on screen as its primary
        // navigation fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView page(MainActivity main, int position) {
        // FragmentStateAdapter tags each page "f" plus its item id, here the position; the page
        // must already exist, so a later page is read only after its tab is selected and the
        // looper idled.
        return ((QuizListFragment) current(main).getChildFragmentManager().findFragmentByTag("f" + position)).binding.recyclerView;
    }

    @Test
    public void categoryTabsListQuizzesAndAFreeQuizStartsFromItsRules() {
        MainActivity main = AppStart.startMain();
        NavController nav = MainActivity.getNavController(main);
        RecyclerView grid = main.findViewById(R.id.rv_view);
        // Position 0 of the home grid is the seed's Geography category.
        assertEquals("Geography", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.name));
        click(grid, 0, R.id.product_card);

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Geography's two subcategories become two tabs, World first, then Capitals.
        assertEquals(2, tabs.getTabCount());
        assertEquals("World", tabs.getTabAt(0).getText().toString());
        assertEquals("Capitals", tabs.getTabAt(1).getText().toString());
        RecyclerView quizzes = page(main, 0);
        assertEquals(2, quizzes.getAdapter().getItemCount());
        View free = quizzes.findViewHolderForAdapterPosition(0).itemView;
        View paid = quizzes.findViewHolderForAdapterPosition(1).itemView;
        // Fields are joined with "|" so a single assertion shows every mismatch in the row at
        // once.
        assertEquals("World Basics|Start Now|Free|10 Questions|10 Minutes", text(free, R.id.title) + "|" + text(free, R.id.buy_button)
                + "|" + text(free, R.id.price) + "|" + text(free, R.id.total_question) + "|" + text(free, R.id.duration));
        // The second World quiz is paid: it shows a rupee price and an unlock button instead of
        // Start Now.
        assertEquals("Unlock Now|₹ 49|3 Questions", text(paid, R.id.buy_button) + "|" + text(paid, R.id.price) + "|" + text(paid, R.id.total_question));
        tabs.getTabAt(1).select();
        idle();
        assertEquals("Capital Cities", text(page(main, 1).findViewHolderForAdapterPosition(0).itemView, R.id.title));

        // Start Now on the free quiz leads to the rules screen, not straight into the questions.
        click(quizzes, 0, R.id.buy_button);
        assertEquals(R.id.rulesFragment, nav.getCurrentDestination().getId());
        View rules = current(main).getView();
        assertEquals("10 Questions|20 Marks|10 Minutes|Ten questions on oceans, rivers, mountains and countries.",
                text(rules, R.id.total_question) + "|" + text(rules, R.id.total_marks) + "|" + text(rules, R.id.duration) + "|" + text(rules, R.id.rules));
        rules.findViewById(R.id.start_test).performClick();
        idle();
        assertEquals(R.id.questionRootFragment, nav.getCurrentDestination().getId());
        // The question destination's arguments carry the chosen quiz q1 and its title as the
        // label.
        QuestionFragmentArgs args = QuestionFragmentArgs.fromBundle(nav.getBackStackEntry(R.id.questionRootFragment).getArguments());
        assertEquals("q1|World Basics", args.quizData.getId() + "|" + args.label);
    }

    @Test
    public void aCategoryWithoutSubcategoriesSaysNoResult() {
        CategoryData empty = new CategoryData();
        empty.setName("Empty");
        // c9 has a name but no subcategories, and the test expects it at grid position 3.
        FirebaseFirestore.getInstance().collection("quizCategory").document("c9").set(empty);
        MainActivity main = AppStart.startMain();
        click(main.findViewById(R.id.rv_view), 3, R.id.product_card);
        assertEquals(R.id.subcategoryParentFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
        // Opening it still reaches the tabbed screen, but with no tabs, and a "No Result" toast is
        // shown.
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals("No Result", ShadowToast.getTextOfLatestToast());
    }
}
