package app.splash;

import app.ui.binding.NavDrawerBinding;

import com.obnevel.quiztest.MainActivity;

import m.q.b.g_2;

/**
 * Adds the loaded banner view to the activity's ad container.
 */
public final class BannerAdListener extends j.e.b.b.a.c {
    public final MainActivity activity;
    public final j.e.b.b.a.h_2 adView;

    @Override
    public void y() {
        NavDrawerBinding binding = activity.binding;
        // Throws if the binding has not been initialized yet.
        if (binding == null) {
            g_2.k("binding");
            throw null;
        }
        // Adding the same view a second time would throw, because it already has a parent.
        binding.appBar.content.adContainer.addView(adView);

    }

    public BannerAdListener(MainActivity activity, j.e.b.b.a.h_2 adView) {
        this.activity = activity;
        this.adView = adView;
    }
}
