/*
 * Hosts the checkout for one quiz in two web views; the first loads the checkout page and carries
 * the payment bridge. onCreate wires both views' clients and the bridge to one CheckoutController,
 * which gets page events and payment data and finishes the activity. CheckoutViewHost lets callers
 * show or load a view by the 1-based index which. A version request is sent alongside the first
 * page load. The back button opens a confirmation alert instead of closing the screen.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import com.obnevel.quiztest.R;

import java.util.HashMap;

/**
 * The checkout screen for one paid quiz. It ends with RESULT_OK and the quiz id only when the page's
 * bridge call processPayment reports a payment; backing out through the alert ends it canceled.
 */
public class CheckoutActivity extends AppCompatActivity implements CheckoutViewHost {
    public static final String EXTRA_QUIZ_ID = "quiz_id";

    /**
     * Index 0 is web view 1 and index 1 is web view 2, matching the 1-based which used by reset
     * and loadUrl.
     */
    public WebView[] webViews;
    public CheckoutController controller;

    public static Intent newIntent(Context context, String quizId) {
        return new Intent(context, CheckoutActivity.class).putExtra(EXTRA_QUIZ_ID, quizId);
    }

    /**
     * For registerForActivityResult: launch with the quiz id; the result is the paid quiz's id, or
     * null when nothing was paid.
     */
    public static final class Contract extends ActivityResultContract<String, String> {
        @Override
        public Intent createIntent(Context context, String quizId) {
            return newIntent(context, quizId);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            // Yields null when the activity did not end with RESULT_OK or returned no intent, so a
            // canceled checkout and a missing result look the same to the caller.
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(EXTRA_QUIZ_ID) : null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout_activity);
        webViews = new WebView[]{findViewById(R.id.checkout_web_view), findViewById(R.id.checkout_web_view_2)};
        TopProgressBar progressBar = new TopProgressBar(this, (ViewGroup) findViewById(R.id.checkout_container), null);
        controller = new CheckoutController(this, this, progressBar);
        CheckoutUtils.configureWebView(this, webViews[0], false);
        CheckoutUtils.configureWebView(this, webViews[1], false);
        webViews[0].setWebViewClient(new CheckoutWebViewClient(controller));
        webViews[0].setWebChromeClient(new CheckoutChromeClient(controller));
        webViews[1].setWebViewClient(new CheckoutWebViewClient2(controller));
        webViews[1].setWebChromeClient(new CheckoutChromeClient2(controller));
        // Only web view 1 gets the bridge, so only the page loaded there can report a payment.
        webViews[0].addJavascriptInterface(new PaymentJsBridge(controller, 1), "PaymentBridge");
        // The callback is enabled from the start, so every back press shows the alert and the
        // default back handling never runs. In the alert, "Yes, cancel" is passed as cancelText
        // and "No" as continueText.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                HashMap<String, Object> alertData = new HashMap<>();
                // The alert data carries the quiz id under the same key as the intent extra.
                alertData.put(EXTRA_QUIZ_ID, getIntent().getStringExtra(EXTRA_QUIZ_ID));
                DialogHandler.showAlert(CheckoutActivity.this, "Do you want to cancel the payment?", "No",
                        "Yes, cancel", new AlertDialogListener(controller, alertData));
            }
        });
        AppConfig config = ConfigProvider.getConfig();
        // Runs on a background thread through TaskRunner. Its result reaches
        // VersionResponseHandler on the main thread, independent of the page load below.
        TaskRunner.request(config.baseUrl + config.versionPath, new VersionResponseHandler(controller));
        // No slash is added between the parts, so baseUrl must end in one. For example, quiz id q7
        // gives baseUrl + "checkout?quiz_id=q7".
        loadUrl(1, Uri.parse(config.baseUrl + config.checkoutPath).buildUpon()
                .appendQueryParameter(EXTRA_QUIZ_ID, getIntent().getStringExtra(EXTRA_QUIZ_ID)).toString());
    }

    /** Shows web view {@code which} alone. */
    @Override
    public void reset(int which) {
        // Any which other than 1 or 2 hides both views.
        webViews[0].setVisibility(which == 1 ? View.VISIBLE : View.GONE);
        webViews[1].setVisibility(which == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadUrl(int which, String url) {
        // which must be 1 or 2; 0 or 3 throws ArrayIndexOutOfBoundsException.
        webViews[which - 1].loadUrl(url);
    }
}
