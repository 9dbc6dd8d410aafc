package app.checkout;

import android.webkit.WebView;

/**
 * Page events of the two checkout web views; {@code which} is 1 or 2.
 */
public interface CheckoutEventSink {
    void onPageStarted(int which, WebView view, String url);

    void onPageFinished(int which, WebView view, String url);

    /**
     * The controller treats a progress of 100 or more as finished.
     */
    void onProgress(int which, int progress);
}
