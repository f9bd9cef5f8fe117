// Stand-in for Google's Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): only the
// members the app calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
