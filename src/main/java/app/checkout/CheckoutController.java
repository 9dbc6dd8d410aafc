/*
 * Receives page events and progress from both checkout web views and the payment data from the
 * page. It turns that data into the activity's result and then finishes the activity. Progress
 * drives the shared TopProgressBar, while page starts, page finishes, load errors and activity
 * results are only logged.
 */
package app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

/**
 * Drives a checkout: gets the events of both web views and the page's payment call, and ends
 * the checkout with its result.
 */
public class CheckoutController extends CheckoutContext implements ActivityResultListener, CheckoutEventSink,
        PaymentCallback {
    public CheckoutViewHost viewRef;
    public TopProgressBar progressBar;
    public boolean paymentStarted;

    public CheckoutController(Activity activity, CheckoutViewHost viewRef, TopProgressBar progressBar) {
        super(activity);
        this.viewRef = viewRef;
        this.progressBar = progressBar;
    }

    /**
     * Sets the checkout's result: RESULT_OK with the quiz id when there is payment data, else
     * RESULT_CANCELED.
     */
    public static void dispatchResult(CheckoutController host, String data) {
        // Null and empty data both count as no payment and give RESULT_CANCELED.
        if (TextUtils.isEmpty(data)) {
            host.activity.setResult(Activity.RESULT_CANCELED);
            return;
        }
        Intent result = new Intent();
        // The result carries the quiz id the activity was started with, not anything taken from
        // data. CheckoutActivity.Contract reads it back.
        result.putExtra(CheckoutActivity.EXTRA_QUIZ_ID, host.activity.getIntent().getStringExtra(CheckoutActivity.EXTRA_QUIZ_ID));
        host.activity.setResult(Activity.RESULT_OK, result);
    }

    public void finishCheckout() {
        activity.finish();
    }

    @Override
    public void onPaymentData(String data) {
        // The result is set before finish so that it reaches the caller.
        dispatchResult(this, data);
        finishCheckout();
    }

    public void onError(int which, String description) {
        Log.e("com.razorpay.checkout", "Web view " + which + " could not load: " + description);
    }

    @Override
    public void onPageStarted(int which, WebView view, String url) {
        Log.d("com.razorpay.checkout", "Web view " + which + " started " + url);
    }

    @Override
    public void onPageFinished(int which, WebView view, String url) {
        Log.d("com.razorpay.checkout", "Web view " + which + " finished " + url);
    }

    @Override
    public void onProgress(int which, int progress) {
        // Below 100, the bar animates toward that percent over 200 ms; at 100 or above it runs to
        // full width instead.
        if (progress < 100) {
            progressBar.animateToPercent(progress, 200);
        } else {
            progressBar.animateToFull();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("com.razorpay.checkout", "Activity result " + requestCode + " " + resultCode);
    }
}
