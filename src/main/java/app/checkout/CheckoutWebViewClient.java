/*
 * WebView client that keeps every navigation inside the view and forwards page start, page finish
 * and load errors to the checkout listener.
 */
package app.checkout;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CheckoutWebViewClient extends WebViewClient {


    /**
     * Cast to CheckoutEventSink for page events and to CheckoutController for errors, so the
     * object passed in must be both.
     */
    public ActivityResultListener listener;

    public CheckoutWebViewClient(ActivityResultListener listener) {
        this.listener = listener;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself instead of handing it elsewhere.
        return false;
    }

    @Override public void onPageFinished(WebView view, String url) {
        ((CheckoutEventSink)listener).onPageFinished(1, view, url);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The starting URL is stored as the view's tag before the listener is notified.
        view.setTag(url);
        ((CheckoutEventSink)listener).onPageStarted(1, view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        ((CheckoutController)listener).onError(1, description);
    }
}
