package app.checkout;

import android.content.Context;

/**
 * The checkout's private preferences file.
 */
public final class PrefsStore {

    /** @return the stored value, or null if none was stored */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("checkout_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk later, but getString sees the new value at once. A null value
        // removes the key.
        context.getSharedPreferences("checkout_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
