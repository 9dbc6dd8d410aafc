/*
 * Passes collected device details into the checkout page by calling its getDeviceDetails
 * JavaScript function.
 */
package app.checkout;

import org.json.JSONObject;

public class DeviceDetailsCallback implements JsonCallback {
    public final CheckoutController controller;

    public DeviceDetailsCallback(CheckoutController controller) {
        this.controller = controller;
    }

    @Override
    public void sendDeviceDetails(JSONObject deviceDetails) {

        // toString yields a JSON object literal, so the page receives an object rather than a
        // string.
        String bridgeCode = String.format("javascript: window.getDeviceDetails(%s)", deviceDetails.toString());
        ((CheckoutViewHost) controller.viewRef).loadUrl(1, bridgeCode);
    }
}
