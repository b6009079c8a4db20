package com.priveria.weipa.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lxj.xpopup.core.PrivatePhotoPopupView;

import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.browser.activity.WebViewActivity;
import com.priveria.weipa.browser.utils.AndroidInterface;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.FocusOnActivity;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;

import localapi.StoreAccess;

/** A15 in-app web: J72 an urlself:// link opens the web page, whose androidWP bridge runs native actions; J74 private photos. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in and follows an urlself:// link (as a banner does) to the in-app web page. */
    private WebViewActivity openWebPage(String page) {
        MainActivity3 main = SignedIn.main();
        UrlNavigator.INSTANCE.handleUrl(main, "urlself://" + page, false, false, "banner");
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Empties the application-wide queue of started activities, so later reads of it, such as
        // the bridge's jump, see only intents started after this point.
        shadowOf(app).clearNextStartedActivities();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    // J72
    @Test
    public void urlselfLinkOpensTheWebPageAndItsBridgeOpensMyFans() throws Exception {
        String page = local.baseUrl + "/static/page.html";
        WebView view = openWebPage(page).findViewById(R.id.webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        // Taken from the shadow's record of interfaces added to the view, so the test calls the
        // bridge methods itself and not through page script.
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface("androidWP");
        bridge.jumpIntent("myfans");
        Intent fans = shadowOf(app).getNextStartedActivity();
        assertEquals(FocusOnActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(FocusOnActivity.DATA_TYPE_FANS, fans.getStringExtra(FocusOnActivity.EXTRA_DATA_TYPE));
        // The withdraw link opens the seeded page, which the server serves showing the balance the app appends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlNavigator.INSTANCE.openCoinsWithdraw(host, 120);
        String withdraw = shadowOf(host).getNextStartedActivityForResult().intent.getStringExtra(WebViewActivity.URL_KEY);
        // Fetches the withdraw URL from the local server over HTTP and checks that the served page
        // carries balance=120, the amount passed above.
        assertTrue(new String(new java.net.URL(withdraw).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("balance=120"));
    }

    // J74
    @Test
    public void privatePhotoFromTheWebPageShowsTheGroupAndLikeIsSaved() throws Exception {
        WebView view = openWebPage(local.baseUrl + "/static/page.html").findViewById(R.id.webview);
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface("androidWP");
        bridge.jumpPrivatePhoto("1");
        // Other pop-ups (the launch notices) may show too: wait for the photo one.
        LocalServer.waitFor(() -> shownPhotoPopup() != null);
        PrivatePhotoPopupView popup = shownPhotoPopup();
        assertEquals(3, popup.getPhotoViewAdapter().getCount());
        // The like button leads the action bar at the bottom of the popup.
        TextView like = (TextView) ((ViewGroup) popup.getChildAt(popup.getChildCount() - 1)).getChildAt(0);
        like.performClick();
        // The like is sent asynchronously; the button's text changes to the liked mark only after
        // the reply.
        LocalServer.waitFor(() -> "\u2665".contentEquals(like.getText()));
        Set<String> likes = StoreAccess.relation(local.server.getStore(), "likes");
        // Like keys end in the kind and id, here "|photos|1" for photo group 1 opened above, with
        // the user's code in front.
        assertTrue(likes.stream().anyMatch(k -> k.toString().endsWith("|photos|1")));
    }

    private static PrivatePhotoPopupView shownPhotoPopup() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown but have since closed are skipped.
            PrivatePhotoPopupView popup = dialog.isShowing() ? find(dialog.getWindow().getDecorView()) : null;
            if (popup != null) {
                return popup;
            }
        }
        return null;
    }

    /**
     * Depth-first through child views in order; the first popup found wins, and null means the
     * tree holds none.
     */
    private static PrivatePhotoPopupView find(View v) {
        if (v instanceof PrivatePhotoPopupView) {
            return (PrivatePhotoPopupView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PrivatePhotoPopupView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
