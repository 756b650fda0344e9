/*
 * Robolectric tests of the ad library's static entry points, run where loads answer with no fill
 * and each SDK ad view is a plain view told apart by its content description. `setUp` resets the
 * library's static counters and loaded/requested flags, and clears the held app-open and rewarded
 * ads by reflection, because statics outlive a single test. Each test sets preferences through
 * AppPrefrence, calls an entry point, and reads the outcome from a container's child description,
 * the next started intent, the finishing state or the latest dialog. `idle()` and `runOneTask()`
 * release the queued no-fill answers.
 */
package com.sdk.ads.adsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sdk.ads.sdkData.AppPrefrence;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ad library's calls, with the no-fill ads stand-in under them. */
@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
    /**
     * Description of the view placed while an ad loads, or kept when ads are off. Native banners
     * use the separate banner placeholder below.
     */
    private static final String PLACEHOLDER = "ads placeholder";
    private static final String BANNER_PLACEHOLDER = "banner ads placeholder";

    private Activity activity;
    private AppPrefrence prefs;

    @Before
    public void setUp() throws Exception {
        // A plain set-up Activity serves as the context, as the owner of the preferences and as a
        // screen the library can finish.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        prefs = new AppPrefrence(activity);
        // These counters and flags are static in the library and keep their values between tests,
        // so each test starts from zero and false.
        AllAdsKeyPlace.intertitialCounter = 0;
        AllAdsKeyPlace.betaCounter = 0;
        AllAdsKeyPlace.Strcheckad = "";
        AllInterstitialAdsPriorityGroupTwo.FBCreateLoadedFlag = false;
        AllInterstitialAdsPriorityGroupTwo.FBCreateRequestFlag = false;
        AllInterstitialAdsPriority1GroupTwo.FBCreateLoadedFlag1 = false;
        AllInterstitialAdsPriority1GroupTwo.FBCreateRequestFlag1 = false;
        AllPriorityBetaAdsGroupTwo.FBCreateLoadedFlag = false;
        AllPriorityBetaAdsGroupTwo.FBCreateRequestFlag = false;
        AllPriorityBetaAds1GroupTwo.FBCreateLoadedFlag1 = false;
        AllPriorityBetaAds1GroupTwo.FBCreateRequestFlag1 = false;
        // The held ads are private statics, so reflection is the only way to clear them.
        setStatic(AllPriorityBetaAdsGroupTwo.class, "openAd", null);
        setStatic(AllRewardAds.class, "rewardedAd", null);
    }

    /**
     * `getDeclaredField` sees only fields declared on `owner` itself. The fields are static, so
     * `set` takes null as its target.
     */
    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns ads on with "On" and sets `nativeId` for the big native and native banner slots and
     * `rectId` for the rectangle. An empty id makes the library skip that stage, as the
     * stage-count test shows.
     */
    private void adsOn(String nativeId, String rectId) {
        prefs.setAds_On_Off("On");
        prefs.setAM_NATIVE_BIG_HOME(nativeId);
        prefs.setAM_NATIVE_BANNER_HOME(nativeId);
        prefs.setAM_RECT_BIG_HOME(rectId);
    }

    private static String shown(FrameLayout container) {
        // Requires exactly one child, which checks that each call replaced whatever the container
        // held. Returns that child's description, or null if it has none.
        assertEquals(1, container.getChildCount());
        CharSequence description = container.getChildAt(0).getContentDescription();
        return description == null ? null : description.toString();
    }

    /** Every overload of NativeAd, NativeBanner and ProductNativeAd, with the SDK view each ends on. */
    private Map<String, BiConsumer<FrameLayout, ImageView>> commonPlacements() {
        // Each key is "call|expected SDK view description", split at the bar by the test;
        // LinkedHashMap keeps the calls in a fixed order. The group overloads get a fresh
        // FrameLayout, and the int overload gets 1.
        Map<String, BiConsumer<FrameLayout, ImageView>> calls = new LinkedHashMap<>();
        calls.put("NativeAd(img)|sdk native ad", (c, s) -> AllCommonAds.NativeAd(activity, c, s));
        calls.put("NativeAd(group)|sdk native ad", (c, s) -> AllCommonAds.NativeAd(activity, c, new FrameLayout(activity)));
        calls.put("NativeAd(int)|sdk native ad", (c, s) -> AllCommonAds.NativeAd(activity, c, 1));
        calls.put("NativeAd|sdk native ad", (c, s) -> AllCommonAds.NativeAd(activity, c));
        calls.put("NativeBanner(img)|sdk native banner ad", (c, s) -> AllCommonAds.NativeBanner(activity, c, s));
        calls.put("NativeBanner(group)|sdk native banner ad", (c, s) -> AllCommonAds.NativeBanner(activity, c, new FrameLayout(activity)));
        calls.put("NativeBanner|sdk native banner ad", (c, s) -> AllCommonAds.NativeBanner(activity, c));
        calls.put("ProductNativeAd(img)|sdk product native ad", (c, s) -> AllCommonAds.ProductNativeAd(activity, c, s));
        calls.put("ProductNativeAd(group)|sdk product native ad", (c, s) -> AllCommonAds.ProductNativeAd(activity, c, new FrameLayout(activity)));
        calls.put("ProductNativeAd|sdk product native ad", (c, s) -> AllCommonAds.ProductNativeAd(activity, c));
        return calls;
    }

    @Test
    public void commonAdsShowThePlaceholderWithAdsOffAndEndOnTheSdkViewWithAdsOn() {
        // Only the second pass turns ads on; the first pass uses the setting as the fresh
        // preferences hold it.
        for (boolean on : new boolean[]{false, true}) {
            if (on) {
                adsOn("native-unit", "rect-unit");
            }
            for (Map.Entry<String, BiConsumer<FrameLayout, ImageView>> call : commonPlacements().entrySet()) {
                String[] name = call.getKey().split("\\|");
                FrameLayout container = new FrameLayout(activity);
                // A child added beforehand lets `shown()` prove that the call cleared the
                // container.
                container.addView(new View(activity));
                ImageView spinner = new ImageView(activity);
                call.getValue().accept(container, spinner);
                // Only NativeBanner calls use the banner placeholder; NativeAd and ProductNativeAd
                // use the common one.
                String placeholder = name[0].startsWith("NativeBanner") ? BANNER_PLACEHOLDER : PLACEHOLDER;
                assertEquals(name[0], placeholder, shown(container));
                // The image overloads get a spinner, which is hidden as soon as the placeholder is
                // placed.
                if (name[0].contains("(img)")) {
                    assertEquals(name[0], View.GONE, spinner.getVisibility());
                }
                // Runs the queued no-fill answers. With ads on, the chain ends on the SDK view;
                // with ads off, the placeholder stays.
                idle();
                assertEquals(name[0] + " ads " + on, on ? name[1] : placeholder, shown(container));
            }
        }
    }

    /** Counts the no-fill answers it takes NativeAd to reach the SDK view: one per stage tried. */
    private int stagesBeforeSdkView() {
        // A fresh container per count means an earlier call's view cannot end the loop early.
        FrameLayout container = new FrameLayout(activity);
        AllCommonAds.NativeAd(activity, container, new ImageView(activity));
        int stages = 0;
        // While the placeholder shows, a stage must be queued; the assert fails rather than
        // looping forever. Each `runOneTask` delivers one no-fill answer.
        while (PLACEHOLDER.equals(shown(container))) {
            assertTrue("a stage is pending", shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
            shadowOf(Looper.getMainLooper()).runOneTask();
            stages++;
        }
        assertEquals("sdk native ad", shown(container));
        return stages;
    }

    @Test
    public void commonAdsTryNativeThenRectangleThenSdkSkippingEmptyUnitIds() {
        adsOn("native-unit", "rect-unit");
        // With both ids set, the native stage and the rectangle stage each fail before the SDK
        // view: 2 stages. With one id empty that stage is skipped: 1. With both empty, the SDK
        // view comes straight away: 0.
        assertEquals(2, stagesBeforeSdkView());
        adsOn("", "rect-unit");
        assertEquals(1, stagesBeforeSdkView());
        adsOn("native-unit", "");
        assertEquals(1, stagesBeforeSdkView());
        adsOn("", "");
        assertEquals(0, stagesBeforeSdkView());
    }

    @Test
    public void sdkOnlyAdsShowPlaceholdersWithAdsOffAndSdkViewsWithAdsOn() {
        // Each key is "call|view with ads off|view with ads on". A leading + means the view is
        // appended after the caller's child; "caller's view" means the container is left as it
        // was.
        Map<String, BiConsumer<FrameLayout, ImageView>> calls = new LinkedHashMap<>();
        calls.put("OnlySdkNative|" + PLACEHOLDER + "|sdk native ad theme 3", (c, s) -> AllOnlySDKAds.OnlySdkNative(activity, c, 3));
        calls.put("OnlySdkProductNativeAds|" + PLACEHOLDER + "|sdk product native ad", (c, s) -> AllOnlySDKAds.OnlySdkProductNativeAds(activity, c));
        calls.put("OnlySdkNativeBanner|" + BANNER_PLACEHOLDER + "|sdk native banner ad", (c, s) -> AllOnlySDKAds.OnlySdkNativeBanner(activity, c));
        calls.put("OnlySdkBanner|caller's view|sdk banner ad", (c, s) -> AllOnlySDKAds.OnlySdkBanner(activity, c));
        calls.put("sdkNativeBanner(img)|+" + BANNER_PLACEHOLDER + "|sdk native banner ad", (c, s) -> AllOnlySDKAds.sdkNativeBanner(activity, c, s));
        calls.put("sdkNativeBanner(group)|+" + BANNER_PLACEHOLDER + "|sdk native banner ad", (c, s) -> AllOnlySDKAds.sdkNativeBanner(activity, c, (FrameLayout) new FrameLayout(activity)));
        calls.put("sdkNativeBanner|" + BANNER_PLACEHOLDER + "|sdk native banner ad", (c, s) -> AllOnlySDKAds.sdkNativeBanner(activity, c));
        calls.put("sdkNative(img)|+" + PLACEHOLDER + "|sdk native ad", (c, s) -> AllOnlySDKAds.sdkNative(activity, c, s));
        calls.put("sdkNative|+" + PLACEHOLDER + "|sdk native ad", (c, s) -> AllOnlySDKAds.sdkNative(activity, c));
        calls.put("sdkNative(group)|+" + PLACEHOLDER + "|sdk native ad", (c, s) -> AllOnlySDKAds.sdkNative(activity, c, (FrameLayout) new FrameLayout(activity)));
        calls.put("sdkNative(int)|" + PLACEHOLDER + "|sdk native ad theme 2", (c, s) -> AllOnlySDKAds.sdkNative(activity, c, 2));
        calls.put("sdkProductNativeAds|" + PLACEHOLDER + "|sdk product native ad", (c, s) -> AllOnlySDKAds.sdkProductNativeAds(activity, c));
        for (boolean on : new boolean[]{false, true}) {
            // Lower-case "on" here and "On" in `adsOn` are both taken as ads on by these asserts.
            prefs.setAds_On_Off(on ? "on" : "off");
            for (Map.Entry<String, BiConsumer<FrameLayout, ImageView>> call : calls.entrySet()) {
                String[] expected = call.getKey().split("\\|");
                FrameLayout container = new FrameLayout(activity);
                // A described child lets the test see OnlySdkBanner leave it alone, and lets the +
                // cases see it kept at index 0.
                View callers = new View(activity);
                callers.setContentDescription("caller's view");
                container.addView(callers);
                call.getValue().accept(container, new ImageView(activity));
                String want = on ? expected[2] : expected[1];
                if (want.startsWith("+")) { // appended after what the container held
                    // The caller's child stays at index 0, and the library's view sits at index 1.
                    assertEquals(expected[0], 2, container.getChildCount());
                    assertEquals(expected[0], want.substring(1), container.getChildAt(1).getContentDescription());
                } else {
                    assertEquals(expected[0], want, shown(container));
                }
            }
            // The dialog ad only shows with ads on; with ads off, no showing dialog is found.
            AllOnlySDKAds.SdkDialogAds(activity, android.R.drawable.ic_dialog_info);
            assertEquals(on, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void keyPlaceAlternatesTheTwoInterstitialAndTheTwoAppOpenGroups() {
        prefs.setAds_On_Off("on");
        // Each call flips `intertitialCounter` between 1 and 0, showing one interstitial group
        // while the other group's load is started. The two asserted flags record which group was
        // preloaded on each step.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        assertEquals(1, AllAdsKeyPlace.intertitialCounter);
        assertTrue("group one preloads group two", AllInterstitialAdsPriority1GroupTwo.FBCreateLoadedFlag1);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(activity);
        assertEquals(0, AllAdsKeyPlace.intertitialCounter);
        assertTrue("group two preloads group one", AllInterstitialAdsPriorityGroupTwo.FBCreateLoadedFlag);

        // The app-open groups alternate in the same way on `betaCounter`.
        AllAdsKeyPlace.ShowBetaAdsOnCreate(activity);
        assertEquals(1, AllAdsKeyPlace.betaCounter);
        assertTrue(AllPriorityBetaAds1GroupTwo.FBCreateLoadedFlag1);
        AllAdsKeyPlace.ShowBetaAdsOnCreate(activity);
        assertEquals(0, AllAdsKeyPlace.betaCounter);
        assertTrue(AllPriorityBetaAdsGroupTwo.FBCreateLoadedFlag);
    }

    @Test
    public void breakPressFinishesTheScreenWithAdsOffOfflineOrAfterTheFallbackAd() {
        // Before ads are turned on, a break press finishes the screen at once.
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(activity);
        assertTrue(activity.isFinishing());

        prefs.setAds_On_Off("on");
        Activity offline = Robolectric.buildActivity(Activity.class).setup().get();
        // With ads on but no active network, the screen still finishes and `betaCounter` stays 0,
        // so no app-open group was used.
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AllAdsKeyPlace.ShowBetaAdsOnBreakPress(offline);
        assertTrue(offline.isFinishing());
        assertEquals(0, AllAdsKeyPlace.betaCounter);
    }

    @Test
    public void changeAndCloseWithAdsFinishOnlyForTheTrueTagsAndFailSilencesTheListener() {
        for (String ads : new String[]{"off", "on"}) {
            prefs.setAds_On_Off(ads);
            // Each tag spelling is tried with ads off and with ads on, and each starts
            // FrameActivity.
            for (String tag : new String[]{"true", "True", "TRUE", "tRue", "false"}) {
                Activity source = Robolectric.buildActivity(Activity.class).setup().get();
                AllAdsKeyPlace.ChangeActivityWithAds(source, FrameActivity.class, tag);
                Intent started = shadowOf(source).getNextStartedActivity();
                assertEquals(ads + " " + tag, FrameActivity.class.getName(), started.getComponent().getClassName());
                // Both ChangeActivityWithAds and CloseActivityWithAds finish the screen only for
                // "true", "True" or "TRUE". "tRue" and "false" leave it open.
                boolean finishTag = tag.equals("true") || tag.equals("True") || tag.equals("TRUE");
                assertEquals(ads + " " + tag, finishTag, source.isFinishing());

                Activity closing = Robolectric.buildActivity(Activity.class).setup().get();
                AllAdsKeyPlace.CloseActivityWithAds(closing, tag);
                assertEquals(ads + " close " + tag, finishTag, closing.isFinishing());
            }
        }
        Activity silent = Robolectric.buildActivity(Activity.class).setup().get();
        // The "Fail" tag starts nothing; ads are still on from the loop above.
        AllAdsKeyPlace.ChangeActivityWithAds(silent, FrameActivity.class, "Fail");
        assertNull(shadowOf(silent).getNextStartedActivity());
    }

    @Test
    public void interstitialOnBackFinishesWithAdsOffAndThroughTheSdkWithAdsOn() {
        // With ads not yet on, back finishes the screen directly. With ads on, the SDK path also
        // ends with the screen finishing.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(activity);
        assertTrue(activity.isFinishing());
        prefs.setAds_On_Off("on");
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(other);
        assertTrue(other.isFinishing());
    }

    /** An app-open ad that is loaded; its show reports shown and then dismissed. */
    private static class LoadedAppOpenAd extends AppOpenAd {
        /**
         * Holds the callback the library installs, so `show` can report back through it.
         */
        FullScreenContentCallback callback;
        int shows;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Counts each show, then reports shown and dismissed in the same call, before `show`
            // returns.
            shows++;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Puts `ad` in place as the held app-open ad, with `loadTime` set `ageMillis` in the past and
     * the loaded flag on, skipping a real load.
     */
    private static void loadAppOpen(AppOpenAd ad, long ageMillis) throws Exception {
        setStatic(AllPriorityBetaAdsGroupTwo.class, "openAd", ad);
        setStatic(AllPriorityBetaAdsGroupTwo.class, "loadTime", new Date().getTime() - ageMillis);
        AllPriorityBetaAdsGroupTwo.FBCreateLoadedFlag = true;
    }

    @Test
    public void appOpenLoadIsInFlightUntilTheNoFillAnswerAndSkipsTheRequestWithoutAUnit() {
        prefs.setAds_On_Off("on");
        prefs.setAM_BETA("app-open-unit");
        // With a unit id, the load marks a request in flight. After `idle()` delivers the no-fill
        // answer, the request flag is cleared and the loaded flag is set.
        AllPriorityBetaAdsGroupTwo.LoadInterstitialAd(activity, "Fail");
        assertTrue(AllPriorityBetaAdsGroupTwo.FBCreateRequestFlag);
        idle();
        assertFalse(AllPriorityBetaAdsGroupTwo.FBCreateRequestFlag);
        assertTrue(AllPriorityBetaAdsGroupTwo.FBCreateLoadedFlag);

        // With an empty unit id, the second group skips the request: its request flag stays false
        // and its loaded flag is set at once.
        prefs.setAM_BETA("");
        AllPriorityBetaAds1GroupTwo.LoadInterstitialAd(activity, "Fail");
        assertFalse(AllPriorityBetaAds1GroupTwo.FBCreateRequestFlag1);
        assertTrue(AllPriorityBetaAds1GroupTwo.FBCreateLoadedFlag1);
    }

    @Test
    public void appOpenAdExpiresAfterFourHours() throws Exception {
        // Four hours is 14,400,000 ms. An ad one minute short of that is available; one exactly 4
        // h old is not, so the limit is strictly below 4 h.
        loadAppOpen(new LoadedAppOpenAd(), 4 * 3600000L - 60000);
        assertTrue(AllPriorityBetaAdsGroupTwo.isAdAvailable());
        loadAppOpen(new LoadedAppOpenAd(), 4 * 3600000L);
        assertFalse(AllPriorityBetaAdsGroupTwo.isAdAvailable());
    }

    @Test
    public void appOpenShowsAFreshAdOrFallsBackAndCallsTheListenerUnlessTaggedFail() throws Exception {
        List<String> closed = new ArrayList<>();
        LoadedAppOpenAd fresh = new LoadedAppOpenAd();
        loadAppOpen(fresh, 0);
        // A fresh ad is shown once, the listener runs, and `Strcheckad` ends as "StrClosed".
        AllPriorityBetaAdsGroupTwo.ShowInterstitialAd(activity, "next", () -> closed.add("fresh"));
        assertEquals(1, fresh.shows);
        assertEquals("StrClosed", AllAdsKeyPlace.Strcheckad);

        LoadedAppOpenAd old = new LoadedAppOpenAd();
        // An ad 5 h old is not shown, yet the fallback path still calls the listener.
        loadAppOpen(old, 5 * 3600000L);
        AllPriorityBetaAdsGroupTwo.ShowInterstitialAd(activity, "next", () -> closed.add("fallback"));
        assertEquals(0, old.shows);

        // With the "Fail" tag neither call adds to the list, so only the first two listeners
        // appear.
        loadAppOpen(new LoadedAppOpenAd(), 0);
        AllPriorityBetaAdsGroupTwo.ShowInterstitialAd(activity, "Fail", () -> closed.add("fail"));
        AllPriorityBetaAdsGroupTwo.ShowInterstitialAd(activity, "Fail", () -> closed.add("fail fallback"));
        assertEquals(List.of("fresh", "fallback"), closed);
    }

    /** A rewarded ad that is loaded; its show grants the given amount and is dismissed. */
    private static class LoadedRewardedAd extends RewardedAd {
        /**
         * Reward amount handed to the listener; 0 and 5 are tried.
         */
        final int amount;
        FullScreenContentCallback callback;

        LoadedRewardedAd(int amount) {
            this.amount = amount;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // Posting to the main looper delays the events until after ShowRewardAdsWithListner
            // returns. The test's `idle()` then runs them as shown, reward, dismissed.
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                callback.onAdShowedFullScreenContent();
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return amount;
                    }

                    @Override
                    public String getType() {
                        return "coins";
                    }
                });
                callback.onAdDismissedFullScreenContent();
            });
        }
    }

    @Test
    public void rewardAdsReportTheNoFillLoadAndARewardOnlyAboveZero() throws Exception {
        List<String> events = new ArrayList<>();
        // With no fill the load reports only "failed" once `idle()` runs. No ad is held
        // afterwards, so both calls below return false, even with a null listener.
        AllRewardAds.loadRewardAds(activity, new onRewardAdsLoadListner() {
            @Override
            public void onAdLoadeds() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoads() {
                events.add("failed");
            }
        });
        idle();
        assertEquals(List.of("failed"), events);
        assertFalse(AllRewardAds.LoadRewardAds(activity));
        assertFalse(AllRewardAds.ShowRewardAdsWithListner(activity, null));

        // Amount 0 reports "earned false" in both the reward and dismissed callbacks; amount 5
        // reports true in both.
        for (int amount : new int[]{0, 5}) {
            events.clear();
            // The rewarded ad is placed directly, since a load cannot fill.
            setStatic(AllRewardAds.class, "rewardedAd", new LoadedRewardedAd(amount));
            assertTrue("a held ad is shown", AllRewardAds.ShowRewardAdsWithListner(activity, new onRewardAllListener() {
                @Override
                public void onUserEarnedRewards(boolean earned) {
                    events.add("earned " + earned);
                }

                @Override
                public void onAdShowedFullScreenContents() {
                    events.add("shown");
                }

                @Override
                public void onAdFailedToShowFullScreenContents() {
                    events.add("not shown");
                }

                @Override
                public void onAdDismissedFullScreenContents(boolean earned) {
                    events.add("dismissed " + earned);
                }
            }));
            idle();
            boolean earned = amount > 0;
            // The expected order is shown, then earned, then dismissed, matching the order the
            // planted ad fires them.
            assertEquals(List.of("shown", "earned " + earned, "dismissed " + earned), events);
        }
    }

    /** A destination screen for ChangeActivityWithAds. */
    public static class FrameActivity extends Activity {
    }
}
