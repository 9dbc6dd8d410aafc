/*
 * Wraps one private SharedPreferences file as a string key-value store: the static block opens it
 * once, when the class is first used, and get and put work through that shared handle.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnevel.quiztest.MyApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public static final PreferencesStore companion = null;
    public static SharedPreferences prefs;

    static {
        SharedPreferences sharedPreferences = MyApplication.getInstance().getApplicationContext().getSharedPreferences("quiz_data.db", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…db, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    public static final String get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key yields the empty string rather than null.
        return prefs.getString(key, "");
    }

    // stores the value "id" under "key"
    public static final void put(String id, String key) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putString(key, id).apply();
    }
}
