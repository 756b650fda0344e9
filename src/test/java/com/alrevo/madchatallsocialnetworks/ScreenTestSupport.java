/*
 * Static helpers shared by the screen tests, all working on Robolectric's paused main looper. They
 * start screens fully set up, run queued main-thread work, read the next started intent from the
 * application's shadow, fetch the latest dialog, build app-list JSON in the config server's shape
 * and reach the AppController singleton. Every helper that runs tasks goes through `idle()`, so
 * delayed work waits until a test moves the clock.
 */
package com.alrevo.madchatallsocialnetworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.alrevo.madchatallsocialnetworks.fourAdUtils.AppController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared steps of the screen tests: start a screen, tap, read what it started. */
public abstract class ScreenTestSupport {

    /**
     * `setup()` drives the screen through create, start, resume and visible, so it is showing when
     * returned.
     */
    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Same as above, with an intent for screens that read extras.
     */
    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void idle() {
        // Runs only the tasks due now; delayed tasks stay queued until the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity activity, int id) {
        // If the id is not in the layout, `findViewById` returns null and this throws
        // NullPointerException. The `idle()` after the click runs any work the listener posted.
        activity.findViewById(id).performClick();
        idle();
    }

    protected static Intent nextStarted() {
        // Each call takes one intent off the queue of started activities and returns null once
        // that queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started intent opens the given screen; returns it for further checks. */
    protected static Intent assertStarted(Class<?> screen) {
        Intent intent = nextStarted();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        // Compares fully qualified class names, so a same-named screen in another package does not
        // pass.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static Dialog latestDialog() {
        // May be null when no dialog has been created, which callers check before calling
        // `isShowing`.
        return ShadowDialog.getLatestDialog();
    }

    protected static void idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        // The deadline uses wall-clock time, because the awaited work finishes on other threads.
        long end = System.currentTimeMillis() + timeoutMs;
        // Reaching the timeout does not fail anything: the loop just ends and the caller's asserts
        // decide. Sleeping 20 ms gives background threads time to post their results.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        // A last pass runs anything posted after the final check of the condition.
        idle();
    }

    /** n promoted apps named App0..App(n-1), in the server's JSON shape. */
    protected static String appsJson(String prefix, int n) {
        // For example, `appsJson("Hot", 2)` gives two objects, Hot0/com.example.hot0 and
        // Hot1/com.example.hot1, each with an empty logo. With n = 0 the result is exactly `[]`,
        // which the splash test's null replacement relies on.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            json.append(i == 0 ? "" : ",").append("{\"app_name\":\"").append(prefix).append(i)
                    .append("\",\"package_name\":\"com.example.").append(prefix.toLowerCase()).append(i)
                    .append("\",\"logo\":\"\"}");
        }
        return json.append("]").toString();
    }

    protected static List<AllHotlink> apps(String prefix, int n) {
        // The anonymous TypeToken subclass keeps the generic list type, so Gson builds AllHotlink
        // objects instead of maps.
        return new Gson().fromJson(appsJson(prefix, n), new TypeToken<ArrayList<AllHotlink>>() { }.getType());
    }

    protected static AppController controller() {
        return AppController.getInstance();
    }
}
