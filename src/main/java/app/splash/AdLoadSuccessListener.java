/*
 * Handles a Firestore document that holds ad unit ids. It stores the banner, native and
 * interstitial ids in PreferencesStore, initializes Mobile Ads, and starts loading a banner for
 * the activity. A BannerAdListener puts the banner into the layout once it loads. A null or
 * missing document, or a null conversion result, does nothing.
 */
package app.splash;

import app.prefs.PreferencesStore;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import com.obnevel.quiztest.MainActivity;
import com.obnevel.quiztest.cls.AdUnitData;

public final class AdLoadSuccessListener<TResult> implements OnSuccessListener<TResult> {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the task result is a DocumentSnapshot; any other type throws
        // ClassCastException.
        DocumentSnapshot snapshot = (DocumentSnapshot) result;
        if (snapshot != null) {
            if (snapshot.exists()) {
                AdUnitData admob = snapshot.toObject(AdUnitData.class);
                if (admob != null) {

                    String bannerId = admob.getBanner();
                    PreferencesStore.put(bannerId, "banner");
                    String nativeId = admob.getNative();
                    PreferencesStore.put(nativeId, "native");
                    String interstitialId = admob.getInterstitial();
                    PreferencesStore.put(interstitialId, "interstitial");

                    MobileAds.initialize(activity.getApplicationContext());
                    final AdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    // The unit id is read back from PreferencesStore under "banner", after the put
                    // above.
                    String adUnitId = PreferencesStore.get("banner");
                    adView.setAdUnitId(adUnitId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    // The listener is attached after loadAd, and the view enters the layout only
                    // from onAdLoaded.
                    adView.setAdListener(new BannerAdListener(activity, adView));
                }
            }
        }
    }

    public AdLoadSuccessListener(MainActivity activity) {
        this.activity = activity;
    }
}
