// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds: there is no ad service to
// start, so initializing does nothing; the AdView and InterstitialAd stand-ins work without it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
