// Stand-in for Google's Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): only the
// members the app calls.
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
