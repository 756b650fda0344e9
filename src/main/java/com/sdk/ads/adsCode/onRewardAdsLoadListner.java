/*
 * Callback pair telling the caller whether a rewarded ad loaded or failed.
 */
package com.sdk.ads.adsCode;

/**
 * Outcome of AllRewardAds.loadRewardAds.
 */
public interface onRewardAdsLoadListner {
    void onAdLoadeds();

    void onAdFailedToLoads();
}
