package com.sdk.ads.adsCode;

/**
 * Events of a rewarded ad shown by AllRewardAds.ShowRewardAdsWithListner. The boolean tells
 * whether the user earned a reward.
 */
public interface onRewardAllListener {
    void onUserEarnedRewards(boolean gotReward);

    void onAdShowedFullScreenContents();

    void onAdFailedToShowFullScreenContents();

    void onAdDismissedFullScreenContents(boolean gotReward);
}
