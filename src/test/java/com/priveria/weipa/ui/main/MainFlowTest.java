/*
 * Covers the app's start under Robolectric with a local server. The launcher signs the device in
 * and starts the splash ad, which counts down before it allows a skip into the main screen.
 * openMain reuses launch, then builds the main activity directly. With it the tests check each
 * tab's fragment, the two-press exit, the banner notice on start, the app notice that follows when
 * the seed's skips list is emptied, and the re-login dialog after a refresh event with code 5.
 */
package com.priveria.weipa.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.hj.chen.lao0713.R;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.utils.EventBus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.AdBean;
import com.priveria.weipa.notice.AdListDialog;
import com.priveria.weipa.model.RefreshEvent;
import com.priveria.weipa.ui.splash.SplashActivity;
import com.priveria.weipa.ui.splash.SplashAdActivity;

import localapi.StoreAccess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A01: the launcher, the splash ad, the five tabs, leaving, and the re-login prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The launcher logs the device in and hands on to the splash ad. */
    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The test waits for a started intent, then checks that the launcher is finishing and that
        // a login token is saved.
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // A non-empty token_info value shows the device sign-in has completed and been stored.
        assertFalse(KeyValueStore.getInstance().getString("token_info").isEmpty());
        return shadowOf(app).getNextStartedActivity();
    }

    private MainActivity3 openMain() {
        launch();
        // Skips the splash ad by building the main activity from its own explicit intent; idling
        // lets its posted startup work run.
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void splashAdCountsDownThenSkipOpensMain() {
        Intent intent = launch();
        assertEquals(SplashAdActivity.class.getName(), intent.getComponent().getClassName());
        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class, intent).setup().get();
        TextView skip = ad.findViewById(R.id.tv_skip_ad);
        // The ad panel shows once the ad has loaded, and until the countdown ends the skip control
        // stays disabled.
        LocalServer.waitFor(() -> ad.findViewById(R.id.cl_ad_panel).getVisibility() == View.VISIBLE);
        assertFalse(skip.isEnabled());
        // Six seconds of looper time run out the countdown, and skip then becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(skip.isEnabled());
        skip.performClick();
        assertEquals(MainActivity3.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void eachTabOpensItsFragmentAndTwoBackPressesLeave() {
        MainActivity3 main = openMain();
        // The tab bar follows the fragment container; the home feed has radio buttons of the same ids.
        android.view.ViewGroup bar = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.container).getParent()).getChildAt(1);
        // Buttons and tags are paired by index: rbtn4 maps to IncestFragment, rbtn2 to
        // MediaFragment and rbtn3 to Profile5Fragment.
        int[] buttons = {R.id.rbtn0, R.id.rbtn1, R.id.rbtn4, R.id.rbtn2, R.id.rbtn3};
        String[] tags = {"HomePageFragment", "FilmLibraryFrg", "IncestFragment", "MediaFragment", "Profile5Fragment"};
        for (int i = 0; i < buttons.length; i++) {
            bar.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
            assertNotNull(tags[i], fragment);
            assertTrue(tags[i], fragment.isVisible());
        }
        // The first back press leaves the activity open; the second, straight after it, finishes
        // it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void launchShowsTheHomeBannerNoticeFromAppInfo() throws Exception {
        MainActivity3 main = openMain();
        // The banner notice is shown on start as a dialog fragment tagged AdListDialog.
        AdListDialog dialog = (AdListDialog) main.getSupportFragmentManager().findFragmentByTag("AdListDialog");
        assertNotNull(dialog);
        // The dialog loads each ad's content as its picture: one the server serves.
        String picture = ((AdBean) dialog.getAdapter().getData().get(0)).content;
        // Opening a connection to the ad's content URL checks that the server answers with a PNG
        // content type.
        assertEquals("image/png", new java.net.URL(picture).openConnection().getContentType());
    }

    /** With the start ad set but none in its list, closing the banner notice goes on to the app notice. */
    @Test
    public void noStartAdInTheListLeadsToTheAppNotice() {
        // The seed's app skips list is emptied before openMain so the change is in place when the
        // app asks for its info.
        JsonObject seed = StoreAccess.field(local.server.getStore(), "seed");
        seed.getAsJsonObject("app").add("skips", new JsonArray());
        MainActivity3 main = openMain();
        // Closing the banner notice is what leads on to the next notice, which is found by its
        // class's simple name.
        SignedIn.tap(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AdListDialog")).requireView().findViewById(R.id.iv_cancel));
        LocalServer.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("NoticeAppV2DialogFragment")));
    }

    @Test
    public void refreshCodeFiveAsksToLogInAgain() {
        MainActivity3 main = openMain();
        // Posts a RefreshEvent with code 5 on the event bus; idling delivers it on the main looper
        // before the dialog is looked for.
        EventBus.post(new RefreshEvent(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("NoticeAppDialogFragment")));
    }
}
