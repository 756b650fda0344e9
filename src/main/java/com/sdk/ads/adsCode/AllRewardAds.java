/*
 * Loads and shows one AdMob rewarded ad, held in a static field and shared by all callers. Both
 * load methods request a new ad only when none is held, and report the outcome either through
 * onRewardAdsLoadListner or through the static loaded flag. ShowRewardAdsWithListner shows the
 * held ad and clears it once the ad appears, fails or is dismissed. It starts the next load from
 * those callbacks and from the reward callback. gotReward carries whether a positive reward was
 * earned into the dismiss callback.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Arrays;
import java.util.List;

public class AllRewardAds {
    /**
     * Reset before each show, set from the reward amount, and passed to
     * onAdDismissedFullScreenContents.
     */
    static boolean gotReward = false;
    private static RewardedAd rewardedAd;
    /**
     * Set only by LoadRewardAds' callbacks: true after a load succeeds and false after it fails.
     */
    static boolean loaded = false;
    private static AppPrefrence appPrefrence;

    /**
     * The listener hears onAdLoadeds or onAdFailedToLoads only when a request is made; if an ad is
     * already held, neither is called and only a log line is written.
     */
    public static void loadRewardAds(final Context context, final onRewardAdsLoadListner adsListner){
        appPrefrence = new AppPrefrence(context);

        if (rewardedAd == null) {
            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            // The value from getAM_AppID is registered as the only test device id before each
            // request.
            List<String> testDeviceIds = Arrays.asList(appPrefrence.getAM_AppID());
            RequestConfiguration configuration = builder.setTestDeviceIds(testDeviceIds)
                    .build();
            MobileAds.setRequestConfiguration(configuration);

            RewardedAd.load(context, new AppPrefrence(context).getAM_Rewarded_Video(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("TAG", "Rewarded " + loadAdError.getMessage());
                            rewardedAd = null;
                            adsListner.onAdFailedToLoads();
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            Log.d("TAG", "RewardAds was loaded.");
                            rewardedAd = ad;
                            adsListner.onAdLoadeds();
                        }
                    });
        } else {
            Log.e("TAG", "RewardAds Already Loaded");
        }
    }
    /**
     * Returns true at once when an ad is held. Otherwise it starts a request and returns loaded as
     * it stands at that moment; the callback runs later, so the result reflects an earlier load,
     * or false on first use.
     */
    public static boolean LoadRewardAds(final Context context) {
        appPrefrence = new AppPrefrence(context);

        if (rewardedAd == null) {

            RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
            List<String> testDeviceIds = Arrays.asList(appPrefrence.getAM_AppID());
            RequestConfiguration configuration = builder.setTestDeviceIds(testDeviceIds)
                    .build();
            MobileAds.setRequestConfiguration(configuration);

            RewardedAd.load(context, new AppPrefrence(context).getAM_Rewarded_Video(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("TAG", "Rewarded " + loadAdError.getMessage());
                            rewardedAd = null;
                            loaded = false;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            Log.d("TAG", "RewardAds was loaded.");
                            rewardedAd = ad;
                            loaded = true;
                        }
                    });
            return loaded;
        } else {
            Log.e("TAG", "RewardAds Already Loaded");
            return true;
        }
    }
    /**
     * Returns false when no ad is held. Otherwise the ad is shown and true is returned.
     */
    public static Boolean ShowRewardAdsWithListner(final Context context, final onRewardAllListener allListener){
        // context must be an Activity, since it is cast for show. A false result means nothing was
        // shown and no callback will fire.
        if (rewardedAd != null) {
            gotReward = false;
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("TAG", "RewardAds was shown.");
                    // The field is cleared as soon as the ad appears, so later load calls can
                    // request a fresh ad while this one is on screen.
                    rewardedAd = null;
                    allListener.onAdShowedFullScreenContents();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "RewardAds failed to show.");
                    rewardedAd = null;
                    LoadRewardAds(context);
                    allListener.onAdFailedToShowFullScreenContents();
                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "RewardAds was dismissed.");
                    rewardedAd = null;
                    // gotReward was set by the reward callback if it ran; otherwise it is still
                    // false from the reset before show.
                    LoadRewardAds(context);
                    allListener.onAdDismissedFullScreenContents(gotReward);
                }
            });

            rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d("TAG", "The user earned the reward.");
                    int rewardAmount = rewardItem.getAmount();
                    // Another load is started here as well as on dismiss; LoadRewardAds makes no
                    // request if an ad is held at that moment.
                    LoadRewardAds(context);
                    // Only a positive amount counts as a reward: an amount of 10 gives true, and 0
                    // gives false.
                    if (rewardAmount > 0) {
                        gotReward = true;
                    } else {
                        gotReward = false;
                    }
                    allListener.onUserEarnedRewards(gotReward);
                }
            });

        } else {
            Log.e("TAG", "RewardAds Not Load");
            return false;
        }

        return true;
    }

}
