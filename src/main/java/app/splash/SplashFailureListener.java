/*
 * Runs when its task fails: it logs the exception's text under the "MyFunction" tag and still
 * calls openNextScreen. A failed task therefore never holds the user on the splash screen.
 */
package app.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import com.obnevel.quiztest.SplashScreenActivity;

public final class SplashFailureListener implements OnFailureListener {
    public final SplashScreenActivity activity;

    @Override
    public final void onFailure(Exception exception) {
        String msg = exception.toString();
        Log.d("MyFunction", "Message is :  " + msg);

        SplashScreenActivity.openNextScreen(this.activity);
    }

    public SplashFailureListener(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
