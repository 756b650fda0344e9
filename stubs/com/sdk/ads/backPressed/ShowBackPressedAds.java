// Stand-in for the in-house ad SDK's back-press ad (not served here): there is never an ad to show.
package com.sdk.ads.backPressed;

import android.content.Context;

public class ShowBackPressedAds {

    private final onBackAdsClose listener;

    public ShowBackPressedAds(Context context, onBackAdsClose listener) {
        this.listener = listener;
    }

    public void ShowBackInterstitialAd(Context context) {
        listener.onNoDataFound();
    }
}
