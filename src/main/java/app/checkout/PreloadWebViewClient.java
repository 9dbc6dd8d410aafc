/*
 * Times a WebView preload through PreloadFragment's static fields. onPageStarted records the start
 * time and tags the preload view with it, and either onReceivedError overload sets preloadFailed.
 * onPageFinished then stores the elapsed nanoseconds unless that flag is set, and stops and drops
 * the preload view.
 */
package app.checkout;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;

import app.strings.StringHelper;

/**
 * Tracks preloading of content inside WebView
 */
public final class PreloadWebViewClient extends WebViewClient {

  public long preloadStartNanos;

  @Override
  public void onPageFinished(WebView view, String url) {
    long preloadEndNanos = System.nanoTime();
    // After an error, preloadDuration keeps its earlier value.
    if (!PreloadFragment.preloadFailed) {
      PreloadFragment.preloadDuration = preloadEndNanos - preloadStartNanos;
      // For example, 1234567890 ns is logged as 1.23 sec.
      Log.d("com.razorpay.checkout", StringHelper.newBuilderOf("Preload finished in ").append(CheckoutUtils.formatNanos(PreloadFragment.preloadDuration, 2)).append(" sec.").toString());
    }
    // The catch also absorbs the NullPointerException raised when preloadView was already cleared
    // by an earlier finish.
    try {
      PreloadFragment.preloadView.stopLoading();
    } catch (Exception ignored) {
    }
    // Clear the preloaded WebView reference
    PreloadFragment.preloadView = null;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    preloadStartNanos = System.nanoTime();

    // With no preload view, an analytics event is sent and the start time stays only in this
    // client.
    if (PreloadFragment.preloadView == null) {
      HashMap<String, String> analyticInfo = StringHelper.newHashMapOf("error_location", "Checkout->Preload()->onPageStarted");
      Analytics.track(AnalyticsEvent.WEB_VIEW_UNEXPECTED_NULL, analyticInfo);
      return;
    }
    PreloadFragment.preloadView.setTag(Long.valueOf(preloadStartNanos));
    Log.d("com.razorpay.checkout", "Preload started!");
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    Log.d("com.razorpay.checkout", "onReceivedError OLD while pre-loading!");
    PreloadFragment.preloadFailed = true;
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    Log.d("com.razorpay.checkout", "onReceivedError NEW while pre-loading!");
    PreloadFragment.preloadFailed = true;
  }
}
