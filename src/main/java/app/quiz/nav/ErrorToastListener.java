package app.quiz.nav;

import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;

/**
 * Shared failure listener that shows a generic error toast; the exception itself is not shown to
 * the user.
 */
public final class ErrorToastListener implements j.e.b.b.n.e {
    public static final ErrorToastListener instance = new ErrorToastListener();

    @Override
    public final void c(Exception exc) {
        m.q.b.g_2.e(exc, "it");
        Toast.makeText(MyApplication.getInstance(), R.string.error_msg, 0).show();
    }
}
