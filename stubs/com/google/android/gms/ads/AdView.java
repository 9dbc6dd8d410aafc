// Stand-in for Google Mobile Ads' banner view, com.google.android.gms.ads.AdView: loading with a
// non-empty ad unit id shows a plain box with the word "Ad" at the ad size and calls onAdLoaded; an
// empty id calls onAdFailedToLoad. Both arrive on the main thread after loadAd returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // An unset id reports a load error here; Google Mobile Ads throws when the size or unit id
        // is unset.
        final boolean hasUnitId = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!hasUnitId) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError("Invalid request: the ad unit id is empty."));
                }
                return;
            }
            TextView box = new TextView(getContext());
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.DKGRAY);
            box.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(box, new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
