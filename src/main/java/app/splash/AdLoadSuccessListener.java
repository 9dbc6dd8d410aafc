package app.splash;

import app.prefs.PreferencesStore;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.cls.AdUnitData;

/**
 * On a successful document read, stores the ad unit ids and loads a banner ad.
 */
public final class AdLoadSuccessListener<TResult> implements j.e.b.b.n.f {
    public final MainActivity activity;

    @Override
    public void b(Object result) {
        j.e.d.x.g_2 snapshot = (j.e.d.x.g_2) result;
        if (snapshot != null) {
            // Only continues when the snapshot says the document exists.
            if (snapshot.a()) {
                AdUnitData admob = snapshot.d(AdUnitData.class);
                if (admob != null) {

                    String item = admob.getBanner();
                    // Stored before the banner is built, because the ad unit id is read back from
                    // preferences below.
                    PreferencesStore.store(item, "banner");
                    String item2 = admob.getNative();
                    PreferencesStore.store(item2, "native");
                    String item3 = admob.getInterstitial();
                    PreferencesStore.store(item3, "interstitial");

                    MainActivity activity = this.activity;
                    j.d.a.a.h_2.p(activity.getApplicationContext());
                    final j.e.b.b.a.h_2 adView = new j.e.b.b.a.h_2(activity);
                    j.e.b.b.a.f size = j.e.b.b.a.f.l;
                    adView.setAdSize(size);
                    String adUnitId = PreferencesStore.load("banner");
                    adView.setAdUnitId(adUnitId);
                    j.e.b.b.a.e.a builder = new j.e.b.b.a.e.a();
                    j.e.b.b.a.e adshow = new j.e.b.b.a.e(builder);
                    adView.a(adshow);
                    // The listener attaches the view to the layout only after the ad event it
                    // handles.
                    adView.setAdListener(new BannerAdListener(activity, adView));
                }
            }
        }
    }

    public AdLoadSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
