/*
 * Forwards page start, finish and error events to one listener, tagging each WebView with the URL
 * it starts loading.
 */
package app.checkout;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that forwards page start, finish and error events to its listener
 * and never overrides URL loading.
 */
public class CheckoutWebViewClient2 extends WebViewClient {
  public ActivityResultListener listener;

  @Override
  public void onPageFinished(WebView view, String url) {
    ((CheckoutEventSink) listener).onPageFinished(2, view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // The tag is set before the listener runs, so the listener can read the loading URL from
    // view.getTag().
    view.setTag(url);
    ((CheckoutEventSink) listener).onPageStarted(2, view, url);
  }

  /**
   * Errors need the listener to be a CheckoutController, while page events need a
   * CheckoutEventSink; a missing type throws ClassCastException here.
   */
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    ((CheckoutController) listener).onError(2, description);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return false;
  }

  public CheckoutWebViewClient2(ActivityResultListener listener) {
    this.listener = listener;
  }
}
