package com.obnevel.quiztest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseUser;

import app.prefs.PreferencesStore;
import app.splash.SplashFailureListener;
import app.splash.SplashTimeoutTask;
import app.splash.UserCheckListener;

/**
 * Launcher: shows the logo, creates the signed-in user's record once, then opens MainActivity.
 */
public final class SplashScreenActivity extends AppCompatActivity {

    /**
     * The splash stays at least 1.5 seconds unless the next screen is opened sooner.
     */
    private static final long SPLASH_TIME_MS = 1500;

    private boolean nextScreenOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FirebaseUser user = MyApplication.getAuth().getCurrentUser();
        // The users lookup runs only for a signed-in user while the "UserAdded" flag is still
        // false; otherwise only the timeout leads on.
        if (user != null && !PreferencesStore.prefs.getBoolean("UserAdded", false)) {
            MyApplication.getFirestore().collection("users").document(user.getUid()).get()
                    .addOnSuccessListener(new UserCheckListener<>(this, user))
                    .addOnFailureListener(new SplashFailureListener(this));
        }
        // The fallback: the splash leaves after the wait whatever the user check does.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTimeoutTask(this), SPLASH_TIME_MS);
    }

    // Opens MainActivity once and finishes the splash.
    public static void openNextScreen(SplashScreenActivity activity) {
        // Later calls return here, so MainActivity starts once however many paths reach this.
        if (activity.nextScreenOpened) {
            return;
        }
        activity.nextScreenOpened = true;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
