package app.quiz.nav;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.obnevel.quiztest.frag.QuestionFragment;

/**
 * Drives the on-screen countdown and offers to submit the test when time runs out. The totalMillis
 * argument is not stored.
 */
public final class QuizCountDownTimer extends CountDownTimer {
    public final QuestionFragment fragment;

    public QuizCountDownTimer(QuestionFragment questionFragment, long totalMillis, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = questionFragment;
    }

    @Override
    public void onFinish() {
        TextView textView = QuestionFragment.getBinding(this.fragment).countDown;
        m.q.b.g_2.d(textView, "binding.countDown");
        textView.setText("Time Over !");
        QuestionFragment questionFragment = this.fragment;
        j.e.b.c.o.b alertDialogBuilder = new j.e.b.c.o.b(questionFragment.A0());
        AlertController.b params = alertDialogBuilder.a_4;
        params.d = "Time Over !";
        params.f = "Do you want submit your test?";
        unnamed.TimeOverDialogListener yesListener = new unnamed.TimeOverDialogListener(0, questionFragment);
        params.g = "Yes";
        params.h = yesListener;
        unnamed.TimeOverDialogListener noListener = new unnamed.TimeOverDialogListener(1, questionFragment);
        params.i = "No";
        params.j = noListener;
        // The dialog is not cancelable, so the user has to choose Yes or No.
        params.k = false;
        alertDialogBuilder.a().show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The display uses whole seconds. For example, 125400 ms shows as "2 min 5 sec".
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        String str = minutes + " min " + (seconds % 60) + " sec";
        TextView textView = QuestionFragment.getBinding(this.fragment).countDown;
        m.q.b.g_2.d(textView, "binding.countDown");
        textView.setText(str);
        // This counts ticks as used seconds, which assumes a one-second interval.
        this.fragment.userTimeInSeconds++;
    }
}
