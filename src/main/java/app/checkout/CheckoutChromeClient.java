/*
 * Chrome client for the checkout WebView. It forwards page-load progress to the listener and
 * reports JavaScript console errors to analytics and the error log.
 */
package app.checkout;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;

public class CheckoutChromeClient extends WebChromeClient {


    /**
     * Must also implement CheckoutEventSink, because progress updates cast it to that type.
     */
    public ActivityResultListener listener;

    public CheckoutChromeClient(ActivityResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int i) {
        ((CheckoutEventSink)listener).onProgress(1, i);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        ConsoleMessage.MessageLevel messageLevel = cm.messageLevel();


        //message,sourceID, lineNumber
        if (messageLevel == ConsoleMessage.MessageLevel.ERROR) {
            HashMap<String, Object> errorMap = new HashMap<>();
            errorMap.put("message",cm.message());
            errorMap.put("source_id",cm.sourceId());
            errorMap.put("line_number",String.valueOf(cm.lineNumber()));
            Analytics.track(AnalyticsEvent.WEB_VIEW_JS_ERROR,errorMap);
            Log.e("com.razorpay.checkout", ""+cm.message());
        }
        // Returning false lets the WebView also handle the message in its default way.
        return false;
    }

}
