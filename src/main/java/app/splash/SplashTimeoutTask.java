/*
 * A Runnable whose run only calls SplashScreenActivity.openNextScreen for the held activity, so
 * whoever schedules it decides when the splash ends.
 */
package app.splash;

import com.obnevel.quiztest.SplashScreenActivity;

public final class SplashTimeoutTask implements Runnable {
    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        SplashScreenActivity.openNextScreen(this.activity);
    }

    public SplashTimeoutTask(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
