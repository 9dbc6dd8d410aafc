/*
 * Receives one device details JSON object; DeviceInfoHolder keeps one of these callbacks.
 */
package app.checkout;

import org.json.JSONObject;

public interface JsonCallback {
    void sendDeviceDetails(JSONObject deviceDetails);
}
