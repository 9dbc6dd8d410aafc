/*
 * Writes each load-progress update of a preloading WebView to the debug log and does nothing else.
 */
package app.checkout;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PreloadChromeClient extends WebChromeClient {
  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    String message = "Preload progress: " + newProgress;
    Log.d("com.razorpay.checkout", message);
  }
}
