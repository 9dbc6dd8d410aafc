/*
 * Puts a banner ad view into the result fragment's ad container once the ad has loaded. Because it
 * is the ad's listener, the view is attached only after an ad has arrived.
 */
package app.quiz.nav;

import com.obnevel.quiztest.frag.ResultFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.ui.binding.FragmentResultBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdViewAdder extends AdListener {
    public final ResultFragment fragment;
    public final AdView adView;

    public BannerAdViewAdder(ResultFragment resultFragment, AdView adView) {
        this.fragment = resultFragment;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        FragmentResultBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.adContainer.addView(this.adView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
