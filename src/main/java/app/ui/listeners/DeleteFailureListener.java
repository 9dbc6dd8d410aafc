/*
 * Shared failure handler that shows an exception's message in a short toast on the application
 * context.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;

import com.google.android.gms.tasks.OnFailureListener;

public final class DeleteFailureListener implements OnFailureListener {

    public static final DeleteFailureListener instance = new DeleteFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // String.valueOf turns a null message into the text "null", so the toast never receives
        // null.
        String msg = String.valueOf(exception.getMessage());
        Toast.makeText(MyApplication.getAppContext(), msg, Toast.LENGTH_SHORT)
                .show();
    }
}
