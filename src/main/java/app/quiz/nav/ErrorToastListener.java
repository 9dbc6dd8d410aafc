/*
 * A stateless failure callback for Play Services tasks that shows the app's short error toast
 * whatever the exception was, so callers can share the one instance.
 */
package app.quiz.nav;

import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastListener implements OnFailureListener {
    public static final ErrorToastListener instance = new ErrorToastListener();

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        Toast.makeText(MyApplication.getInstance(), R.string.error_msg, Toast.LENGTH_SHORT).show();
    }
}
