package app.device;

import android.content.Context;

import org.json.JSONArray;

/**
 * Keeps the last device token info list received.
 */
public final class DeviceTokenStore {

    public static void saveDeviceTokens(Context context, JSONArray deviceTokens) {
        // Replaces any stored list. It is kept as JSON text and written in the background.
        context.getSharedPreferences("device_tokens", Context.MODE_PRIVATE).edit()
                .putString("device_token_info_list", deviceTokens.toString()).apply();
    }
}
