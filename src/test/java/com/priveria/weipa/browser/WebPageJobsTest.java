package com.priveria.weipa.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.browser.activity.WebViewActivity;
import com.priveria.weipa.browser.utils.AndroidInterface;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.FocusOnActivity;
import com.priveria.weipa.ui.splash.SplashActivity;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A15 in-app web: J72 an urlself:// link opens the web page, whose androidWP bridge runs native actions. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    // J72
    @Test
    public void urlselfLinkOpensTheWebPageAndItsBridgeOpensMyFans() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LocalServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String page = local.baseUrl + "/static/page.html";
        UrlNavigator.INSTANCE.handleUrl(main, "urlself://" + page, false, false, "banner");
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        AndroidInterface bridge = (AndroidInterface) shadowOf(view).getJavascriptInterface("androidWP");
        shadowOf(app).clearNextStartedActivities();
        bridge.jumpIntent("myfans");
        Intent fans = shadowOf(app).getNextStartedActivity();
        assertEquals(FocusOnActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(FocusOnActivity.DATA_TYPE_FANS, fans.getStringExtra(FocusOnActivity.EXTRA_DATA_TYPE));
    }
}
