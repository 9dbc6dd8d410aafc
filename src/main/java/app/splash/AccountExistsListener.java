/*
 * Runs when the task it is attached to fails: it logs that the user already has an account and
 * moves the splash screen on through SplashScreenActivity.openNextScreen. The exception is not
 * inspected, so every failure gives the same message.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import com.obnevel.quiztest.SplashScreenActivity;

public final class AccountExistsListener implements OnFailureListener {
    public final SplashScreenActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        Log.d("MyFunction", "Message is :  User already have an account");

        SplashScreenActivity.openNextScreen(this.activity);
    }

    public AccountExistsListener(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
