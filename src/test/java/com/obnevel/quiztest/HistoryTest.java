/*
 * Tests the drawer's result history: openHistory opens the list through the drawer menu, and the
 * tests check newest-first pages of ten, deleting, refreshing, opening a saved result,
 * reattempting its quiz and the signed-out path. The store is reset before each test and the
 * shared FirebaseAuth user cleared after it.
 */
package com.obnevel.quiztest;

import static com.obnevel.quiztest.BrowseTest.click;
import static com.obnevel.quiztest.BrowseTest.current;
import static com.obnevel.quiztest.BrowseTest.idle;
import static com.obnevel.quiztest.BrowseTest.text;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.ui.ResultHistoryFragment;

import app.quiz.nav.QuestionFragmentArgs;
import app.quiz.nav.ResultFragmentArgs;
import app.ui.listeners.HistoryRefreshListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The drawer's result history of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void freshStore() {
        FirebaseFirestore.reset();
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs u1 in and saves its results "Quiz 1".."Quiz n", each newer than the one before, and one of another user. */
    static void saveResults(int n) throws InterruptedException {
        FirebaseAuth.getInstance().updateCurrentUser(new FirebaseUser("u1", "Test", "test@example.com", null));
        // Runs n+1 times: i 0 writes a result of u2, which must never show, and i 1 to n write
        // u1's; saveResults(12) writes r00 to r12, twelve of them u1's.
        for (int i = 0; i <= n; i++) {
            ResultData result = new ResultData();
            result.setUserId(i == 0 ? "u2" : "u1");
            result.setQuizId("q1");
            result.setQuizTitle("Quiz " + i);
            // Marks equal i, so the row of Quiz 12 reads "Score : 12".
            result.setUserMarks(i);
            result.setUserTimeInSecond(95);
            result.setDuration(10);
            result.setAttemptedAt(Timestamp.now());
            FirebaseFirestore.getInstance().collection("results").document(String.format("r%02d", i)).set(result);
            // The pause gives each Timestamp.now() a later value than the last, so newest-first
            // order is fixed: Quiz n first, Quiz 1 last.
            Thread.sleep(2);
        }
    }

    static RecyclerView openHistory(MainActivity main) {
        // Selects the drawer item as a tap would; the list is then read from the fragment it
        // shows.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_result_history, 0);
        idle();
        return current(main).getView().findViewById(R.id.rv_view);
    }

    @Test
    public void resultsShowNewestFirstPageByPageAndDeleteStaysDeleted() throws Exception {
        saveResults(12);
        MainActivity main = AppStart.startMain();
        RecyclerView list = openHistory(main);
        // Twelve u1 results exist, but the first page holds ten.
        assertEquals(10, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        Calendar today = Calendar.getInstance();
        // The expected date is day, label from this table, year; day 5 of the third month gives "5
        // March" followed by the year.
        String[] months = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
        assertEquals("Quiz 12|" + today.get(Calendar.DAY_OF_MONTH) + " " + months[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR)
                        + "|Score : 12|Time taken : 95 sec",
                text(row, R.id.title) + "|" + text(row, R.id.attemptedAt) + "|" + text(row, R.id.user_marks) + "|" + text(row, R.id.user_time));

        // Scrolling past the end loads the next page, adding the last two results.
        list.scrollBy(0, 100000);
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        // The oldest, Quiz 1, ends at index 11.
        assertEquals("Quiz 1", ((ResultHistoryFragment) current(main)).results.get(11).getQuizTitle());

        list.scrollToPosition(0);
        idle();
        click(list, 0, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The deleted row leaves the loaded list at once: 12 - 1 = 11.
        assertEquals(11, list.getAdapter().getItemCount());
        // A refresh reloads the first page from the store: 11 remain, ten show, and Quiz 12 does
        // not come back.
        new HistoryRefreshListener((ResultHistoryFragment) current(main)).onRefresh();
        idle();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Quiz 11", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.title));
    }

    @Test
    public void aCardOpensItsResultAndReattemptStartsTheQuiz() throws Exception {
        // One u1 result, r01, besides u2's r00.
        saveResults(1);
        MainActivity main = AppStart.startMain();
        NavController nav = MainActivity.getNavController(main);
        RecyclerView list = openHistory(main);
        click(list, 0, R.id.container);
        assertEquals(R.id.resultFragment, nav.getCurrentDestination().getId());
        assertEquals("r01", ResultFragmentArgs.fromBundle(nav.getBackStackEntry(R.id.resultFragment).getArguments()).resultData.getId());
        // Returning gives the history a new view, so the list is looked up again.
        nav.popBackStack();
        idle();
        list = current(main).getView().findViewById(R.id.rv_view);
        click(list, 0, R.id.reattempt);
        QuestionFragmentArgs args = QuestionFragmentArgs.fromBundle(nav.getBackStackEntry(R.id.questionRootFragment).getArguments());
        // Reattempt passes the result's quiz id, its title as label and its duration of 10.
        assertEquals("q1|Quiz 1|10", args.quizData.getId() + "|" + args.label + "|" + args.quizData.getDuration());
    }

    @Test
    public void signedOutTheHistoryOpensTheLoginSheet() {
        MainActivity main = AppStart.startMain();
        // Signed out, the same menu item navigates to the login sheet instead.
        main.navView.getMenu().performIdentifierAction(R.id.navigation_result_history, 0);
        idle();
        assertEquals(R.id.loginFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
    }
}
