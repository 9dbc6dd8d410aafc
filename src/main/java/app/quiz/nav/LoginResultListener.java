package app.quiz.nav;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.LoginFragment;

/**
 * Receives a result object and reports login success or failure by toast. Only a result code of
 * RESULT_OK counts as success; any other code goes to the failure path.
 */
public final class LoginResultListener<O> implements ActivityResultCallback<O> {
    public final LoginFragment fragment;

    @Override
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        String message;
        if (result.getResultCode() == Activity.RESULT_OK) {
            message = "Login successful";
            Log.d("MyFunction", "Message is :  " + "Result is oK");
        } else {
            // The fragment is told about the failure before the toast is shown.
            this.fragment.onLoginFailed();
            message = "Login failed";
            Log.d("MyFunction", "Message is :  " + "Result is NOT oK");
        }
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
        // The sheet closes only now that its result has arrived.
        this.fragment.dismiss();
    }

    public LoginResultListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
