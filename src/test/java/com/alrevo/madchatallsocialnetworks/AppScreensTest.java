/*
 * Robolectric tests that start each screen through the shared support helpers, drive it with taps,
 * back presses and drawer or dialog buttons, and then check the intents it started, in order. The
 * controller's app lists are filled before a screen starts, because the screen builds its grid
 * from them as it is created. The ad preference and the network state are changed before the step
 * they should affect. The static ad counters are reset before every test.
 */
package com.alrevo.madchatallsocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.BeginAct.FourExit;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourMore;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourSkip;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourSplash;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourStart;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourThank;
import com.alrevo.madchatallsocialnetworks.StartSplash.*;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.alrevo.madchatallsocialnetworks.fourAdUtils.Common;
import com.google.android.material.navigation.NavigationView;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's screens, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest extends ScreenTestSupport {

    /**
     * The counters are static, so they outlive a single test; zeroing them keeps each test from
     * inheriting the click count of the one that ran before it.
     */
    @Before
    public void resetAdCounters() {
        AllAdsKeyPlace.intertitialCounter = 0;
        AllAdsKeyPlace.betaCounter = 0;
    }

    /**
     * Clearing the active network on the shadow connectivity manager makes
     * Common.isNetworkConnected answer false, as the last common test checks. It holds for the
     * rest of that test only.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Also checks that the list is a three-column grid; a list with another layout manager fails
     * here with a ClassCastException rather than a wrong count.
     */
    private static RecyclerView grid(Activity screen, int id) {
        RecyclerView grid = screen.findViewById(id);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return grid;
    }

    /**
     * getChildAt counts attached rows, not adapter positions, so this matches position `row` only
     * while every row from the top is laid out.
     */
    private static String rowName(RecyclerView list, int row, int textId) {
        return ((TextView) list.getChildAt(row).findViewById(textId)).getText().toString();
    }

    /** Runs the drawer's slide to its end, as the frames of a real screen would. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms give one second of looper time. computeScroll is what a real frame
        // calls to advance the drawer's drag helper, and without it the drawer would stay half
        // open. The final idle runs what the drawer posts once it has settled.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        idle();
    }

    /**
     * Takes the next started intent, so each caller must match the order in which the screen
     * started its intents.
     */
    private static void assertStoreIntent(String packageName) {
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + packageName, rate.getDataString());
    }

    private static void assertShareChooser() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so the text before the store link may change freely.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + BuildConfig.APPLICATION_ID));
    }

    private static void assertPrivacyPage() {
        Intent privacy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy_url), privacy.getDataString());
    }

    @Test
    public void firstLaunchShowsIntroUntilSkipThenLaterLaunchesGoStraightToSplash() {
        AppIntro intro = start(AppIntro.class);
        assertNotNull(intro.findViewById(R.id.relmain));
        // The intro starts nothing by itself on a first launch; it waits for the skip tap.
        assertNull(nextStarted());

        tap(intro, R.id.txtskip);
        assertStarted(FourSplash.class);
        assertTrue(intro.isFinishing());
        // Skipping stores the first-run flag as the string "TRUE", and that flag is what sends the
        // later launch straight to the splash.
        assertEquals("TRUE", new AppPrefs(intro).getIsFirstTimeLoading());

        AppIntro later = start(AppIntro.class);
        assertStarted(FourSplash.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void skipScreenListsSkipAppsAndLeavesForHome() {
        controller().skip_exitsdkdatashowing.addAll(apps("Skip", 4));
        FourSkip skip = start(FourSkip.class);
        RecyclerView grid = grid(skip, R.id.recycler_view);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("Skip0", rowName(grid, 0, R.id.txt_app_name));
        assertEquals(View.GONE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        assertNotNull(skip.findViewById(R.id.txt_skip).getAnimation());

        skip.onBackPressed();
        // The default passed to getBooleanExtra is the opposite of the expected value, so a
        // missing extra fails the check. Back sends false and keeps the skip screen open; the skip
        // tap sends true and finishes it.
        assertFalse(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", true));
        assertFalse(skip.isFinishing());

        tap(skip, R.id.txt_skip);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void promotedScreensShowNoInternetTextWhenTheSkipListIsEmpty() {
        // Nothing is added to the skip list here, so all three screens start with it empty. The
        // screen's class name is the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : new Class[]{FourSkip.class, FourExit.class, FourMore.class}) {
            Activity activity = start(screen);
            assertEquals(screen.getSimpleName(), View.VISIBLE, activity.findViewById(R.id.txt_no_internet).getVisibility());
            assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        }
    }

    @Test
    public void promotedAppTapOpensItsStorePageAndIsIgnoredWithoutAStore() {
        controller().skip_exitsdkdatashowing.addAll(apps("More", 2));
        FourMore more = start(FourMore.class);
        RecyclerView grid = grid(more, R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());

        // apps("More", 2) gives the second row the package com.example.more1, which the store link
        // must carry.
        grid.getChildAt(1).findViewById(R.id.main_click).performClick();
        assertStoreIntent("com.example.more1");

        // With checkActivities on, Robolectric refuses intents that no activity can handle. The
        // tap must then start nothing and must not crash the screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        grid.getChildAt(0).findViewById(R.id.main_click).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void homeListsStartAppsAndItsImagesAct() {
        controller().startactivitysdkdatashowing.addAll(apps("Start", 5));
        FourStart home = start(FourStart.class);
        RecyclerView grid = grid(home, R.id.recycler_view);
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("Start2", rowName(grid, 2, R.id.txt_app_name));
        // Each of the two ad containers on home ends up with exactly one child.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.adsContainer)).getChildCount());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.adsContainer1)).getChildCount());

        tap(home, R.id.start);
        assertStarted(MainActivity.class);
        tap(home, R.id.share);
        assertShareChooser();
        tap(home, R.id.rate);
        assertStoreIntent(BuildConfig.APPLICATION_ID);
        tap(home, R.id.privacy);
        assertPrivacyPage();
    }

    @Test
    public void homeUsesTheCommonProductAdFromTwelveAppsAndTheSdkOnlyOneBelow() {
        AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        prefs.setAds_On_Off("on");
        prefs.setAM_NATIVE_BIG_HOME("native-unit");
        // Eleven and twelve sit on either side of the threshold. Twelve apps get the common
        // chain's placeholder; eleven get the SDK-only product ad.
        for (int apps : new int[]{11, 12}) {
            controller().startactivitysdkdatashowing.clear();
            controller().startactivitysdkdatashowing.addAll(apps("Start", apps));
            // Only create() is run, which is enough to fill the product ad container.
            ViewGroup productAd = Robolectric.buildActivity(FourStart.class).create().get().findViewById(R.id.adsContainer1);
            // the common chain waits on the ad network behind its placeholder; the SDK-only one does not
            String shown = productAd.getChildAt(0).getContentDescription().toString();
            assertEquals(apps + " apps", apps >= 12 ? "ads placeholder" : "sdk product native ad", shown);
        }
        // A null list must take the SDK-only path, like a short list, rather than failing.
        controller().startactivitysdkdatashowing = null;
        ViewGroup productAd = Robolectric.buildActivity(FourStart.class).create().get().findViewById(R.id.adsContainer1);
        assertEquals("sdk product native ad", productAd.getChildAt(0).getContentDescription().toString());
    }

    @Test
    public void homeDrawerOpensFromItsImageAndEachMenuItemActsAndClosesIt() {
        FourStart home = start(FourStart.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // LinkedHashMap keeps the menu order. Each item is paired with the check of what its tap
        // should start, and the home item starts nothing.
        Map<Integer, Runnable> checks = new LinkedHashMap<>();
        checks.put(R.id.home, () -> assertNull(nextStarted()));
        checks.put(R.id.rate, () -> assertStoreIntent(BuildConfig.APPLICATION_ID));
        checks.put(R.id.share, AppScreensTest::assertShareChooser);
        checks.put(R.id.privacy, AppScreensTest::assertPrivacyPage);
        checks.put(R.id.more, () -> assertStarted(FourMore.class));
        for (Map.Entry<Integer, Runnable> item : checks.entrySet()) {
            // The drawer is reopened from its image for every item, because each menu action
            // closes it again.
            tap(home, R.id.drawer);
            settle(drawer);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            nav.getMenu().performIdentifierAction(item.getKey(), 0);
            item.getValue().run();
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void homeBackClosesTheDrawerThenGoesToExitOrAsksBeforeLeaving() {
        FourStart home = start(FourStart.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, back only closes it and starts nothing.
        assertNull(nextStarted());

        // With the exit list empty, back asks in a dialog whose home button is hidden. No
        // dismisses it; yes starts the thank-you screen and leaves home open.
        home.onBackPressed();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.home).getVisibility());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        home.onBackPressed();
        latestDialog().findViewById(R.id.yes).performClick();
        assertStarted(FourThank.class);
        assertFalse(home.isFinishing());

        // Once the exit list has at least one app, back goes to the exit screen instead and
        // finishes home.
        controller().skip_exitsdkdatashowing.addAll(apps("Exit", 1));
        home.onBackPressed();
        assertStarted(FourExit.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void giftOpensMoreAppsWithAdsOffAndTheDialogAdWithAdsOnOncePerQuickTap() {
        FourStart home = start(FourStart.class);
        View gift = home.findViewById(R.id.gift);
        gift.performClick();
        // The second tap comes with no clock advance in between, so the quick-tap guard drops it
        // and only one FourMore start is seen.
        gift.performClick();
        assertStarted(FourMore.class);
        assertNull("a quick second tap is dropped", nextStarted());

        new AppPrefrence(home).setAds_On_Off("ON");
        // Moving the looper clock on two seconds lets the next tap through the quick-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        gift.performClick();
        // With ads on, the gift shows the ad dialog instead of starting a screen.
        assertNull(nextStarted());
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void offlineHidesTheGiftOnHomeAndThankYou() {
        // Going offline before the screens start matters, since each screen decides the gift's
        // visibility as it is created.
        goOffline();
        assertEquals(View.GONE, start(FourStart.class).findViewById(R.id.gift).getVisibility());
        assertEquals(View.GONE, start(FourThank.class).findViewById(R.id.giftthank).getVisibility());
    }

    @Test
    public void mainMenuOpensSocialShoppingAndMail() {
        MainActivity menu = start(MainActivity.class);
        tap(menu, R.id.img_social);
        assertStarted(SocialActivity.class);
        tap(menu, R.id.img_shopping);
        assertStarted(ShoppingActivity.class);
        tap(menu, R.id.img_mail);
        assertStarted(MailActivity.class);
    }

    @Test
    public void socialMenuOpensItsFourLists() {
        SocialActivity menu = start(SocialActivity.class);
        // The two arrays are paired by index: tapping image i must start list i.
        int[] images = {R.id.img_general, R.id.img_news, R.id.img_recharge, R.id.img_video};
        Class<?>[] lists = {Social_GeneralActivity.class, Social_NewsActivity.class, Social_RechargeActivity.class,
                Social_VideoActivity.class};
        for (int i = 0; i < images.length; i++) {
            tap(menu, images[i]);
            assertStarted(lists[i]);
        }
    }

    @Test
    public void shoppingMenuOpensItsElevenLists() {
        ShoppingActivity menu = start(ShoppingActivity.class);
        int[] images = {R.id.img_general, R.id.img_wath, R.id.img_foot, R.id.img_jell, R.id.img_video, R.id.img_men,
                R.id.img_wemon, R.id.img_kid, R.id.img_book, R.id.img_home, R.id.img_toys};
        Class<?>[] lists = {Shopp_genActivity.class, Shopp_wathActivity.class, Shopp_FootActivity.class,
                Shopo_jellActivity.class, Shopp_videoActivity.class, Shopp_menActivity.class, Shopp_womenActivity.class,
                Shopp_kidActivity.class, Shopp_bookActivity.class, Shopp_homeActivity.class, Shopp_toyActivity.class};
        for (int i = 0; i < images.length; i++) {
            tap(menu, images[i]);
            assertStarted(lists[i]);
        }
    }

    @Test
    public void eachSiteListShowsItsDataJsonCategoryAndOpensTheTappedSite() throws Exception {
        Map<Class<? extends Activity>, String> screens = new LinkedHashMap<>();
        screens.put(Social_GeneralActivity.class, "Social/General");
        screens.put(Social_NewsActivity.class, "Social/News Feed");
        screens.put(Social_RechargeActivity.class, "Social/Recharge & Wallets");
        screens.put(Social_VideoActivity.class, "Social/Video");
        screens.put(Shopp_genActivity.class, "Shopping/General");
        screens.put(Shopp_wathActivity.class, "Shopping/Watches");
        screens.put(Shopp_FootActivity.class, "Shopping/FootWear");
        screens.put(Shopo_jellActivity.class, "Shopping/Jewellery");
        screens.put(Shopp_videoActivity.class, "Shopping/Video");
        screens.put(Shopp_menActivity.class, "Shopping/Men Clothes");
        screens.put(Shopp_womenActivity.class, "Shopping/Women Clothes");
        screens.put(Shopp_kidActivity.class, "Shopping/Kids Clothes");
        screens.put(Shopp_bookActivity.class, "Shopping/Books");
        screens.put(Shopp_homeActivity.class, "Shopping/Home & Furniture");
        screens.put(Shopp_toyActivity.class, "Shopping/Toys");
        screens.put(MailActivity.class, "Mail/General");
        Context app = RuntimeEnvironment.getApplication();
        // The expected rows come from the same data.json asset that the list screens read.
        JSONObject data = new JSONObject(new String(app.getAssets().open("data.json").readAllBytes(), "UTF-8"));
        for (Map.Entry<Class<? extends Activity>, String> screen : screens.entrySet()) {
            // For example, "Shopping/Home & Furniture" splits into the top-level object "Shopping"
            // and the array key "Home & Furniture", spaces and ampersand included.
            String[] place = screen.getValue().split("/");
            org.json.JSONArray category = data.getJSONObject(place[0]).getJSONArray(place[1]);
            Activity list = start(screen.getKey());
            RecyclerView rows = list.findViewById(R.id.recycler);
            assertEquals(screen.getValue(), category.length(), rows.getAdapter().getItemCount());
            // The last row is checked because rowName reads attached children; this relies on
            // every row of each category being laid out.
            int last = category.length() - 1;
            assertEquals(category.getJSONObject(last).getString("name"), rowName(rows, last, R.id.appname));

            rows.getChildAt(last).performClick();
            Intent web = assertStarted(WebviewActivity.class);
            // The row's website reaches the web screen as the "pos" extra.
            assertEquals(category.getJSONObject(last).getString("website"), web.getStringExtra("pos"));

            list.onBackPressed();
            // Ads are off in these tests, so back finishes the list screen directly; the message
            // names the category that failed.
            assertTrue("ads off: back finishes " + screen.getValue(), list.isFinishing());
        }
    }

    @Test
    public void webPageLoadsTheSiteGivenInPos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("pos", "https://www.wikipedia.org/");
        WebviewActivity page = start(WebviewActivity.class, intent);
        // The shadow WebView records the last URL it was asked to load, without any network
        // access.
        assertEquals("https://www.wikipedia.org/", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void exitScreenListsSkipAppsAndItsDialogGoesHomeThanksOrStays() {
        controller().skip_exitsdkdatashowing.addAll(apps("Exit", 3));
        FourExit exit = start(FourExit.class);
        // Three exit apps give three grid rows.
        assertEquals(3, grid(exit, R.id.recycler_view).getAdapter().getItemCount());
        tap(exit, R.id.home);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));

        // The back dialog is tried three times: home goes home with the key set to true, no only
        // closes the dialog, and yes starts the thank-you screen.
        exit.onBackPressed();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.home).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));

        exit.onBackPressed();
        latestDialog().findViewById(R.id.no).performClick();
        assertFalse(latestDialog().isShowing());
        assertNull(nextStarted());

        exit.onBackPressed();
        latestDialog().findViewById(R.id.yes).performClick();
        assertStarted(FourThank.class);
    }

    @Test
    public void thankYouRatesSharesShowsMoreAndEndsTheTaskOrGoesHome() {
        FourThank thanks = start(FourThank.class);
        tap(thanks, R.id.th_rate);
        assertStoreIntent(BuildConfig.APPLICATION_ID);
        tap(thanks, R.id.th_share);
        assertShareChooser();
        tap(thanks, R.id.th_more);
        assertStarted(FourMore.class);
        tap(thanks, R.id.giftthank);
        assertStarted(FourMore.class);
        // No goes home with the key set and leaves the thank-you screen open; yes finishes it.
        tap(thanks, R.id.no);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));
        assertFalse(thanks.isFinishing());
        tap(thanks, R.id.yes);
        assertTrue(thanks.isFinishing());

        // A fresh instance is needed, since the first one is already finishing.
        FourThank back = start(FourThank.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void commonRatesSharesOpensPrivacyAndTellsOnlineFromOffline() {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(MainActivity.class);
        Common.rateUs(screen);
        assertStoreIntent(BuildConfig.APPLICATION_ID);
        Common.ShareApp(screen);
        assertShareChooser();
        Common.privacypolicy(screen);
        assertPrivacyPage();
        // Robolectric starts with an active connected network, so the check passes until goOffline
        // clears it.
        assertTrue(Common.isNetworkConnected(app));
        goOffline();
        assertFalse(Common.isNetworkConnected(app));
    }

    @Test
    public void maintenanceDialogStaysUpAndPointsAtTheServersLink() {
        FourStart screen = start(FourStart.class);
        // The link is stored before the dialog is built, and the positive button must open exactly
        // that stored link.
        new AppPrefrence(screen).setCURL("https://example.com/maintenance");
        AppController.MaintanceDialog(screen);
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        // Back leaves the dialog showing, so the user cannot dismiss it that way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/maintenance", link.getDataString());
    }
}
