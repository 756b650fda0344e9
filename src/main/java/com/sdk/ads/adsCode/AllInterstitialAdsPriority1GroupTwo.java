/*
 * Loads and shows one AdMob interstitial for the second of two interstitial groups, keeping all
 * state in static fields. When the stored switch is "on", LoadInterstitialAd sets both flags and
 * requests the AM_INTERTITIAL unit. The load callback then stores the ad and clears the request
 * flag. ChangeActivityWithAds, CloseActivityWithAds and ShowAdsOnCreate show through
 * ShowInterstitialAd, which plays the loaded ad or the in-house ShowBackPressedAds fallback and
 * then calls the caller's listener unless the tag is "Fail". Each show path starts a load in
 * AllInterstitialAdsPriorityGroupTwo, whose own shows load this group again.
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
 * Second interstitial group. It holds at most one interstitial in static fields, so only one load
 * or show is tracked at a time.
 */
public class AllInterstitialAdsPriority1GroupTwo {

    /**
     * Context from the latest LoadInterstitialAd or ShowInterstitialAd. The AdMob request uses it,
     * and the show casts it to Activity.
     */
    private static Context mContext1;
    /**
     * Listener of the current show, replaced on every ShowInterstitialAd. It runs when the ad or
     * its fallback closes.
     */
    private static onInterstitialAdsClose adsListener2;
    /**
     * Tag from the latest load or show. The value "Fail" stops every listener call in this class.
     */
    private static String FinishTag1 = "";
    private static AppPrefrence appPrefrence1;
    /**
     * True while a load is in flight. ChangeActivityWithAds, CloseActivityWithAds and
     * ShowAdsOnCreate skip the ad while it is set.
     */
    public static boolean FBCreateRequestFlag1 = false;
    /**
     * Set when a load starts and cleared when a show starts. Until this group has shown once,
     * LoadInterstitialAd ignores further calls, even after a failed load.
     */
    public static boolean FBCreateLoadedFlag1 = false;


    /**
     * Null before a load succeeds, after a failed load, and after the ad is dismissed or fails to
     * show.
     */
    private static InterstitialAd mInterstitialAd1 = null;
    private static InterstitialAdLoadCallback loadCallback1;
    private static FullScreenContentCallback fullScreenContentCallback1;
    /**
     * True from onAdShowedFullScreenContent until dismissal or a failed show. While it is set,
     * isAdAvailable reports no ad.
     */
    private static boolean isShowingAd1 = false;

    /**
     * Applies the test device ids from AllAdsKeyPlace and starts MobileAds. The completion
     * callback is empty, so the request that follows does not wait for initialization.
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

            // The switch is compared ignoring case, so "ON" also loads. Any other value does
            // nothing and leaves both flags as they were.
            if (appPrefrence1.getAds_On_Off().equalsIgnoreCase("on")) {
                InitSdk(mContext);

                // Example: two loads with no show between them. The second call finds this flag
                // true and returns without a request, so the first FinishTag1 stands.
                if (!FBCreateLoadedFlag1) {
                    Log.e("Ads2", "Interstitial Req");

                    FinishTag1 = FinisTag;
                    FBCreateLoadedFlag1 = true;
                    FBCreateRequestFlag1 = true;


                    // An empty AM_INTERTITIAL id means no network request. The fallback only
                    // clears the request flag, so the next show uses OurThemeAd.
                    if (!appPrefrence1.getAM_INTERTITIAL().equals("")) {
                        displayAdMobInterstitialAd();
                    } else {

                        LoadSDKInterstitialAd();
                    }

                }


            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private static void displayAdMobInterstitialAd() {
        try {

            // The callback runs later. Until onAdLoaded or onAdFailedToLoad, FBCreateRequestFlag1
            // stays true and the three public show methods skip the ad.
            loadCallback1 =
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            mInterstitialAd1 = ad;

                            FBCreateRequestFlag1 = false;

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            Log.e("AdmobInterstitial", "Error- " + loadAdError.toString());

                            mInterstitialAd1 = null;
                            // After a failure only the request flag is cleared.
                            // FBCreateLoadedFlag1 stays set, so the next show takes the branch
                            // that finds no ad available.
                            LoadSDKInterstitialAd();

                        }
                    };
            AdRequest request = new AdRequest.Builder().build();


            // Uses the stored unit id and the context saved by LoadInterstitialAd.
            InterstitialAd.load(
                    mContext1,
                    appPrefrence1.getAM_INTERTITIAL(),
                    request,
                    loadCallback1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Shows the in-house interstitial. Closing it, finding no data and an exception all lead to
     * the same listener call, so the caller's next step runs on every path unless the tag is
     * "Fail".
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
            // If building or showing the fallback throws, the listener is still called, so
            // navigation still happens.
            if (!FinishTag1.equals("Fail")) {
                adsListener2.onAdsClose();
            }
            ex.printStackTrace();
        }


    }

    /**
     * Shows the loaded interstitial if there is one. Otherwise it shows OurThemeAd. Each path also
     * starts a load in the first interstitial group, which is next in rotation.
     */
    private static void ShowInterstitialAd(Context mContext, final String FinisTag, onInterstitialAdsClose listener) {
        // Saved for the Activity cast in the show and as the context for the next group's load.
        mContext1 = mContext;
        // False means no load was started since the last show. The else branch then goes straight
        // to the in-house ad.
        if (FBCreateLoadedFlag1) {

            try {
                adsListener2 = listener;

                // Cleared on both paths so that the next LoadInterstitialAd in this group can
                // request again.
                FBCreateLoadedFlag1 = false;
                FinishTag1 = FinisTag;

                if (isAdAvailable()) {

                    // Preloads the first interstitial group while this ad is on screen.
                    AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);

                    // A new callback is built for each show. Dismissal and a failed show both
                    // clear the ad, reset isShowingAd1, set Strcheckad to "StrClosed" and call the
                    // listener.
                    fullScreenContentCallback1 = new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            mInterstitialAd1 = null;
                            isShowingAd1 = false;


                            AllAdsKeyPlace.Strcheckad = "StrClosed";

                            if (!FinishTag1.equals("Fail")) {
                                adsListener2.onAdsClose();
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            mInterstitialAd1 = null;
                            isShowingAd1 = false;
                            AllAdsKeyPlace.Strcheckad = "StrClosed";

                            if (!FinishTag1.equals("Fail")) {
                                adsListener2.onAdsClose();
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd1 = true;
                            // Strcheckad reads "StrOpen" only while an interstitial from this
                            // group is on screen.
                            AllAdsKeyPlace.Strcheckad = "StrOpen";

                        }
                    };
                    mInterstitialAd1.setFullScreenContentCallback(fullScreenContentCallback1);
                    mInterstitialAd1.show((Activity) mContext1);
                } else {
                    // No ad was loaded, so the in-house ad is used instead.
                    OurThemeAd(mContext1);


                    AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);
                }
            } catch (Exception ex) {

                ex.printStackTrace();


            }

        } else {

            // The same steps as the branch above, but always through the in-house ad, because no
            // load was started.
            adsListener2 = listener;

            FBCreateLoadedFlag1 = false;
            FinishTag1 = FinisTag;

            OurThemeAd(mContext1);


            AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext1, FinishTag1);


        }

    }

    /**
     * An interstitial does not expire: it is available from its load until it is shown.
     */
    private static boolean isAdAvailable() {
        return mInterstitialAd1 != null && !isShowingAd1;
    }

    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {

        // A request still in flight means no ad: the destination starts at once.
        if (FBCreateRequestFlag1 == false) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
                    // Only these three spellings finish the source. For example, "tRuE" or "false"
                    // keeps it open.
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

    public static void CloseActivityWithAds(final Activity SourceActivity, final String FinisTag) {

        // While a load is in flight, the source is finished at once with no ad.
        if (FBCreateRequestFlag1 == false) {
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

        // Uses tag "false" and an empty listener, so nothing follows the ad. While a request is in
        // flight, nothing is shown.
        if (FBCreateRequestFlag1 == false) {
            ShowInterstitialAd(SourceActivity, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }

    }


    /**
     * Reached for an empty unit id and after a failed AdMob load. It requests nothing and leaves
     * FBCreateLoadedFlag1 set.
     */
    private static void LoadSDKInterstitialAd() {
        try {


            FBCreateRequestFlag1 = false;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


}
