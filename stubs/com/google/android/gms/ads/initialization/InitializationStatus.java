// Stand-in for Google's Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): only the
// members the app calls.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
