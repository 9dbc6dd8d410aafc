/*
 * Checks both outcomes of unlocking a paid quiz. The unlock helper taps the first category, then
 * the buy button of the second quiz on the first tab. It catches the activity started for a result
 * and builds that checkout activity itself, because Robolectric only records started activities.
 * The request code is kept in a field so returnResult can hand the checkout's result code and
 * intent back through the main activity's result registry, as the system would. The store is reset
 * before each test so that data from one test does not reach the next.
 */
package com.obnevel.quiztest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.checkout.CheckoutActivity;
import app.checkout.PaymentJsBridge;
import app.quiz.nav.RulesFragmentArgs;

/** Unlock Now on a paid quiz: the checkout answers unpaid unless the page itself reports a payment. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    @Before
    public void freshStore() {
        FirebaseFirestore.reset();
    }

    /**
     * Set by unlock and read by returnResult, so unlock must run first in each test.
     */
    private int requestCode;

    /** Taps Unlock Now on the paid quiz of the first category's first tab and opens its checkout. */
    private CheckoutActivity unlock(MainActivity main) {
        BrowseTest.click(main.findViewById(R.id.rv_view), 0, R.id.product_card);
        RecyclerView quizzes = BrowseTest.page(main, 0);
        // Position 1 on the first tab is the paid quiz, and its buy button is the one that reads
        // Unlock Now.
        BrowseTest.click(quizzes, 1, R.id.buy_button);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        requestCode = started.requestCode;
        // setup takes the activity through create, start and resume, so its views and web views
        // exist before the test uses them.
        return Robolectric.buildActivity(CheckoutActivity.class, started.intent).setup().get();
    }

    /** What the main screen does with the finished checkout's result. */
    private void returnResult(MainActivity main, CheckoutActivity checkout) {
        // dispatchResult delivers the result to the launcher registered under this request code,
        // the same path the system takes when the checkout finishes.
        main.getActivityResultRegistry().dispatchResult(requestCode, shadowOf(checkout).getResultCode(),
                shadowOf(checkout).getResultIntent());
        BrowseTest.idle();
    }

    @Test
    public void backingOutOfTheCheckoutKeepsTheQuizLocked() {
        MainActivity main = AppStart.startMain();
        CheckoutActivity checkout = unlock(main);
        // The first back press asks for confirmation. The negative button keeps the checkout open,
        // as the isFinishing check shows.
        checkout.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(checkout.isFinishing());
        checkout.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BrowseTest.idle();
        returnResult(main, checkout);

        assertEquals("Payment not completed, the quiz stays locked", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.subcategoryParentFragment, MainActivity.getNavController(main).getCurrentDestination().getId());
        // The buy button still reading Unlock Now shows the quiz was not unlocked.
        assertEquals("Unlock Now", BrowseTest.text(BrowseTest.page(main, 0).findViewHolderForAdapterPosition(1).itemView, R.id.buy_button));
    }

    @Test
    public void aPaymentReportedByThePageOpensTheRules() {
        MainActivity main = AppStart.startMain();
        CheckoutActivity checkout = unlock(main);
        // The page's script reaches the app through the object registered under the name
        // PaymentBridge. Calling it directly acts as the page reporting a payment.
        PaymentJsBridge bridge = (PaymentJsBridge) shadowOf(checkout.webViews[0]).getJavascriptInterface("PaymentBridge");
        bridge.processPayment("{\"payment_id\":\"pay_1\"}");
        BrowseTest.idle();
        returnResult(main, checkout);

        NavController nav = MainActivity.getNavController(main);
        assertEquals(R.id.rulesFragment, nav.getCurrentDestination().getId());
        // The rules screen's arguments are read from its back stack entry. q2 is the quiz whose
        // buy button was tapped.
        RulesFragmentArgs args = RulesFragmentArgs.fromBundle(nav.getBackStackEntry(R.id.rulesFragment).getArguments());
        assertEquals("q2", args.quizData.getId());
    }
}
