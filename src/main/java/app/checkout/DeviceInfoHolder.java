package app.checkout;

import android.content.Context;

import org.json.JSONObject;

/**
 * Collects the device details that {@link DeviceInfoTask} fills in and hands to the callback.
 */
public class DeviceInfoHolder implements TaskCallback {
    public Context context;
    /**
     * The reference never changes; DeviceInfoTask adds the details to this object.
     */
    public final JSONObject json = new JSONObject();
    public JsonCallback callback;
}
