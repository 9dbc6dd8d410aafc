/*
 * Drives the launch sequence under Robolectric and returns the MainActivity that the splash
 * started, with its main looper idled.
 */
package com.obnevel.quiztest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as the launcher does: the splash, then the MainActivity it opens.
 */
public final class AppStart {

    private AppStart() {
    }

    public static MainActivity startMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Advances the main looper two seconds of clock, so the splash has started its next
        // activity before that intent is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent, so whatever extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
