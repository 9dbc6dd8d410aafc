/*
 * JavaScript bridge the checkout page calls to start a payment. It records the call in analytics,
 * runs the plugin for this bridge's id, and on success hands the unchanged data string to the
 * listener.
 */
package app.checkout;

import android.webkit.JavascriptInterface;

import java.util.HashMap;

import app.strings.StringHelper;

public class PaymentJsBridge extends PluginBase {

    public final PaymentCallback listener;

    public PaymentJsBridge(PaymentCallback listener, int pluginId) {
        super(listener, pluginId);
        this.listener = listener;
    }

    /**
     * Invoked by the WebView on a background thread, not the main thread.
     */
    @JavascriptInterface
    public void processPayment(final String data) {

        HashMap<String, Object> properties = StringHelper.newHashMapOf("data", data);
        Analytics.track(AnalyticsEvent.CHECKOUT_PLUGIN_PROCESS_PAYMENT_CALLED, properties);
        PluginCallback pluginCallback = new PluginCallback() {
            @Override
            public void onSuccess() {
                // process payment
                listener.onPaymentData(data);
            }

            // On failure nothing reaches the listener.
            @Override
            public void onFailure() {

            }
        };

        PluginExecutor.execute(PaymentJsBridge.this.pluginId, pluginCallback);
    }
}
