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

/**
 * On a successful document read, stores the ad unit ids and loads a banner ad.
 */
public final class AdLoadSuccessListener<TResult> implements OnSuccessListener<TResult> {
    public final MainActivity activity;

    @Override
    public void onSuccess(Object result) {
        DocumentSnapshot snapshot = (DocumentSnapshot) result;
        if (snapshot != null) {
            // Only continues when the snapshot says the document exists.
            if (snapshot.exists()) {
                AdUnitData admob = snapshot.toObject(AdUnitData.class);
                if (admob != null) {

                    String item = admob.getBanner();
                    // Stored before the banner is built, because the ad unit id is read back from
                    // preferences below.
                    PreferencesStore.put(item, "banner");
                    String item2 = admob.getNative();
                    PreferencesStore.put(item2, "native");
                    String item3 = admob.getInterstitial();
                    PreferencesStore.put(item3, "interstitial");

                    MainActivity activity = this.activity;
                    MobileAds.initialize(activity.getApplicationContext());
                    final AdView adView = new AdView(activity);
                    AdSize size = AdSize.BANNER;
                    adView.setAdSize(size);
                    String adUnitId = PreferencesStore.get("banner");
                    adView.setAdUnitId(adUnitId);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest adshow = builder.build();
                    adView.loadAd(adshow);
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
