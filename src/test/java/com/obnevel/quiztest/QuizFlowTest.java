/*
 * Takes quizzes through the question screen: openQuiz loads a quiz and navigates straight to it,
 * option and holder reach the views of ViewPager2 pages, and submit confirms and returns the
 * result screen. Tests cover options, paging, the countdown, the summary, the saved result and
 * answers, marks that don't divide evenly, time over and quitting with back.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.obnevel.quiztest.cls.QuestionData;
import com.obnevel.quiztest.cls.QuizData;
import com.obnevel.quiztest.cls.ResultData;
import com.obnevel.quiztest.cls.ResultHistoryData;
import com.obnevel.quiztest.cls.SummeryData;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.obnevel.quiztest.frag.ResultFragment;
import com.obnevel.quiztest.frag.SummeryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapter.QuestionAdapter;
import app.adapter.SummeryAdapter;
import app.quiz.nav.SummeryFragmentArgs;

/**
 * Taking a quiz from the app's start: questions, options, paging, countdown, summary, submit, time
 * over and back. Quiz q1 of the seed has 10 questions worth 20 marks in 10 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {

    /**
     * Bypasses browsing: the quiz document is fetched and idled to completion, then passed as the
     * parcelable "quizdata" with label "Quiz", the argument names the question destination reads.
     */
    static QuestionFragment openQuiz(MainActivity main, String quizId) {
        Task<DocumentSnapshot> quiz = MyApplication.getFirestore().collection("quizzes").document(quizId).get();
        ShadowLooper.idleMainLooper();
        Bundle args = new Bundle();
        args.putParcelable("quizdata", quiz.getResult().toObject(QuizData.class));
        args.putString("label", "Quiz");
        MainActivity.getNavController(main).navigate(R.id.questionRootFragment, args);
        ShadowLooper.idleMainLooper();
        return (QuestionFragment) shown(main, QuestionFragment.class);
    }

    /**
     * Returns the first fragment of the type among the nav host's children, or throws
     * AssertionError naming the type if there is none.
     */
    static Fragment shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("not shown: " + type.getSimpleName());
    }

    static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, int position) {
        // Idles first so a page or row just reached is laid out and bound; the result is null if
        // it is still not laid out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Unchecked cast to whatever holder type the caller's variable names; a wrong type fails
        // at the caller's assignment.
        @SuppressWarnings("unchecked") T holder = (T) list.findViewHolderForAdapterPosition(position);
        return holder;
    }

    static RadioButton option(QuestionFragment f, int option) {
        // The first child of a ViewPager2 is its inner RecyclerView, and the current item's holder
        // is the page on screen.
        QuestionAdapter.QuestionViewHolder h = holder((RecyclerView) f.binding.viewPager.getChildAt(0), f.binding.viewPager.getCurrentItem());
        // Option index 0 to 3 picks option1 to option4.
        return new RadioButton[]{h.binding.option1, h.binding.option2, h.binding.option3, h.binding.option4}[option];
    }

    /** Questions 1-7 right, 8 wrong, 9 and 10 left open. */
    static void answerSevenRightOneWrong(QuestionFragment f) {
        // Eight rounds of answer, then move on; questions 9 and 10 stay unanswered.
        for (int i = 0; i < 8; i++) {
            QuestionData q = f.questions.get(i);
            int right = q.getOptions().indexOf(q.getAnswer());
            // For i 7 the option after the right one is chosen, wrapping: right 3 gives 0, so a
            // different option from the right one.
            option(f, i < 7 ? right : (right + 1) % 4).performClick();
            f.binding.next.performClick();
        }
    }

    static AlertDialog latestDialog() {
        // Idles first so a dialog posted by the click is shown before it is read.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        // android.R.id.message is the AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Submits with Yes and returns the result screen. */
    static ResultFragment submit(MainActivity main, QuestionFragment f) {
        f.binding.submit.performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return (ResultFragment) shown(main, ResultFragment.class);
    }

    @Test
    public void questionsLoadOptionsSelectAndPagesMove() {
        QuestionFragment f = openQuiz(AppStart.startMain(), "q1");
        assertEquals(10, f.questions.size());
        // Five seconds into 600 leaves 595, that is 9 min 55 sec; 54 is also accepted, as the tick
        // may fall either side.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(f.binding.countDown.getText().toString(), f.binding.countDown.getText().toString().matches("9 min 5[45] sec"));

        // Option index 2 of question one is stored as its input answer 2 and checks that button.
        option(f, 2).performClick();
        assertEquals(2, f.questions.get(0).getInputAnswer());
        assertTrue(option(f, 2).isChecked());
        QuestionAdapter.QuestionViewHolder h = holder((RecyclerView) f.binding.viewPager.getChildAt(0), 0);
        // Clearing sets the input answer back to -1 and leaves the radio group with no checked id.
        h.binding.clearSelection.performClick();
        assertEquals(-1, f.questions.get(0).getInputAnswer());
        assertEquals(-1, h.binding.radioGroup.getCheckedRadioButtonId());

        // On the first page previous is hidden; nine nexts reach index 9, the last, where next is
        // hidden instead.
        assertEquals(View.INVISIBLE, f.binding.previous.getVisibility());
        for (int i = 0; i < 9; i++) {
            f.binding.next.performClick();
        }
        assertEquals(9, f.binding.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, f.binding.next.getVisibility());
        assertEquals(View.VISIBLE, f.binding.previous.getVisibility());
        for (int i = 0; i < 9; i++) {
            f.binding.previous.performClick();
        }
        assertEquals(0, f.binding.viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, f.binding.previous.getVisibility());
        assertEquals(View.VISIBLE, f.binding.next.getVisibility());
    }

    @Test
    public void summaryMarksAnsweredNumbersAndJumpsToATappedOne() {
        MainActivity main = AppStart.startMain();
        QuestionFragment f = openQuiz(main, "q1");
        // Answers questions one and three and skips two, so the summary has an answered and an
        // open number to compare.
        option(f, 0).performClick();
        f.binding.next.performClick();
        f.binding.next.performClick();
        option(f, 1).performClick();
        f.binding.summery.performClick();
        ShadowLooper.idleMainLooper();
        SummeryFragment s = (SummeryFragment) shown(main, SummeryFragment.class);

        // The list survives parcelling, as arguments do when the app is restored.
        Parcel parcel = Parcel.obtain();
        // Rewound before reading; the class loader lets the bundle resolve the parcelable list's
        // class.
        parcel.writeBundle(s.getArguments());
        parcel.setDataPosition(0);
        List<SummeryData> parcelled = SummeryFragmentArgs.fromBundle(parcel.readBundle(getClass().getClassLoader())).summeryList.getList();
        assertEquals(10, parcelled.size());
        assertTrue(parcelled.get(2).isAnswered());
        assertTrue(!parcelled.get(1).isAnswered());

        // An answered number's circle is filled with transparent_green, an unanswered one's is
        // not.
        int green = ContextCompat.getColor(main, R.color.transparent_green);
        SummeryAdapter.SummeryViewHolder third = holder(s.binding.recyclerView, 2);
        assertEquals("3", third.binding.position.getText().toString());
        assertEquals(green, ((GradientDrawable) third.binding.position.getBackground()).getColor().getDefaultColor());
        SummeryAdapter.SummeryViewHolder second = holder(s.binding.recyclerView, 1);
        assertNotEquals(green, ((GradientDrawable) second.binding.position.getBackground()).getColor().getDefaultColor());

        SummeryAdapter.SummeryViewHolder fifth = holder(s.binding.recyclerView, 4);
        // Tapping number 5 returns to the question screen on index 4.
        fifth.binding.position.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, f.binding.viewPager.getCurrentItem());
        assertEquals(R.id.questionRootFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
    }

    @Test
    public void submitShowsCountsAndSavesResultAndAnswersInOneBatch() {
        MainActivity main = AppStart.startMain();
        QuestionFragment f = openQuiz(main, "q1");
        answerSevenRightOneWrong(f);
        f.binding.submit.performClick();
        AlertDialog dialog = latestDialog();
        // 8 answered of 10 leaves 2; the spacing and blank lines must match exactly.
        assertEquals("Total Question   :   10 \n\nAnswered          :   8 \n\nNot Answered     :   2", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        ResultFragment result = (ResultFragment) shown(main, ResultFragment.class);
        assertEquals(R.id.resultFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
        // The result screen's arguments carry the saved result, whose id is its document id in
        // "results".
        String id = ((app.quiz.nav.ResultFragmentArgs) result.args.getValue()).resultData.getId();
        Task<DocumentSnapshot> saved = MyApplication.getFirestore().collection("results").document(id).get();
        Task<QuerySnapshot> answers = MyApplication.getFirestore().collection("results").document(id).collection("resultHistory").get();
        ShadowLooper.idleMainLooper();
        ResultData data = saved.getResult().toObject(ResultData.class);
        // 20 marks over 10 questions is 2 each: 7 right gives 14, and the wrong one takes nothing
        // off.
        assertEquals(14, data.getUserMarks());
        assertEquals(7, data.getRightAnswer());
        assertEquals(1, data.getWrongAnswer());
        assertEquals(2, data.getNotAttendedQuestion());
        assertEquals("q1", data.getQuizId());
        // All answers go into a single resultHistory document with ten entries; the unanswered
        // tenth holds -1.
        assertEquals(1, answers.getResult().size());
        ResultHistoryData history = answers.getResult().getDocuments().get(0).toObject(ResultHistoryData.class);
        assertEquals(10, history.getAnswerList().size());
        assertEquals(-1, history.getAnswerList().get(9).getUserAnswer());
    }

    @Test
    public void allRightGivesTheFullMarksWhereTheyDoNotDivideByTheQuestionCount() {
        MainActivity main = AppStart.startMain();
        Task<DocumentSnapshot> stored = MyApplication.getFirestore().collection("quizzes").document("q3").get();
        ShadowLooper.idleMainLooper();
        QuizData q3 = stored.getResult().toObject(QuizData.class);
        // Ten total marks, which q3's question count does not divide evenly; answering all right
        // must still yield exactly 10, on screen and in the store.
        q3.setTotalMarks(10);
        MyApplication.getFirestore().collection("quizzes").document("q3").set(q3);
        QuestionFragment f = openQuiz(main, "q3");
        // Next is clicked after each answer so every page is reached; option reads the page now on
        // screen.
        for (QuestionData q : f.questions) {
            option(f, q.getOptions().indexOf(q.getAnswer())).performClick();
            f.binding.next.performClick();
        }
        ResultFragment result = submit(main, f);
        assertEquals("Marks : 10 / 10", result.binding.marks.getText().toString());
        String id = ((app.quiz.nav.ResultFragmentArgs) result.args.getValue()).resultData.getId();
        Task<DocumentSnapshot> saved = MyApplication.getFirestore().collection("results").document(id).get();
        ShadowLooper.idleMainLooper();
        assertEquals(10, saved.getResult().toObject(ResultData.class).getUserMarks());
    }

    @Test
    public void timeOverOffersToLeaveOrToSubmit() {
        MainActivity main = AppStart.startMain();
        openQuiz(main, "q1");
        // Ten minutes of looper clock run the whole countdown and raise the time-over dialog.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        AlertDialog timeOver = latestDialog();
        assertEquals("Do you want submit your test?", message(timeOver));
        // No leaves the quiz for home.
        timeOver.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_home, MainActivity.getNavController(main).getCurrentDestination().getId());

        QuestionFragment again = openQuiz(main, "q1");
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // On the second run the countdown ends reading "Time Over !"; Yes on the time-over dialog
        // leads to the submit confirmation, where all ten are unanswered.
        assertEquals("Time Over !", again.binding.countDown.getText().toString());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(message(latestDialog()).endsWith("Not Answered     :   10"));
    }

    @Test
    public void backOffersToQuit() {
        MainActivity main = AppStart.startMain();
        openQuiz(main, "q1");
        // Back goes through the dispatcher, where the quiz screen asks before leaving; Yes returns
        // home.
        main.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog quit = latestDialog();
        assertEquals("Do you want quit this test?", message(quit));
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_home, MainActivity.getNavController(main).getCurrentDestination().getId());
    }
}
