/*
 * Boots the app as the launcher would and follows its chain of activities under Robolectric. Each
 * loop builds and sets up the activity the current intent names, waits for it to show its ad,
 * finish or start the next one, and takes a screenshot. It then takes the next started intent from
 * the application's queue. Reaching MainActivity3 ends the test; an empty queue or ten hops
 * without reaching it fails the test.
 */
package com.priveria.weipa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app as Android does, under Robolectric: the Application,
 * then the LAUNCHER activity, with the local API server running and api_domain pointing at it.
 * It follows each activity the app starts until the main screen shows, taps the splash ad's skip
 * button once it is enabled, prints each activity's name and writes a PNG of each screen under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // At most ten hops; a null intent means the last activity started nothing, and the loop
        // ends in the failure below.
        for (int step = 0; step < 10 && intent != null; step++) {
            // The launch intent and the started intents name an explicit component, so the class
            // is loaded by name; asSubclass throws ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("activity: " + type.getName());
            if (type.getSimpleName().equals("SplashAdActivity")) {
                // The ad shows for its countdown; then the skip button lets the user in.
                View skip = activity.findViewById(com.hj.chen.lao0713.R.id.tv_skip_ad);
                LocalServer.waitFor(() -> activity.isFinishing()
                        || activity.findViewById(com.hj.chen.lao0713.R.id.cl_ad_panel).getVisibility() == View.VISIBLE);
                // Moves the main looper's clock six seconds ahead so that posts delayed within
                // that span run and the ad's countdown completes before the screenshot and the
                // skip click.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                screenshot(activity, type.getSimpleName());
                skip.performClick();
            } else if (type.getSimpleName().equals("MainActivity3")) {
                // About two seconds in all: each pass runs the ready main-looper tasks, then
                // sleeps so background replies can arrive and post more work.
                for (int i = 0; i < 100; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                screenshot(activity, type.getSimpleName());
                return;
            } else {
                // peek leaves the started intent queued, so the take after the branch still finds
                // it.
                LocalServer.waitFor(() -> activity.isFinishing() || shadowOf(app).peekNextStartedActivity() != null);
                screenshot(activity, type.getSimpleName());
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        throw new AssertionError("the main screen did not show");
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a decor view that was never laid out
        // still gives a 1x1 image and no exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens", name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getPath());
    }
}
