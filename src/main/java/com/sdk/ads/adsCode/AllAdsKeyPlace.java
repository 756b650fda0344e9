/*
 * Routes ad calls from screens to two pairs of provider classes, interstitial and beta, but only
 * while the stored ads preference reads "on". The static counters alternate each pair, so
 * consecutive show or navigation calls go first to the GroupTwo class and then to the Priority1 or
 * Ads1 class. The Load methods preload both members of a pair with the tag "Fail", which keeps the
 * provider from calling any close listener. The static fields are shared:
 * AllPriorityBetaAds1GroupTwo reads TestDeviceID and writes Strcheckad.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Arrays;
import java.util.List;

public class AllAdsKeyPlace {

    /**
     * AllPriorityBetaAds1GroupTwo.InitSdk passes this list to
     * RequestConfiguration.setTestDeviceIds before it initializes MobileAds.
     */
    public static List<String> TestDeviceID = Arrays.asList(
            "D2330FCBD2D05A27DE97F975E77E63AB"
    );


    /**
     * AllPriorityBetaAds1GroupTwo sets this to "StrOpen" when an app-open ad appears, and to
     * "StrClosed" when the ad is dismissed or fails to show.
     */
    public static String Strcheckad = "";

    /**
     * Alternates between 0 and 1. Value 0 routes to AllInterstitialAdsPriorityGroupTwo and 1
     * routes to AllInterstitialAdsPriority1GroupTwo; any other value matches no branch.
     */
    public static int intertitialCounter = 0;

    /**
     * Same 0/1 rotation as intertitialCounter, but for the beta pair, AllPriorityBetaAdsGroupTwo
     * and AllPriorityBetaAds1GroupTwo.
     */
    public static int betaCounter = 0;

    public static String CF = "";
    public static String CURL = "";
    public static String VideoURL = "";

    public static String RoomId = "";

    public static int DirectCall = 1;

    /**
     * Preloads both interstitial providers. The "Fail" tag means that, in the provider shown, no
     * listener fires for this load cycle.
     */
    public static void LoadInterstitialAds(Context mContext) {

        // The comparison ignores case, so a stored "ON" also enables ads.
        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {
            AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext, "Fail");
            AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, "Fail");

        }
    }

    public static void LoadBetaAds(Context mContext) {

        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(mContext, "Fail");
            AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(mContext, "Fail");

        }
    }

    /**
     * Trace: with the counter at 0, the first call shows from the GroupTwo class and sets the
     * counter to 1; the second call shows from Priority1 and resets it to 0.
     */
    public static void ShowInterstitialAdsOnCreate(Context mContext) {

        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on")) {

            if (intertitialCounter == 0) {

                AllInterstitialAdsPriorityGroupTwo.ShowAdsOnCreate(mContext);

                intertitialCounter++;

            } else if (intertitialCounter == 1) {

                AllInterstitialAdsPriority1GroupTwo.ShowAdsOnCreate(mContext);

                intertitialCounter=0;

            }

        }
    }

    /**
     * When ads are off or there is no network, the screen finishes at once. mContext must be an
     * Activity, or the cast throws.
     */
    public static void ShowBetaAdsOnBreakPress(Context mContext) {

        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on") && SdkCommonPlace.isNetworkAvailable(mContext)) {
            if (betaCounter == 0) {

                AllPriorityBetaAdsGroupTwo.ShowAdsOnBack(mContext);
                betaCounter++;

            } else if (betaCounter == 1) {
                AllPriorityBetaAds1GroupTwo.ShowAdsOnBack(mContext);
                betaCounter = 0;
            }

        } else {
            ((Activity) mContext).finish();

        }
    }

    /**
     * Unlike the back-press variant, this has no else branch, so nothing happens when ads are off
     * or offline.
     */
    public static void ShowBetaAdsOnCreate(Context mContext) {

        if (new AppPrefrence(mContext).getAds_On_Off().equalsIgnoreCase("on") && SdkCommonPlace.isNetworkAvailable(mContext)) {
            if (betaCounter == 0) {

                AllPriorityBetaAdsGroupTwo.ShowAdsOnCreate(mContext);
                betaCounter++;

            } else if (betaCounter == 1) {
                AllPriorityBetaAds1GroupTwo.ShowAdsOnCreate(mContext);
                betaCounter = 0;
            }

        }
    }

    /**
     * With ads on, navigation is handed to the selected provider, which starts DestinationClass
     * from its close callback.
     */
    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {

        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {
            if (intertitialCounter == 0) {

                AllInterstitialAdsPriorityGroupTwo.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
                intertitialCounter++;

            } else if (intertitialCounter == 1) {

                AllInterstitialAdsPriority1GroupTwo.ChangeActivityWithAds(SourceActivity, DestinationClass, FinisTag);
                intertitialCounter=0;
            }

        } else {

            // Resets the rotation so that, once ads are switched back on, the first provider is
            // used again.
            intertitialCounter = 0;

            SourceActivity.startActivity(new Intent(SourceActivity, DestinationClass));
            // Only these three exact spellings finish the source screen; for example, "tRue" or
            // "yes" leaves it open.
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }


    }


    /**
     * Same alternation as ChangeActivityWithAds, without starting a new screen; with ads off, only
     * the finish tag matters.
     */
    public static void CloseActivityWithAds(final Activity SourceActivity, final String FinisTag) {

        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {
            if (intertitialCounter == 0) {

                AllInterstitialAdsPriorityGroupTwo.CloseActivityWithAds(SourceActivity, FinisTag);
                intertitialCounter++;

            } else if (intertitialCounter == 1) {

                AllInterstitialAdsPriority1GroupTwo.CloseActivityWithAds(SourceActivity, FinisTag);
                intertitialCounter=0;
            }

        } else {

            intertitialCounter = 0;
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }

        }


    }

    /**
     * Does not use the counters: with ads on it defers entirely to SdkAllAdsClass, otherwise it
     * simply finishes the screen.
     */
    public static void ShowInterstitialAdsOnBack(final Activity SourceActivity) {

        if (new AppPrefrence(SourceActivity).getAds_On_Off().equalsIgnoreCase("on")) {

            new SdkAllAdsClass().ShowInterstitialAdsOnBack(SourceActivity);

        } else {
            SourceActivity.finish();
        }


    }



}
