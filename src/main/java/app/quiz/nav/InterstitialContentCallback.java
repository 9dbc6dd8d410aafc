/*
 * Receives full-screen events for the result fragment's interstitial ad, logs each one, and shows
 * a toast when the ad is dismissed or shown. Once the ad has shown, it clears the fragment's
 * interstitialAd field, so later show calls find null and skip the ad.
 */
package app.quiz.nav;

import android.util.Log;
import android.widget.Toast;

import com.obnevel.quiztest.MyApplication;
import com.obnevel.quiztest.frag.ResultFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialContentCallback extends FullScreenContentCallback {
    public final ResultFragment fragment;

    public InterstitialContentCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("MyFunction", "Message is :  " + "Ad was dismissed.");
        Toast.makeText(MyApplication.getAppContext(), "Ad dismissed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show leaves the fragment's interstitialAd set, unlike a successful show.
        Log.d("MyFunction", "Message is :  " + "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("MyFunction", "Message is :  " + "Ad showed fullscreen content.");
        Toast.makeText(MyApplication.getAppContext(), "Add Seen", Toast.LENGTH_SHORT).show();
        this.fragment.interstitialAd = null;
    }
}
