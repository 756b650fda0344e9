package com.sdk.ads.adsCode;

/**
 * Called once an interstitial (or its fallback) is over, so the caller can go on.
 */
public interface onInterstitialAdsClose {
    void onAdsClose();
}
