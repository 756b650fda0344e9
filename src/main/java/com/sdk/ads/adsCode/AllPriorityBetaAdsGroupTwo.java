/*
 * Loads and shows an AdMob app-open ad as a full-screen ad between screens, and falls back to a
 * ShowBackPressedAds ad when none is ready. LoadInterstitialAd starts one request and sets two
 * static flags: FBCreateLoadedFlag marks that a request was started, and FBCreateRequestFlag that
 * it is still pending. ShowInterstitialAd consumes the first flag, shows the stored ad or the
 * fallback, and asks AllPriorityBetaAds1GroupTwo to load the next ad. ChangeActivityWithAds,
 * ShowAdsOnBack and ShowAdsOnCreate wrap it and skip the ad while a request is pending. All state
 * is static and shared by every caller.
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

public class AllPriorityBetaAdsGroupTwo {
    /**
     * Set when a request starts, not when it succeeds, and cleared by ShowInterstitialAd, so one
     * request serves at most one show attempt.
     */
    public static boolean FBCreateLoadedFlag = false;
    /**
     * True while a request is pending; cleared when the app-open ad loads, when it fails to load,
     * or at once when no AM_BETA unit is set.
     */
    public static boolean FBCreateRequestFlag = false;
    private static onInterstitialAdsClose adsListener1;
    /**
     * Holds the tag passed by the last load or show call; the value "Fail" suppresses every close
     * callback to adsListener1.
     */
    private static String FinishTag = "";
    private static Context mContext;
    private static AppPrefrence appPrefrence;
    /**
     * Applies the test device list from AllAdsKeyPlace and starts the Mobile Ads SDK; the
     * completion status is ignored.
     */
    private static void InitSdk(Context mContext) {
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
    public static void LoadInterstitialAd(final Context context, String startTag) {
        try {
            mContext = context;
            appPrefrence = new AppPrefrence(context);

            // Nothing is requested and the flags stay unchanged unless the stored switch reads
            // "on" in any letter case.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                InitSdk(context);

                // Skips a new request while an earlier one has not yet been consumed by
                // ShowInterstitialAd.
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads2", "FB Req");
                    FinishTag = startTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;

                    // An empty AM_BETA unit id means no app-open ad is requested;
                    // LoadSDKInterstitialAd then only clears the pending flag.
                    if (!appPrefrence.getAM_BETA().equals("")) {
                        displayAdMobAppOpenAd();
                    } else  {
                        LoadSDKInterstitialAd();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static void displayAdMobAppOpenAd() {
        try {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    openAd = ad;
                    // Stored so that isAdAvailable can reject the ad once four hours have passed.
                    loadTime = (new Date()).getTime();
                    FBCreateRequestFlag = false;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AdmobBetaFive", "Error- " + loadAdError.toString());
                    // Failure clears the pending flag but leaves FBCreateLoadedFlag set, so the
                    // next show finds no ad and uses the theme fallback.
                    LoadSDKInterstitialAd();
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(mContext, appPrefrence.getAM_BETA(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every path here, whether close, no data or an exception, ends by notifying adsListener1
     * unless FinishTag is "Fail", so adsListener1 must be set before the call.
     */
    private static void OurThemeAd(final Context context) {
        try {
            new ShowBackPressedAds(context, new onBackAdsClose() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        adsListener1.onAdsClose();
                    }
                }

                @Override
                public void onNoDataFound() {
                    if (!FinishTag.equals("Fail")) {
                        adsListener1.onAdsClose();
                    }
                }
            }).ShowBackInterstitialAd(context);
        } catch (Exception e) {
            if (!FinishTag.equals("Fail")) {
                adsListener1.onAdsClose();
            }
            e.printStackTrace();
        }
    }

    /**
     * sourceActivity must be an Activity when an app-open ad is shown, because it is cast for
     * show. Each branch clears FBCreateLoadedFlag and starts the next load in
     * AllPriorityBetaAds1GroupTwo.
     */
    public static void ShowInterstitialAd(Context sourceActivity, String startTag, onInterstitialAdsClose AdsListener) {
        mContext = sourceActivity;
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = AdsListener;
                // When an ad is already on screen, or none was loaded within four hours, the
                // fallback theme ad is shown instead.
                if (isShowingAd || !isAdAvailable()) {
                    FBCreateLoadedFlag = false;
                    FinishTag = startTag;
                    OurThemeAd(mContext);
                    AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = startTag;
                    // Strcheckad reads "StrOpen" from the shown callback until dismissal or
                    // failure, and no ad is shown while it does.
                    if (!isShowingAd && isAdAvailable()
                            && !(AllAdsKeyPlace.Strcheckad.equalsIgnoreCase("StrOpen"))
                    ) {
                        AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(mContext, FinishTag);

                        fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Clearing openAd makes isAdAvailable false, so the same
                                        // ad is not shown twice.
                                        openAd = null;
                                        isShowingAd = false;

                                        if (!FinishTag.equals("Fail")) {
                                            adsListener1.onAdsClose();
                                        }
                                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // isShowingAd is left alone here, since only
                                        // onAdShowedFullScreenContent sets it.
                                        openAd = null;
                                        if (!FinishTag.equals("Fail")) {
                                            adsListener1.onAdsClose();
                                        }
                                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                                    }
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        isShowingAd = true;
                                        AllAdsKeyPlace.Strcheckad = "StrOpen";
                                    }
                                };
                        openAd.setFullScreenContentCallback(fullScreenContentCallback);
                        openAd.show((Activity) mContext);
                    } else {
                        // Reached when an ad is available but Strcheckad reads "StrOpen"; the
                        // caller is released at once without a show.
                        if (!FinishTag.equals("Fail")) {
                            AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
                            adsListener1.onAdsClose();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The listener is stored before OurThemeAd because the fallback's callbacks call it.
            adsListener1 = AdsListener;
            FBCreateLoadedFlag = false;
            FinishTag = startTag;
            OurThemeAd(sourceActivity);
            AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
        }
    }

    private static AppOpenAd openAd;
    private static long loadTime;
    private static boolean isShowingAd = false;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private static FullScreenContentCallback fullScreenContentCallback;
    // A loaded app-open ad is only used within four hours of loading.
    public static boolean isAdAvailable() {
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // loadTime is 0 until an ad loads, which gives a huge difference, but openAd is null then
        // anyway. Example: an ad loaded 3 hours ago gives 10,800,000 ms, which is under 4 ×
        // 3,600,000 = 14,400,000, so the ad counts as available.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    /**
     * While a request is pending the destination opens at once with no ad; otherwise it opens when
     * the ad or fallback closes. The source finishes only for "true", "True" or "TRUE". FinisTag
     * is also passed on as the show tag, so "Fail" suppresses the close callback and with it the
     * navigation on the ad path.
     */
    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        if (!FBCreateRequestFlag) {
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
     * Finishes the activity after the ad closes, or at once while a request is pending; the
     * context must be an Activity.
     */
    public static  void ShowAdsOnBack(final Context SourceActivity){
        if (!FBCreateRequestFlag) {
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
    /**
     * Shows an ad with a close listener that does nothing, and does nothing at all while a request
     * is pending.
     */
    public static  void ShowAdsOnCreate(final Context SourceActivity){
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }
    }
    /**
     * Only clears the pending flag; no ad is loaded here.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
