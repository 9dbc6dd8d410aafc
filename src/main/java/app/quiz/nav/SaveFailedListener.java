/*
 * Handles a failed save of the quiz result. It hides the question fragment's progress bar, which
 * the submit step made visible, and shows the exception's text in a short toast. No navigation
 * happens, so the question screen stays open.
 */
package app.quiz.nav;

import android.view.View;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class SaveFailedListener implements OnFailureListener {
    public final QuestionFragment fragment;

    public SaveFailedListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        QuestionFragment.getBinding(this.fragment).progressBar.setVisibility(View.GONE);
        String message = exception.toString();
        Intrinsics.checkNotNullParameter(message, "msg");
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
