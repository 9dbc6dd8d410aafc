/*
 * Runs when a task with a Void result succeeds: it stores true under the "UserAdded" key in
 * PreferencesStore.prefs, then calls openNextScreen. The flag is written before moving on, so the
 * next screen starts after the write has been requested.
 */
package app.splash;

import app.prefs.PreferencesStore;

import com.google.android.gms.tasks.OnSuccessListener;

import com.obnevel.quiztest.SplashScreenActivity;

public final class UserAddedListener<TResult> implements OnSuccessListener<Void> {
    public final SplashScreenActivity activity;

    @Override
    public void onSuccess(Void unused) {
        // Remember that the user record has been created
        PreferencesStore.prefs.edit().putBoolean("UserAdded", true).apply();
        SplashScreenActivity.openNextScreen(this.activity);
    }

    public UserAddedListener(SplashScreenActivity activity) {
        this.activity = activity;
    }
}
