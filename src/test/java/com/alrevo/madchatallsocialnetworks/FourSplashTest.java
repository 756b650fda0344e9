/*
 * Robolectric tests that start the splash screen against an HTTP server on the port of the
 * configured ad-config base URL. They check what the splash puts into the AppController lists and
 * the preferences, and which screen it opens and when. The main looper is paused, so a test
 * controls time: `splashWith` serves one canned answer from MockWebServer and waits until
 * `answered()` sees routing queued or a dialog showing, and `advance` then steps the clock to the
 * routing delay. The lists are reached through `AppController.getInstance()` and keep their
 * content between splashes, so tests clear them before counting.
 */
package com.alrevo.madchatallsocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import com.alrevo.madchatallsocialnetworks.BeginAct.FourSkip;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourSplash;
import com.alrevo.madchatallsocialnetworks.BeginAct.FourStart;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.time.Duration;

import adconfig.AdConfigServer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash asks the ad-config server on the configured address, stores its answer and routes. */
@RunWith(RobolectricTestRunner.class)
public class FourSplashTest extends ScreenTestSupport {

    /**
     * Reads the port from the `ad_config_base_url` resource, so a test server binds where the
     * splash will send its request. `Uri.getPort` gives -1 when the URL names no port.
     */
    private static int configuredPort() {
        Context app = RuntimeEnvironment.getApplication();
        return Uri.parse(app.getString(R.string.ad_config_base_url)).getPort();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due in that
     * span. Tests use it to stop just before a routing delay and then step onto it.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Builds a config answer with the given numbers of hotlink, cross-platform and account-wise
     * apps and the given CF text. Ads are "off", the ad list is empty and every unit id except
     * `AM_AppId` is blank. For example, `answer(2, 0, 3, "false")` holds
     * `"cross_platform_data":[]`, which one test then replaces with null.
     */
    private static String answer(int hotlinks, int crossPlatform, int accountwise, String cf) {
        return "{\"all_hotlink\":" + appsJson("Hot", hotlinks)
                + ",\"cross_platform_data\":" + appsJson("Cross", crossPlatform)
                + ",\"accountwise_app\":" + appsJson("Account", accountwise)
                + ",\"json_data\":{\"CF\":\"" + cf + "\",\"CURL\":\"https://example.com/m\",\"AM_FB_Priority\":\"AM\","
                + "\"AM_AppId\":\"app\",\"AM_Interstitial\":\"\",\"AM_AppOpen\":\"\",\"AM_Native\":\"\",\"AM_RVideo\":\"\","
                + "\"AM_Rectangle\":\"\",\"AM_NativeBanner\":\"\"},\"ads_show_flag\":\"off\",\"ads\":[]}";
    }

    /** The answer has been handled: routing is scheduled or the maintenance dialog is up. */
    private static boolean answered() {
        // A positive next-task time means a delayed task is queued on the main looper, which here
        // is the routing. The dialog check covers a CF of "true", where no routing is queued.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0
                || (latestDialog() != null && latestDialog().isShowing());
    }

    /** Starts the splash against one answer of a MockWebServer on the configured address. */
    private static FourSplash splashWith(MockResponse response) throws Exception {
        // Try-with-resources closes the server after the answer is handled, so the next call can
        // bind the same port again.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(response);
            // The server binds the configured port rather than a free one, because the splash
            // builds its URL from the resource.
            server.start(InetAddress.getByName("localhost"), configuredPort());
            FourSplash splash = start(FourSplash.class);
            // `takeRequest` blocks until the splash's request arrives, so the wait below starts
            // only after the answer has been asked for.
            server.takeRequest();
            // The reply is handled off the main thread, so `idleUntil` polls the looper in real
            // time for up to 5 s.
            idleUntil(FourSplashTest::answered, 5000);
            return splash;
        }
    }

    /**
     * `AdConfigServer` serves the answer from the files under `stubs/adconfig`. The asserted
     * counts and preference values come from those files.
     */
    @Test
    public void splashFillsTheListsFromTheStandInServerAndRoutesToSkipAfterFourSeconds() throws Exception {
        // The server is stopped in `finally` so a failing assert does not leave the port bound for
        // later tests.
        HttpServer server = AdConfigServer.start(configuredPort(), new File("stubs/adconfig"));
        try {
            FourSplash splash = start(FourSplash.class);
            idleUntil(FourSplashTest::answered, 10000);
            // 3 hotlinks, then 8 cross-platform apps 5 times, then 2 account-wise apps
            assertEquals(3 + 5 * 8 + 2, controller().skip_exitsdkdatashowing.size());
            // The start-screen list gets the hotlinks and a single copy of the cross-platform
            // apps: 3 + 8 = 11.
            assertEquals(3 + 8, controller().startactivitysdkdatashowing.size());
            AppPrefrence prefs = new AppPrefrence(splash);
            assertEquals("on", prefs.getAds_On_Off());
            assertEquals("false", prefs.getCF());
            assertFalse(prefs.getAM_INTERTITIAL().isEmpty());

            // The two steps bracket the 4 s routing delay: nothing has started at 3900 ms after
            // the answer, and FourSkip has started at 4000 ms.
            advance(3900);
            assertNull(nextStarted());
            advance(100);
            assertStarted(FourSkip.class);
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void crossPlatformAppsAreRepeatedBySizeThenAccountwiseAppsFollow() throws Exception {
        // Each pair holds a cross-platform list size and the number of copies the splash adds to
        // the skip list: 8 gives 5, 15 gives 4, 20 and 25 give 2, 35 and 45 give 1. For example,
        // {15, 4} expects 2 hotlinks + 4 × 15 + 3 account-wise = 65 entries.
        int[][] cases = {{8, 5}, {15, 4}, {20, 2}, {25, 2}, {35, 1}, {45, 1}};
        for (int[] c : cases) {
            // Both lists keep their entries from the previous splash, so they are emptied before
            // each count.
            controller().skip_exitsdkdatashowing.clear();
            controller().startactivitysdkdatashowing.clear();
            splashWith(new MockResponse().setBody(answer(2, c[0], 3, "false")));
            // Account-wise apps count only when at least one cross-platform copy was added. Every
            // pair here has a positive count, so this is 3 in each case.
            int accountwise = c[1] > 0 ? 3 : 0;
            assertEquals("cross " + c[0], 2 + c[1] * c[0] + accountwise, controller().skip_exitsdkdatashowing.size());
            assertEquals(2 + c[0], controller().startactivitysdkdatashowing.size());
            advance(4000); // the routing runs, so the next splash's answer is awaited afresh
        }

        // no cross-platform list at all: the hotlinks and the ad settings are still stored
        controller().skip_exitsdkdatashowing.clear();
        controller().startactivitysdkdatashowing.clear();
        // Replacing `[]` with null takes the splash down the path with no cross-platform list.
        // Only the 2 hotlinks reach each list; the 3 account-wise apps are not added either.
        splashWith(new MockResponse().setBody(answer(2, 0, 3, "false").replace("\"cross_platform_data\":[]", "\"cross_platform_data\":null")));
        assertEquals(2, controller().skip_exitsdkdatashowing.size());
        assertEquals(2, controller().startactivitysdkdatashowing.size());
        // The ad settings are still stored when the cross-platform list is null.
        assertEquals("false", new AppPrefrence(RuntimeEnvironment.getApplication()).getCF());
    }

    @Test
    public void onlyCfExactlyTrueShowsTheMaintenanceDialogInsteadOfRouting() throws Exception {
        // Lower-case "true" brings up the maintenance dialog. Five seconds later nothing has
        // started, because no routing was queued.
        splashWith(new MockResponse().setBody(answer(0, 0, 0, "true")));
        assertTrue(latestDialog().isShowing());
        advance(5000);
        assertNull(nextStarted());

        // Upper-case "TRUE" does not count as maintenance. The splash routes to FourStart with
        // `my_boolean_key` set and finishes itself.
        FourSplash other = splashWith(new MockResponse().setBody(answer(0, 0, 0, "TRUE")));
        advance(4000);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));
        assertTrue(other.isFinishing());
    }

    @Test
    public void offlineRoutesAfterTwoSecondsWithoutAsking() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info the splash sees no connection and does not ask the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(FourSplash.class);
        // 1900 ms plus 100 ms brackets the 2 s offline routing delay.
        advance(1900);
        assertNull(nextStarted());
        advance(100);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));
        assertTrue(controller().skip_exitsdkdatashowing.isEmpty());
    }

    @Test
    public void aFailedOrUnknownAnswerStillRoutesAfterFourSeconds() throws Exception {
        // A 404 still counts as answered, because routing is queued. The splash then goes to
        // FourStart after 4 s with the extra set.
        splashWith(new MockResponse().setResponseCode(404));
        advance(4000);
        assertTrue(assertStarted(FourStart.class).getBooleanExtra("my_boolean_key", false));

        start(FourSplash.class); // nothing listens now: the request fails
        // The failed request is reported off the main thread, so the test waits for it before
        // stepping the 4 s delay.
        idleUntil(FourSplashTest::answered, 5000);
        advance(4000);
        assertStarted(FourStart.class);
    }
}
