package app.quiz.nav;

import android.os.CountDownTimer;

import androidx.appcompat.app.AlertController;

import com.obnevel.quiztest.frag.QuestionFragment;

/**
 * Builds and shows the confirmation dialog for leaving a running test. The superclass constructor
 * gets 1, which matches g taking one argument.
 */
public final class QuitDialogAction extends m.q.b.h_2 implements m.q.a.l_2 {
    public final QuestionFragment fragment;

    public QuitDialogAction(QuestionFragment questionFragment) {
        super(1);
        this.fragment = questionFragment;
    }

    @Override
    public Object g(Object o) {
        m.q.b.g_2.e((g.b.b) o, "$receiver");
        QuestionFragment questionFragment = this.fragment;
        CountDownTimer countDownTimer = QuestionFragment.timer;
        j.e.b.c.o.b alertDialogBuilder = new j.e.b.c.o.b(questionFragment.A0());
        AlertController.b params = alertDialogBuilder.a_4;
        params.d = "Attention !";
        params.f = "Do you want quit this test?";
        // Choosing "Yes quit" goes to QuitYesListener, which navigates away. Choosing "Cancel"
        // only dismisses the dialog.
        QuitYesListener quitYesListener = new QuitYesListener(questionFragment);
        params.g = "Yes quit";
        params.h = quitYesListener;
        DismissDialogListener dismissDialogListener = DismissDialogListener.instance;
        params.i = "Cancel";
        params.j = dismissDialogListener;
        alertDialogBuilder.a().show();
        // The returned value carries no result; callers should not read it.
        return m.m_2.a;
    }
}
