package app.quiz.nav;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.QuestionFragment;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failure path of the save: it hides the progress bar and shows the exception text in a toast.
 * No navigation happens.
 */
public final class SaveFailedListener implements OnFailureListener {
    public final QuestionFragment fragment;

    public SaveFailedListener(QuestionFragment questionFragment) {
        this.fragment = questionFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        ProgressBar progressBar = QuestionFragment.getBinding(this.fragment).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(8);
        String message = exc.toString();
        Intrinsics.checkNotNullParameter(message, "msg");
        Toast.makeText(MyApplication.getAppContext(), message, 0).show();
    }
}
