package app.quiz.nav;

import android.util.Log;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.ResultFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs and toasts the interstitial ad's lifecycle events.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final ResultFragment fragment;

    public InterstitialContentCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Intrinsics.checkNotNullParameter("Ad was dismissed.", "msg");
        Log.d("MyFunction", "Message is :  " + "Ad was dismissed.");
        Intrinsics.checkNotNullParameter("Ad dismissed", "msg");
        Toast.makeText(MyApplication.getAppContext(), "Ad dismissed", 0).show();
    }

    /**
     * A failure to show leaves the stored ad in place.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter("Ad failed to show.", "msg");
        Log.d("MyFunction", "Message is :  " + "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        String str = "Ad showed fullscreen content.";
        Intrinsics.checkNotNullParameter(str, "msg");
        Log.d("MyFunction", "Message is :  " + str);
        String str2 = "Add Seen";
        Intrinsics.checkNotNullParameter(str2, "msg");
        Toast.makeText(MyApplication.getAppContext(), str2, 0).show();
        // Once the ad has been shown, it is cleared so the same instance is not shown a second
        // time.
        this.fragment.interstitialAd = null;
    }
}
