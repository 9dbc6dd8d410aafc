package app.checkout;

import android.util.Log;

import java.util.Map;

/**
 * Checkout analytics: there is no analytics service here, so events and errors are only logged.
 */
public final class Analytics {

    public static void track(AnalyticsEvent event, Map properties) {
        // A null map prints as "null". The properties are written to the log only.
        Log.d("com.razorpay.checkout", "event " + event + " " + properties);
    }

    public static void logException(Exception e, String level, String message) {
        // Passing e adds its stack trace to the log entry.
        Log.w("com.razorpay.checkout", level + ": " + message, e);
    }
}
