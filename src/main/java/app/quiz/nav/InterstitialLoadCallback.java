/*
 * Handles the result of loading an interstitial ad for the result fragment. A failure logs the SDK
 * message and clears the fragment's ad field. A success stores the ad there and attaches the
 * content callback. The stored field is what the solution click listener checks before calling
 * show.
 */
package app.quiz.nav;

import android.util.Log;

import com.obnevel.quiztest.frag.ResultFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ResultFragment fragment;

    public InterstitialLoadCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "adError.message");
        Log.d("MyFunction", "Message is :  " + message);
        // Clearing the field on failure means the solution click listener skips the show call
        // rather than using an old ad.
        this.fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("MyFunction", "Message is :  " + "Add loded");
        this.fragment.interstitialAd = interstitialAd;
        // The content callback goes on the ad as it arrives, so its events reach the fragment.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this.fragment));
    }
}
