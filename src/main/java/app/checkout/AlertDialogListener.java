/*
 * Handles the two buttons of a payment alert dialog. Both buttons record an analytics event
 * carrying the supplied alert data. Cancelling either tells the web page the payment was cancelled
 * or ends checkout outright, depending on whether a payment has started.
 */
package app.checkout;

import android.util.Log;

import java.util.Map;

public class AlertDialogListener implements DialogHandler.DialogListener {
    public final CheckoutController host;
    public final Map alertData;

    @Override
    public void onAlertContinue() {
        Log.d("com.razorpay.checkout", "ALERT Don't cancel");
        Analytics.track(AnalyticsEvent.ALERT_PAYMENT_CONTINUE,alertData);
    }

    @Override
    public void onAlertCancel() {
        Log.d("com.razorpay.checkout", "ALERT Cancel");
        Analytics.track(AnalyticsEvent.ALERT_PAYMENT_CANCELLED,alertData);
        // While a payment is under way, the view is reset, a blank page is loaded and the page's
        // cancel handler runs; otherwise an empty result is dispatched and checkout closes.
        if (host.paymentStarted) {
            ((CheckoutViewHost) host.viewRef).reset(1);
            ((CheckoutViewHost) host.viewRef).loadUrl(2, "about:blank");
            ((CheckoutViewHost) host.viewRef).loadUrl(1, "javascript: window.onpaymentcancel()");
        } else {
            CheckoutController.dispatchResult(host, "");
            host.finishCheckout();
        }
        // Cleared in both branches, so a later cancel takes the no-payment path.
        host.paymentStarted = false;
    }

    public AlertDialogListener(CheckoutController checkoutController, Map alertData) {
        this.host = checkoutController;
        this.alertData = alertData;
    }
}
