package app.quiz.nav;

import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives a result object and reports login success or failure by toast. Only a result code of -1
 * counts as success; any other code goes to the failure path.
 */
public final class LoginResultListener<O> implements ActivityResultCallback<O> {
    public final LoginFragment fragment;

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        String str;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        if (result.getResultCode() == -1) {
            str = "Login successful";
            Intrinsics.checkNotNullParameter("Result is oK", "msg");
            Log.d("MyFunction", "Message is :  " + "Result is oK");
        } else {
            // The fragment is told about the failure before the toast is shown.
            this.fragment.onLoginFailed();
            str = "Login failed";
            Intrinsics.checkNotNullParameter("Result is NOT oK", "msg");
            Log.d("MyFunction", "Message is :  " + "Result is NOT oK");
        }
        Intrinsics.checkNotNullParameter(str, "msg");
        // Toast length 0 is the short duration.
        Toast.makeText(MyApplication.getAppContext(), str, 0).show();
        // The sheet closes only now that its result has arrived.
        this.fragment.dismiss();
    }

    public LoginResultListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
