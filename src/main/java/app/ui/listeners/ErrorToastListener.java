/*
 * Shared failure handler that ignores the exception's details and shows the fixed error_msg string
 * resource as a short toast on the application context.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.R;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorToastListener implements OnFailureListener {

    public static final ErrorToastListener instance = new ErrorToastListener();

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(MyApplication.getAppContext(), R.string.error_msg, Toast.LENGTH_SHORT)
                .show();
    }
}
