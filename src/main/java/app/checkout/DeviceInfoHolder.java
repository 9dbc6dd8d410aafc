package app.checkout;

import android.content.Context;

import org.json.JSONObject;

/**
 * Collects the device details that {@link DeviceInfoTask} fills in and hands to the callback.
 */
public class DeviceInfoHolder implements TaskCallback {
    public final Context context;
    public final JSONObject json = new JSONObject();
    public final JsonCallback callback;

    public DeviceInfoHolder(Context context, JsonCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
