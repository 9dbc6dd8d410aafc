package app.quiz.nav;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.QuestionFragment;

/**
 * The failure path of the save: it hides the progress bar and shows the exception text in a toast.
 * No navigation happens.
 */
public final class SaveFailedListener implements j.e.b.b.n.e {
    public final QuestionFragment fragment;

    public SaveFailedListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public final void c(Exception exc) {
        m.q.b.g_2.e(exc, "it");
        ProgressBar progressBar = QuestionFragment.getBinding(this.fragment).progressBar;
        m.q.b.g_2.d(progressBar, "binding.progressBar");
        progressBar.setVisibility(8);
        String message = exc.toString();
        m.q.b.g_2.e(message, "msg");
        Toast.makeText(MyApplication.getContext(), message, 0).show();
    }
}
