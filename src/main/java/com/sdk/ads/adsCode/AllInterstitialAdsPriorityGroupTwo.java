/*
 * Runs the first of two interstitial groups, with all state in static fields shared by every
 * caller. When the stored switch is "on", a load requests the AM_INTERTITIAL unit and leaves the
 * result in mInterstitialAd. The three public entry points then show that ad, or the in-house
 * ShowBackPressedAds ad, and run a navigation or finish step in the listener. Each show path hands
 * the next load to AllInterstitialAdsPriority1GroupTwo, whose shows load this group again, so the
 * loads pass back and forth between the two groups.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * First interstitial group. Holds one interstitial of the AM_INTERTITIAL unit in static fields
 * shared by every caller. LoadInterstitialAd requests it and ShowInterstitialAd shows it or falls
 * back to ShowBackPressedAds. The two flags keep requests and shows from overlapping.
 */
public class AllInterstitialAdsPriorityGroupTwo {
    /**
     * Set when a load starts and cleared when a show starts. While it is set, LoadInterstitialAd
     * ignores further calls, even after a failed load.
     */
    public static boolean FBCreateLoadedFlag = false;
    /**
     * True from the start of a request until it loads or fails. ChangeActivityWithAds,
     * CloseActivityWithAds and ShowAdsOnCreate skip the ad while it is set.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Listener of the latest show, replaced on each ShowInterstitialAd.
     */
    private static onInterstitialAdsClose adsListener1;
    /**
     * Tag from the latest load or show. The value "Fail" stops the listener from being called.
     */
    private static String FinishTag = "";
    /**
     * Context of the latest load or show. The AdMob request and the Activity cast in the show both
     * use it.
     */
    private static Context mContext;
    private static AppPrefrence appPrefrence;

    private static InterstitialAd mInterstitialAd;
    /**
     * True while the ad is on screen. isAdAvailable then reports no ad.
     */
    private static boolean isShowingAd = false;
    private static FullScreenContentCallback fullScreenContentCallback;

    /**
     * Applies the test device ids and starts MobileAds with an empty completion callback, so the
     * request below does not wait for initialization.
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

            // The switch is compared ignoring case, so "ON" also loads. Any other value does
            // nothing.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                InitSdk(context);

                // Example: a second load before any show finds this flag set and returns, so the
                // first request and its tag stand.
                if (!FBCreateLoadedFlag) {
                    Log.e("Ads1", "Interstitial Req");
                    FinishTag = startTag;
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;

                    // An empty AM_INTERTITIAL unit ID makes no request and only clears the
                    // in-flight flag.
                    if (!appPrefrence.getAM_INTERTITIAL().equals("")) {
                        displayAdMobInterstitialAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void displayAdMobInterstitialAd() {
        try {
            AdRequest request = new AdRequest.Builder().build();
            // Runs asynchronously. Until one of the callbacks fires, FBCreateRequestFlag stays
            // true and shows are skipped.
            InterstitialAd.load(mContext, appPrefrence.getAM_INTERTITIAL(), request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    mInterstitialAd = ad;
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("AdmobInterstitial", "Error- " + loadAdError.toString());
                    mInterstitialAd = null;
                    // After a failure only the request flag is cleared. FBCreateLoadedFlag stays
                    // set, so the next show finds no ad and uses the in-house one.
                    LoadSDKInterstitialAd();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In-house fallback ad. Closing it, finding no data and an exception all call the listener
     * unless FinishTag is "Fail", so the caller's next step runs on every path.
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
     * Shows the loaded interstitial, or OurThemeAd when there is none. Each path also starts a load
     * in the second group, which is next in rotation.
     */
    private static void ShowInterstitialAd(Context sourceActivity, String startTag, onInterstitialAdsClose AdsListener) {
        mContext = sourceActivity;
        // False means no load was started since the last show, so the else branch goes straight to
        // the in-house ad.
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = AdsListener;
                // Cleared on both paths so that the next LoadInterstitialAd in this group can
                // request again.
                FBCreateLoadedFlag = false;
                FinishTag = startTag;
                if (!isAdAvailable()) {
                    OurThemeAd(mContext);
                    AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
                } else {
                    // Preloads the second group while this ad is on screen.
                    AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);

                    // Dismissal and a failed show both clear the ad, reset isShowingAd, set
                    // Strcheckad to "StrClosed" and call the listener. Showing sets it to
                    // "StrOpen".
                    fullScreenContentCallback = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mInterstitialAd = null;
                            isShowingAd = false;
                            AllAdsKeyPlace.Strcheckad = "StrClosed";

                            if (!FinishTag.equals("Fail")) {
                                adsListener1.onAdsClose();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd = null;
                            isShowingAd = false;
                            AllAdsKeyPlace.Strcheckad = "StrClosed";

                            if (!FinishTag.equals("Fail")) {
                                adsListener1.onAdsClose();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                            AllAdsKeyPlace.Strcheckad = "StrOpen";
                        }
                    };
                    mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    mInterstitialAd.show((Activity) mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adsListener1 = AdsListener;
            FBCreateLoadedFlag = false;
            FinishTag = startTag;
            // The same steps as the branch above, but always through the in-house ad, because no
            // load was started.
            OurThemeAd(sourceActivity);
            AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
        }
    }

    // An interstitial has no expiry: a loaded ad counts until it has been shown.
    private static boolean isAdAvailable() {
        return mInterstitialAd != null && !isShowingAd;
    }

    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        // While a request is in flight, the destination starts at once with no ad.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
                    // Only "true", "True" or "TRUE" finish the source. Any other tag, such as
                    // "yes", keeps it open.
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
     * Finishes the source after the ad closes when the tag is "true", "True" or "TRUE"; while a
     * request is in flight it does so at once, with no ad.
     */
    public static void CloseActivityWithAds(final Activity SourceActivity, final String FinisTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
        } else {
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    public static void ShowAdsOnCreate(final Context SourceActivity) {
        if (!FBCreateRequestFlag) {
            // Uses tag "false" and an empty listener, so nothing follows the ad. Nothing is shown
            // while a request is in flight.
            ShowInterstitialAd(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }
    }

    /**
     * Reached for an empty unit id or after a failed AdMob load. It requests nothing and only
     * clears FBCreateRequestFlag.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
