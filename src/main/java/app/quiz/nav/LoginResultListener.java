package app.quiz.nav;

import android.util.Log;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.LoginFragment;

/**
 * Receives a result object and reports login success or failure by toast. Only a result code of -1
 * counts as success; any other code goes to the failure path.
 */
public final class LoginResultListener<O> implements g.b.e.b {
    public final LoginFragment fragment;

    @Override
    public void a(Object o) {
        g.b.e.a result = (g.b.e.a) o;
        String str;
        m.q.b.g_2.d(result, "result");
        if (result.f == -1) {
            str = "Login successful";
            m.q.b.g_2.e("Result is oK", "msg");
            Log.d("MyFunction", "Message is :  " + "Result is oK");
        } else {
            // The fragment is told about the failure before the toast is shown.
            this.fragment.onLoginFailed();
            str = "Login failed";
            m.q.b.g_2.e("Result is NOT oK", "msg");
            Log.d("MyFunction", "Message is :  " + "Result is NOT oK");
        }
        m.q.b.g_2.e(str, "msg");
        // Toast length 0 is the short duration.
        Toast.makeText(MyApplication.getContext(), str, 0).show();
    }

    public LoginResultListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
