package com.alrevo.madchatallsocialnetworks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (README: mvn -B test -Dtest=AppStart; not part of the test run):
 * the ad-config stand-in on the configured address, then the manifest's launcher activity, then
 * each activity that the one before started. It prints every screen with what it lists and writes
 * a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ScreenTestSupport {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The base URL must name a port explicitly; Uri.getPort returns -1 when it has none.
        int port = Uri.parse(app.getString(R.string.ad_config_base_url)).getPort();
        HttpServer server = AdConfigServer.start(port, new File("stubs/adconfig"));
        System.out.println("ad-config stand-in listening on localhost:" + port);
        try {
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names no launcher", next);
            List<String> opened = new ArrayList<>();
            // The six-screen cap ends the walk even if screens keep starting one another; at least
            // three screens must open.
            while (next != null && opened.size() < 6) {
                Class<? extends Activity> screenClass =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() runs the screen through create, start, resume and becoming visible, so
                // the decor view is laid out and has a size for the picture.
                Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
                opened.add(screenClass.getSimpleName());
                report(screen, opened.size());
                next = runUntilStarted();
                // The intro waits for a tap on a first launch, so only for that screen is the skip
                // image tapped to continue the chain.
                if (next == null && screen instanceof com.alrevo.madchatallsocialnetworks.StartSplash.AppIntro) {
                    System.out.println("   (user taps the intro's skip image)");
                    tap(screen, R.id.txtskip);
                    next = nextStarted();
                }
            }
            System.out.println("opened: " + String.join(" -> ", opened));
            assertTrue(opened.size() >= 3);
        } finally {
            server.stop(0);
            System.out.println("ad-config stand-in stopped");
        }
    }

    /** Lets the main looper and the clock run, as the host does, until the app starts an activity. */
    private static Intent runUntilStarted() throws InterruptedException {
        // Forty rounds give 10 s of looper time. The 25 ms real sleep in each round lets
        // background work, such as the config request, finish and post its result to the main
        // thread.
        for (int i = 0; i < 40; i++) {
            Intent started = nextStarted();
            if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        // One last check after the final round, so a start posted in that round is not missed.
        return nextStarted();
    }

    private static void report(Activity screen, int number) throws Exception {
        System.out.println("== screen " + number + ": " + screen.getClass().getSimpleName());
        List<String> lines = new ArrayList<>();
        describe(screen.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("   " + line);
        }
        View decor = screen.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so this needs the size that setup() gave
        // the decor.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + number + "-" + screen.getClass().getSimpleName() + ".png");
        // Creates target/screens on first use; if it already exists, nothing changes.
        out.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("   picture: " + out.getPath());
    }

    /** Visible texts in screen order; a list gives every row it holds, not only those on screen. */
    private static void describe(View view, List<String> lines) {
        // A hidden or gone view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The list case is tested before the ViewGroup case, because a RecyclerView is also a
        // ViewGroup. A list without an adapter falls through and only its attached children are
        // read.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            List<String> rows = new ArrayList<>();
            for (int position = 0; position < adapter.getItemCount(); position++) {
                // Each row is built and bound fresh through the adapter, so rows that are not on
                // screen are read too.
                RecyclerView.ViewHolder holder = adapter.createViewHolder((ViewGroup) view, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                List<String> texts = new ArrayList<>();
                describe(holder.itemView, texts);
                rows.add(String.join(" ", texts));
            }
            lines.add("list of " + rows.size() + ": " + String.join(", ", rows));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
