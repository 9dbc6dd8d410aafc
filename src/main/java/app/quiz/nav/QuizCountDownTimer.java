/*
 * Counts down the test time for the question fragment. Each tick writes the remaining minutes and
 * seconds into the countdown view and adds one to the fragment's userTimeInSeconds. When time runs
 * out, it shows a dialog that cannot be cancelled, with Yes and No buttons backed by
 * QuizDialogClickListener with codes 0 and 1.
 */
package app.quiz.nav;

import android.os.CountDownTimer;

import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.QuizDialogClickListener;

public final class QuizCountDownTimer extends CountDownTimer {
    public final QuestionFragment fragment;

    public QuizCountDownTimer(QuestionFragment questionFragment, long totalMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = questionFragment;
    }

    @Override
    public void onFinish() {
        QuestionFragment.getBinding(this.fragment).countDown.setText("Time Over !");
        QuestionFragment questionFragment = this.fragment;
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(questionFragment.requireContext());
        alertDialogBuilder.setTitle("Time Over !");
        alertDialogBuilder.setMessage("Do you want submit your test?");
        QuizDialogClickListener yesListener = new QuizDialogClickListener(0, questionFragment);
        alertDialogBuilder.setPositiveButton("Yes", yesListener);
        QuizDialogClickListener noListener = new QuizDialogClickListener(1, questionFragment);
        alertDialogBuilder.setNegativeButton("No", noListener);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.create().show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125000 ms left gives 125 seconds, which is 2 minutes with 5 seconds left over,
        // shown as "2 min 5 sec".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        String text = minutes + " min " + (seconds % 60) + " sec";
        QuestionFragment.getBinding(this.fragment).countDown.setText(text);
        // The counter grows once per tick, so with a one-second interval it counts the seconds
        // spent.
        this.fragment.userTimeInSeconds++;
    }
}
