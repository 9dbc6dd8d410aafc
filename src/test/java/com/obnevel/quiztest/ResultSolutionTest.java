/*
 * Drives one quiz through to its result screen, checks the figures and ads shown there, and then
 * pages through the solutions checking the colour of each option. The single test answers quiz q1,
 * submits it and reads the result fragment's binding. Tapping View Solution moves on to the
 * solution fragment, and the private assertColours checks whichever page the pager is on. The
 * pager's position carries over between steps, so the counts of Next and Back clicks decide which
 * page each check reads.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevel.quiztest.cls.UserAnswerData;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.obnevel.quiztest.frag.ResultFragment;
import com.obnevel.quiztest.frag.SolutionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.adapter.SolutionAdapter;

/**
 * The result screen after a quiz (questions 1-7 right, 8 wrong, 9 and 10 open) and its solutions.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultSolutionTest {

    @Test
    public void resultScreenShowsTheFiguresAndItsAdsAndItsSolutionsMarkTheOptions() {
        MainActivity main = AppStart.startMain();
        QuestionFragment quiz = QuizFlowTest.openQuiz(main, "q1");
        QuizFlowTest.answerSevenRightOneWrong(quiz);
        ResultFragment result = QuizFlowTest.submit(main, quiz);
        // Runs the work posted to the main looper, so that posted callbacks such as ad loads have
        // finished before the screen is read.
        ShadowLooper.idleMainLooper();
        assertEquals("World Basics", result.binding.quizTitle.getText().toString());
        // 14 of 20 follows from 7 right answers at 2 marks each out of 10 questions at 2 marks
        // each. The wrong answer takes nothing off here.
        assertEquals("Marks : 14 / 20", result.binding.marks.getText().toString());
        assertEquals("Right : 7", result.binding.rightAnswer.getText().toString());
        assertEquals("Wrong : 1", result.binding.wrongAnswer.getText().toString());
        // 7 right, 1 wrong and 2 not answered add up to the 10 answers the solution screen holds
        // below.
        assertEquals("Not Answered : 2", result.binding.notAnswered.getText().toString());
        assertEquals("Time Taken : 0 min 9 sec", result.binding.timeTaken.getText().toString());
        // One child in the container is the banner. The interstitial must be loaded before the
        // tap, because the check after the tap is that it has been cleared.
        assertEquals(1, result.binding.adContainer.getChildCount());
        assertNotNull(result.interstitialAd);

        // The interstitial shows after the solutions open; its content callback clears it.
        result.binding.viewSolution.performClick();
        // Idling is needed after the click because navigation and the ad's show and dismiss events
        // are posted, not run at once. Without it the ad would still be set.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.solutionFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
        assertNull(result.interstitialAd);
        assertEquals("Ad dismissed", ShadowToast.getTextOfLatestToast());

        // Each solution marks the right option green and a wrong choice red.
        SolutionFragment s = (SolutionFragment) QuizFlowTest.shown(main, SolutionFragment.class);
        // All 10 answers reach the solutions, including the two left open.
        assertEquals(10, s.userAnswers.size());
        int green = ContextCompat.getColor(main, R.color.transparent_green);
        int red = ContextCompat.getColor(main, R.color.transparent_red);
        int black = ContextCompat.getColor(main, R.color.black);

        // On page 0 the Back button is hidden. Page 0 is question 1, answered right.
        assertEquals(View.INVISIBLE, s.binding.backButton.getVisibility());
        // Passing black as the chosen colour asserts that no option except the right one is
        // coloured.
        assertColours(s, 0, green, black);
        // Seven clicks move from page 0 to page 7, the eighth question, which is the one answered
        // wrong.
        for (int i = 0; i < 7; i++) {
            s.binding.nextButton.performClick();
        }
        assertColours(s, 7, green, red);
        s.binding.nextButton.performClick();
        // Page 8 was not answered, so every option except the green right one stays black.
        assertColours(s, 8, green, black);
        // The tenth click reaches page 9, the last, where Next hides and Back shows.
        s.binding.nextButton.performClick();
        assertEquals(9, s.binding.pager.getCurrentItem());
        assertEquals(View.INVISIBLE, s.binding.nextButton.getVisibility());
        assertEquals(View.VISIBLE, s.binding.backButton.getVisibility());
        // Nine Back clicks return from page 9 to page 0.
        for (int i = 0; i < 9; i++) {
            s.binding.backButton.performClick();
        }
        assertEquals(0, s.binding.pager.getCurrentItem());
        assertEquals(View.INVISIBLE, s.binding.backButton.getVisibility());
        assertEquals(View.VISIBLE, s.binding.nextButton.getVisibility());
    }

    /** The right option has the right colour; the user's choice, if another, the chosen colour; the rest black. */
    private static void assertColours(SolutionFragment s, int page, int right, int chosen) {
        // Checking the page first catches a click count that left the pager somewhere else.
        assertEquals(page, s.binding.pager.getCurrentItem());
        UserAnswerData answer = s.userAnswers.get(page);
        // The pager's first child is the RecyclerView that holds its pages, and the view holder
        // for this position is taken from it.
        SolutionAdapter.SolutionViewHolder h = QuizFlowTest.holder((RecyclerView) s.binding.pager.getChildAt(0), page);
        TextView[] options = {h.binding.option0, h.binding.option1, h.binding.option2, h.binding.option3};
        // The right option is found by matching the right answer's text in the options. indexOf
        // gives -1 when the text is absent, and the final check rejects that, so a missing answer
        // cannot pass with every option expected black or chosen.
        int rightIndex = answer.getOptions().indexOf(answer.getRightAnswer());
        for (int i = 0; i < 4; i++) {
            // The right colour wins over the chosen colour, so a right pick is expected green, not
            // red. For example, right index 2 and user answer 1 expect option 2 right, option 1
            // chosen, and options 0 and 3 black.
            int expected = i == rightIndex ? right : i == answer.getUserAnswer() ? chosen : ContextCompat.getColor(s.requireContext(), R.color.black);
            assertEquals("option " + i, expected, options[i].getCurrentTextColor());
        }
        assertNotEquals(-1, rightIndex);
    }
}
