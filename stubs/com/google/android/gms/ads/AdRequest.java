// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest: a request for one ad; the
// stand-in takes no targeting, so the request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
