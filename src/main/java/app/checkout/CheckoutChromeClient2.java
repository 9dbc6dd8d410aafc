/*
 * Forwards WebView load progress to the listener and leaves console messages to WebView's default
 * handling.
 */
package app.checkout;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CheckoutChromeClient2 extends WebChromeClient {
  public ActivityResultListener listener;

  @Override
  public boolean onConsoleMessage(ConsoleMessage msg) {
    return false;
  }

  /**
   * The listener must also implement CheckoutEventSink, or this cast throws ClassCastException.
   */
  @Override
  public void onProgressChanged(WebView p1, int progress) {
    ((CheckoutEventSink) listener).onProgress(2, progress);
  }

  public CheckoutChromeClient2(ActivityResultListener listener) {
    this.listener = listener;
  }
}
