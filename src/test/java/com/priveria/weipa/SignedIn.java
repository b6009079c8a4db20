/*
 * Static helpers that drive the app under Robolectric the way a user would. signIn runs
 * SplashActivity until it starts another screen, main builds MainActivity3, and the other helpers
 * tap and open screens from there. Each step idles the main looper so posted work runs, and
 * clearStarted empties the queue of started intents so that started returns what the latest tap
 * launched. The waits rely on a LocalServer rule being active.
 */
package com.priveria.weipa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hj.chen.lao0713.R;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job tests' steps through the app: the launcher's sign-in, the main screen's tabs, the screens a tap starts. */
public final class SignedIn {

    private SignedIn() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher logs the device in (as MainFlowTest.launch does) and hands on to the splash ad, which is dropped. */
    public static void signIn() {
        // setup takes the activity through create, start and resume. The wait then ends as soon as
        // it asks to start any activity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        LocalServer.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        clearStarted();
    }

    /** Signs in and returns the main screen, with what it started on its own dropped. */
    public static MainActivity3 main() {
        signIn();
        // MainActivity3 is built from a new intent with no extras rather than from the dropped
        // one.
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app(), MainActivity3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        clearStarted();
        return main;
    }

    /** Taps a tab of the bar (it follows the fragment container) and returns its fragment. */
    public static Fragment tab(MainActivity3 main, int button, String tag) {
        tabBar(main).findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is looked up after the click has been processed. If it is null, the click
        // added no fragment with that tag, and the assert puts the tag in its failure message.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    /** The tab bar follows the fragment container (the home feed holds buttons of the same ids). */
    public static ViewGroup tabBar(MainActivity3 main) {
        // Returns the second child of the container's parent, so this works only while the bar is
        // that sibling. The cast throws ClassCastException if that child is not a ViewGroup.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.container).getParent()).getChildAt(1);
    }

    /** Opens the Mine tab, waits for its user info, taps the view and returns the screen it starts. */
    public static Intent tapOnMine(MainActivity3 main, int viewId) {
        Fragment mine = tab(main, R.id.rbtn3, "Profile5Fragment");
        // Waits until tv_id shows text starting with "ID", which is taken as the sign that the
        // user info has been bound. The null check covers reads made before that view exists.
        LocalServer.waitFor(() -> mine.requireView().findViewById(R.id.tv_id) != null
                && ((android.widget.TextView) mine.requireView().findViewById(R.id.tv_id)).getText().toString().startsWith("ID"));
        // The queue is cleared here so the intent returned below comes from this tap, not from
        // loading the tab.
        clearStarted();
        mine.requireView().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    /** The next activity started, which must exist. */
    public static Intent started() {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // next intent, not the same one.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    public static void clearStarted() {
        // Each call consumes one queued intent, and the loop ends when the queue is empty.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
    }

    /** Runs the screen the intent names, as Android would start it. */
    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails unless the intent names exactly this class. An intent with no component throws
        // NullPointerException here.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The row view at the position, after laying the list out on a full screen. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Without measure and layout, RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null. A 1080 by 5000 pixel area binds the rows
        // that fit, and positions beyond it still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView on the screen. */
    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the last toast (the app's toasts put it in their own view). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Empty or null text means the toast carries its own view, which is read next.
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        // A TextView root is read directly. Otherwise the first TextView found supplies the text,
        // and a null view, or one with no TextView, gives null.
        return toast.getView() instanceof android.widget.TextView ? ((android.widget.TextView) toast.getView()).getText().toString()
                : firstText(toast.getView());
    }

    private static String firstText(View v) {
        // The search is depth-first, taking children in index order. The first TextView reached
        // wins even when its text is empty, because only null moves the search on.
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = firstText(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
