/*
 * Checks, under Robolectric, that UrlNavigator.INSTANCE.handleUrl turns purchase link schemes into
 * the right started screen. Each test goes through open(), which builds a fresh host Activity,
 * passes the URL with the splash-ad flag, and reads the next started Intent from that host's
 * shadow, so every assertion sees only the one launch that call made.
 */
package com.priveria.weipa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.vip.DiamondDetailActivity;
import com.priveria.weipa.ui.vip.VipDetailActivity4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J05: each scheme of an ad or deep link opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class UrlNavigatorTest {

    /**
     * Gives null when handleUrl started nothing, so the callers' getComponent() would then throw
     * instead of reporting a mismatch.
     */
    private Intent open(String url, boolean splashAd) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlNavigator.INSTANCE.handleUrl(host, url, splashAd, false, null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void purchaseSchemesOpenTheirScreens() {
        assertEquals(DiamondDetailActivity.class.getName(), open("buycoins://", false).getComponent().getClassName());
        assertEquals(VipDetailActivity4.class.getName(), open("buyvip://", false).getComponent().getClassName());
    }

    @Test
    public void fromTheSplashAdTheMainScreenOpensThePurchasePage() {
        Intent intent = open("buyvip://", true);
        assertEquals(MainActivity3.class.getName(), intent.getComponent().getClassName());
        // With splashAd true the test expects MainActivity3 rather than VipDetailActivity4, and
        // only checks that the Bundle's toString() text mentions MEMBER_RECHARGE_DETAIL, not under
        // which key or value it appears.
        assertTrue(intent.getExtras().toString().contains("MEMBER_RECHARGE_DETAIL"));
    }
}
