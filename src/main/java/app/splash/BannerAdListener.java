/*
 * Adds a loaded banner AdView to the activity's content container when the ad finishes loading.
 */
package app.splash;

import app.ui.binding.NavDrawerBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import com.obnevel.quiztest.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {
    public final MainActivity activity;
    public final AdView adView;

    @Override
    public void onAdLoaded() {
        NavDrawerBinding binding = activity.binding;
        // If binding is unset, this raises UninitializedPropertyAccessException, so the throw null
        // after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.appBar.content.container.addView(adView);

    }

    public BannerAdListener(MainActivity activity, AdView adView) {
        this.activity = activity;
        this.adView = adView;
    }
}
