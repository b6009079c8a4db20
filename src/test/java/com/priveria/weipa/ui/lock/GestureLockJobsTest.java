/*
 * Checks the gesture lock that appears when the main screen comes back from the background.
 * returnToApp drives the activity lifecycle by hand: launcher, main screen, a stored gesture
 * password, then stop and restart. It returns the lock screen that the main screen starts for a
 * result. draw feeds that screen synthetic touches through the centres of chosen dots. The two
 * tests draw the stored sequence 0,1,2,4 and a different one, then check whether the lock finishes
 * with RESULT_OK or stays open with its error hint.
 */
package com.priveria.weipa.ui.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.ui.lock.widget.gesture.GestureLockLayout;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A16 gesture lock: J75 coming back to the app asks for the gesture password. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Draws a line through the given dots (0..8, row by row) with one finger. */
    private static void draw(GestureLockLayout lock, int... dots) {
        // All events share one timestamp and arrive in order, so one DOWN, a MOVE for each further
        // dot and one UP make a single stroke; for dots 0,3,6 that is DOWN on child 0, MOVE to 3,
        // MOVE to 6, then UP on 6.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            View dot = lock.getChildAt(dots[i]);
            // Each dot's centre in the layout's own space is its left or top plus half its size,
            // which only holds once the layout has been measured, as setup and idle in returnToApp
            // ensure.
            float x = dot.getLeft() + dot.getWidth() / 2f, y = dot.getTop() + dot.getHeight() / 2f;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) {
                lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** Signs in with a gesture password stored, leaves the main screen for the background and comes back. */
    private ValidatePasswordActivity returnToApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Drops the hand-off intent the splash started so it does not stay queued on the
        // application shadow.
        shadowOf(app).clearNextStartedActivities();
        // The launcher has finished; Android stops and destroys it.
        splash.pause().stop().destroy();
        ActivityController<MainActivity3> main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Test setup: a password set earlier (the setting screen is not offered in this build).
        KeyValueStore.getInstance().putString("_gesture_password", "0124");
        // Pause and stop, then start and resume, act as leaving for the background and coming
        // back; the lock is expected to start from this return.
        main.pause().stop();
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The lock is started for a result from the main activity, so it is read from that
        // activity's shadow, not the application's.
        Intent intent = shadowOf(main.get()).getNextStartedActivityForResult().intent;
        assertEquals(ValidatePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ValidatePasswordActivity lock = Robolectric.buildActivity(ValidatePasswordActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return lock;
    }

    // J75
    @Test
    public void returningToTheAppAsksForTheGestureAndTheRightOneUnlocks() {
        ValidatePasswordActivity lock = returnToApp();
        // Draws 0,1,2,4, the same sequence as the stored string, which should finish the lock with
        // RESULT_OK.
        draw(lock.findViewById(R.id.l_gesture_view), 0, 1, 2, 4);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    // J75: a wrong gesture keeps the lock and says so.
    @Test
    public void aWrongGestureKeepsTheLock() {
        ValidatePasswordActivity lock = returnToApp();
        // Three dots that differ from the stored sequence, so the lock stays open and shows its
        // error hint.
        draw(lock.findViewById(R.id.l_gesture_view), 0, 3, 6);
        assertFalse(lock.isFinishing());
        assertEquals("手势密码错误，请重新绘制", ((TextView) lock.findViewById(R.id.tv_hint)).getText().toString());
    }
}
