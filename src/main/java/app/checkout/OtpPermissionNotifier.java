/*
 * Runnable that tells the checkout page whether the OTP permission was granted, by calling
 * otpPermissionCallback with a one-field JSON object such as {"granted":true}.
 */
package app.checkout;

import org.json.JSONObject;

public class OtpPermissionNotifier implements Runnable {

    public final CheckoutController controller;
    public final boolean granted;

    public OtpPermissionNotifier(CheckoutController controller, boolean granted) {
        this.controller = controller;
        this.granted = granted;
    }

    @Override
    public void run() {
        try {
            JSONObject message = new JSONObject();
            message.put("granted", this.granted);

            String bridgeCode = String.format("javascript: otpPermissionCallback(%s)", message.toString());
            ((CheckoutViewHost) controller.viewRef).loadUrl(1, bridgeCode);

        } catch (Exception e) {
            // Any failure while building or sending the script is logged as a warning rather than
            // thrown.
            Analytics.logException(e,
                    "warning",
                    e.getLocalizedMessage());
        }
    }
}
