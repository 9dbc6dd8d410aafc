package app.quiz.nav;

import com.obnevel.quiztest.frag.ResultFragment;

import app.ui.binding.FragmentResultBinding;

/**
 * An ad listener that adds the banner view to the result layout only once the ad has loaded.
 */
public final class BannerAdViewAdder extends j.e.b.b.a.c {
    public final ResultFragment fragment;
    public final j.e.b.b.a.h_2 adView;

    public BannerAdViewAdder(ResultFragment resultFragment, j.e.b.b.a.h_2 adView) {
        this.fragment = resultFragment;
        this.adView = adView;
    }

    @Override
    public void y() {
        FragmentResultBinding fragmentResultBinding = this.fragment.binding;
        // The binding must still exist at that point; if it is null, an exception is thrown.
        if (fragmentResultBinding != null) {
            fragmentResultBinding.adContainer.addView(this.adView);
        } else {
            m.q.b.g_2.k("binding");
            throw null;
        }
    }
}
