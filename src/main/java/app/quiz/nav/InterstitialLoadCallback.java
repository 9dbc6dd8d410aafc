package app.quiz.nav;

import android.util.Log;

import com.obnevel.quiztest.frag.ResultFragment;

/**
 * Stores or clears the fragment's interstitial ad, depending on whether loading succeeded.
 */
public final class InterstitialLoadCallback extends j.e.b.b.a.z.b {
    public final ResultFragment fragment;

    public InterstitialLoadCallback(ResultFragment resultFragment) {
        this.fragment = resultFragment;
    }

    @Override
    public void a(j.e.b.b.a.n_2 adError) {
        m.q.b.g_2.e(adError, "adError");
        String str = adError.b;
        m.q.b.g_2.d(str, "adError.message");
        m.q.b.g_2.e(str, "msg");
        Log.d("MyFunction", "Message is :  " + str);
        // A failed load clears the stored ad, so later callers skip showing it.
        this.fragment.interstitialAd = null;
    }

    @Override
    public void b(j.e.b.b.a.z.a interstitialAd) {
        m.q.b.g_2.e(interstitialAd, "interstitialAd");
        String str = "Add loded";
        m.q.b.g_2.e(str, "msg");
        Log.d("MyFunction", "Message is :  " + str);
        this.fragment.interstitialAd = interstitialAd;
    }
}
