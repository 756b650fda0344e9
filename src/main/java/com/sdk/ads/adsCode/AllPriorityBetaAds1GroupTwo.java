/*
 * Manages one cached Google Mobile Ads app-open ad for the second beta slot, and falls back to the
 * in-house ShowBackPressedAds interstitial when no fresh ad is held. All state is static: the ad,
 * its load time, two flags, the last context, listener and finish tag. LoadInterstitialAd starts a
 * load whose callback stores the ad. ShowInterstitialAd either shows that ad or the fallback, then
 * starts a load in AllPriorityBetaAdsGroupTwo so the partner slot has an ad ready. A finish tag of
 * "Fail" suppresses every listener call.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Date;

public class AllPriorityBetaAds1GroupTwo {

    /**
     * Holds the context from the last load or show call; showing the app-open ad casts it to
     * Activity.
     */
    private static Context mContext1;
    private static onInterstitialAdsClose adsListener2;
    private static String FinishTag1 = "";
    private static AppPrefrence appPrefrence1;
    /**
     * True while an app-open request is pending. It is cleared when the load succeeds, fails, or
     * is skipped. While it is true, ChangeActivityWithAds and ShowAdsOnBack skip the ad and
     * ShowAdsOnCreate does nothing.
     */
    public static boolean FBCreateRequestFlag1 = false;
    /**
     * Set when a load starts, not when it completes. It blocks further loads until a
     * ShowInterstitialAd call clears it.
     */
    public static boolean FBCreateLoadedFlag1 = false;


    private static AppOpenAd openAd1 = null;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback1;
    /**
     * Wall-clock milliseconds of the last successful load, used by the four-hour freshness check.
     */
    private static long loadTime1 = 0;
    private static FullScreenContentCallback fullScreenContentCallback1;
    private static boolean isShowingAd1 = false;

    /**
     * The test-device configuration is set before initialize. The completion listener is empty, so
     * the load that follows does not wait for initialization to finish.
     */
    private static void InitSdk(Context mContext) {

        RequestConfiguration configuration =
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID)
                        .build();
        MobileAds.setRequestConfiguration(configuration);

        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {


            }
        });
    }

    public static void LoadInterstitialAd(Context mContext, String FinisTag) {
        try {
            mContext1 = mContext;
            appPrefrence1 = new AppPrefrence(mContext);

            if (appPrefrence1.getAds_On_Off().equalsIgnoreCase("on")) {
                InitSdk(mContext);

                // Ensures that only one load starts per show cycle; repeated load calls are
                // ignored until a show resets the flag.
                if (!FBCreateLoadedFlag1) {
                    Log.e("Ads2", "FB Req");

                    FinishTag1 = FinisTag;
                    FBCreateLoadedFlag1 = true;
                    FBCreateRequestFlag1 = true;


                    // An empty AM_BETA ad unit skips the network request; LoadSDKInterstitialAd
                    // then only clears the request flag.
                    if (!appPrefrence1.getAM_BETA().equals("")) {
                        displayAdMobAppOpenAd();
                    } else {

                        LoadSDKInterstitialAd();
                    }

                }


            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private static void displayAdMobAppOpenAd() {
        try {

            loadCallback1 =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            openAd1 = ad;
                            // Timestamp read by wasLoadTimeLessThanNHoursAgo to reject stale ads.
                            loadTime1 = (new Date()).getTime();

                            FBCreateRequestFlag1 = false;

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.e("AdmobBetaFive", "Error- " + loadAdError.toString());

                            // On failure no ad is stored and the request flag is cleared, so the
                            // next show goes to the OurThemeAd fallback instead of being skipped.
                            LoadSDKInterstitialAd();

                        }
                    };
            AdRequest request = new AdRequest.Builder().build();


            AppOpenAd.load(
                    mContext1,
                    appPrefrence1.getAM_BETA(),
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    loadCallback1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * The close callback, the no-data callback and an exception all forward to adsListener2 unless
     * the tag is "Fail", so a caller waiting to navigate still proceeds.
     */
    private static void OurThemeAd(final Context mContext) {

        try {


            final ShowBackPressedAds showAd = new ShowBackPressedAds(mContext, new onBackAdsClose() {
                @Override
                public void onAdsClose() {

                    if (!FinishTag1.equals("Fail")) {
                        adsListener2.onAdsClose();
                    }


                }

                @Override
                public void onNoDataFound() {
                    if (!FinishTag1.equals("Fail")) {
                        adsListener2.onAdsClose();
                    }

                }


            });
            showAd.ShowBackInterstitialAd(mContext);

        } catch (Exception ex) {
            if (!FinishTag1.equals("Fail")) {
                adsListener2.onAdsClose();
            }
            ex.printStackTrace();
        }


    }

    /**
     * In every path that leads to a show attempt, FBCreateLoadedFlag1 is cleared, which allows the
     * next LoadInterstitialAd call to run.
     */
    public static void ShowInterstitialAd(Context mContext, final String FinisTag, onInterstitialAdsClose listener) {
        mContext1 = mContext;
        if (FBCreateLoadedFlag1) {

            try {
                adsListener2 = listener;

                if (!isShowingAd1 && isAdAvailable()) {

                    FBCreateLoadedFlag1 = false;
                    FinishTag1 = FinisTag;


                    if (!isShowingAd1 && isAdAvailable()) {

                        // Starts the partner slot's load before this ad is shown and forwards the
                        // current finish tag.
                        AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);

                        fullScreenContentCallback1 = new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                openAd1 = null;
                                // Clearing openAd1 makes isAdAvailable false, so the next show
                                // uses the fallback until a new load succeeds.
                                isShowingAd1 = false;


                                AllAdsKeyPlace.Strcheckad = "StrClosed";

                                if (!FinishTag1.equals("Fail")) {
                                    adsListener2.onAdsClose();
                                }

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                openAd1 = null;
                                if (!FinishTag1.equals("Fail")) {
                                    adsListener2.onAdsClose();
                                }
                                isShowingAd1 = false;
                                AllAdsKeyPlace.Strcheckad = "StrClosed";

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd1 = true;
                                AllAdsKeyPlace.Strcheckad = "StrOpen";

                            }
                        };
                        openAd1.setFullScreenContentCallback(fullScreenContentCallback1);
                        // Requires mContext1 to be an Activity.
                        openAd1.show((Activity) mContext1);
                    } else {

                        if (!FinishTag1.equals("Fail")) {
                            AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);

                            adsListener2.onAdsClose();
                        }
                    }
                } else {
                    // No fresh ad: the in-house interstitial is shown instead, and the partner
                    // slot is loaded as usual.
                    FBCreateLoadedFlag1 = false;
                    FinishTag1 = FinisTag;


                    OurThemeAd(mContext1);


                    AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);
                }
            } catch (Exception ex) {

                // If an exception reaches this point, the listener is not called, so a pending
                // navigation or finish does not happen.
                ex.printStackTrace();


            }

        } else {

            // Reached when no load has run since the last show; the fallback is shown directly.
            adsListener2 = listener;

            FBCreateLoadedFlag1 = false;
            FinishTag1 = FinisTag;

            OurThemeAd(mContext1);


            AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);


        }

    }

    /**
     * Checks that an ad is loaded and was loaded less than 4 hours ago.
     */
    public static boolean isAdAvailable() {
        // Example: an ad loaded 3 hours 59 minutes ago counts as available; one loaded exactly 4
        // hours ago does not, because the comparison is strictly less-than.
        return openAd1 != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // If no ad was ever loaded, loadTime1 is 0 and the difference is huge, but openAd1 is null
        // in that case anyway.
        long dateDifference = (new Date()).getTime() - loadTime1;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {

        // When a request is still pending, navigation happens at once without an ad.
        if (FBCreateRequestFlag1 == false) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });

        } else {
            SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }

    }

    /**
     * Passes "false" rather than "Fail", so the listener runs and finishes the screen after the ad
     * closes. The context must be an Activity.
     */
    public static void ShowAdsOnBack(final Context SourceActivity) {

        if (FBCreateRequestFlag1 == false) {
            ShowInterstitialAd(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    ((Activity) SourceActivity).finish();
                }
            });
        } else {
            ((Activity) SourceActivity).finish();
        }
    }

    public static void ShowAdsOnCreate(final Context SourceActivity) {

        // The empty listener means nothing follows the ad; with a request pending, the call is a
        // no-op.
        if (FBCreateRequestFlag1 == false) {
            ShowInterstitialAd(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }

    }


    private static void LoadSDKInterstitialAd() {
        try {


            // The only effect is to clear the request flag, so show calls stop bypassing this
            // slot.
            FBCreateRequestFlag1 = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
