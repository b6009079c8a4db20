/*
 * Drives the video detail and player jobs in Robolectric against the local server: watching, a
 * pre-roll ad, coin unlock, line switching, like and follow, and comments. signIn writes this
 * device's account, with coins and an optional VIP term, into the store before the app signs in,
 * and open launches the detail screen the way a video cell does. It then waits for the details and
 * the comment page. Tests act through click, which first advances the main looper by a second, and
 * they check the player state, views, toasts and the store's collections, whose keys take the form
 * "user|kind|id".
 */
package com.priveria.weipa.ui.focus_on;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.share.ShareAct;
import com.priveria.weipa.ui.community.UpHomeActivity;
import com.priveria.weipa.ui.focus_on.activity.VideoCommentFragment;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailFragment;
import com.priveria.weipa.ui.vip.DiamondDetailActivity;
import com.priveria.weipa.ui.vip.VipDetailActivity4;
import com.priveria.weipa.widget.XVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import localapi.Store;
import localapi.StoreAccess;

/** A03 video detail and player: J11 watch, J12 unlock with coins, J13 switch line, J14 like/follow/author, J15 comments. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailJobsTest {

    /**
     * The rule runs the local server whose store signIn seeds and the tests read back.
     */
    @Rule
    public LocalServer local = new LocalServer();

    /**
     * Its started-activity queue shows which screen a click led to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A collection of the local server's store, to check what a job changed there. */
    private Object store(String field) {
        // Returns the store collection named by field; callers cast it to the List or Set that
        // field holds.
        return StoreAccess.field(local.server.getStore(), field);
    }

    /**
     * Store setup: this device's account already exists with the given coins and, for vip, a VIP term as
     * the server sets it after a paid order. Then the launcher signs the device in.
     */
    @SuppressWarnings("unchecked")
    private void signIn(int coins, boolean vip) {
        // The same device id is written into the account's _device below, which ties the seeded
        // account to this device at sign-in.
        KeyValueStore.getInstance().putString("device_id", "test-device-a03");
        // Code 700001 is the user part of the keys checked later, e.g. "700001|video|12".
        JsonObject me = new Gson().fromJson("{\"code\":\"700001\",\"nick\":\"看客\",\"avatar\":\"\",\"intro\":\"\",\"is_up\":\"0\","
                + "\"has_parent\":\"0\",\"score\":0,\"download_num\":3,\"_device\":\"test-device-a03\",\"_created\":\"2026-12-01 00:00:00\"}", JsonObject.class);
        me.addProperty("coins", coins);
        if (vip) {
            // The VIP term ends 86_400_000 ms, one day, after now.
            me.addProperty("_vip_until", System.currentTimeMillis() + 86_400_000L);
        }
        ((List<JsonObject>) store("users")).add(me);
        SignedIn.signIn();
    }

    /** Opens the detail screen the way a video cell does (launcher.startAtPosition) and waits for its details. */
    private VideoDetailActivity open(int id) {
        // A bare host activity is enough to launch from, because the intent is read back through
        // the host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoDetailActivity.Companion.getLauncher().startAtPosition(host, new Gson().fromJson("{\"id\":" + id + "}", VideoInfo2.class), 1, 0);
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the video's details and for the comment fragment's view, which also shows the
        // pager has been populated; the looper is then idled so that what was posted runs.
        LocalServer.waitFor(() -> detail.getVideoDetails() != null && fragment(detail, VideoCommentFragment.class) != null
                && fragment(detail, VideoCommentFragment.class).getView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(VideoDetailActivity detail, Class<T> type) {
        // Returns the first attached fragment of the type, or null while none is attached yet, so
        // it can be polled.
        return (T) detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /** The text of the last toast; the app's toasts carry it in their own message view. */
    private static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet, so waitFor can keep polling.
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        // The app's toasts use a custom view; the text is read from its android.R.id.message view,
        // falling back to the shadow's text when there is none.
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void click(View v) {
        // Moves the main looper's clock on by a second and runs what falls due in that time before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private static int rows(View root, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(listId)).getAdapter();
        // Returns 0 while the list has no adapter, so polls can compare before the list is set up.
        return a == null ? 0 : a.getItemCount();
    }

    // J11
    @Test
    public void aFreeLongVideoShowsItsIntroAndPlays() {
        signIn(0, false);
        // Video 3 plays for a signed-in user with no coins and no VIP.
        VideoDetailActivity detail = open(3);
        View intro = fragment(detail, VideoDetailFragment.class).requireView();
        assertEquals("雪山徒步", ((TextView) intro.findViewById(R.id.tvTitle)).getText().toString());
        LocalServer.waitFor(() -> detail.getVideoPlayer().getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        LocalServer.waitFor(() -> rows(intro, R.id.rv_video) > 0);
        // Watching must leave a history record for user 700001 and video 3.
        assertTrue(((List<JsonObject>) store("history")).stream().anyMatch(h -> "700001".equals(h.get("_user").getAsString()) && h.get("vid").getAsInt() == 3));
    }

    // J11: a pre-roll image ad from app_info.video_ago counts down over the player, then the video plays.
    @Test
    public void aPreRollImageAdCountsDownBeforeTheVideoPlays() {
        ((JsonObject) store("seed")).getAsJsonObject("app").add("video_ago",
                new Gson().fromJson("[{\"type\":1,\"cover\":\"\",\"link\":\"vip://\",\"position\":\"1\"}]", com.google.gson.JsonArray.class));
        // The ad is added to the seeded app info before sign-in, so the app reads it when it loads
        // that info.
        signIn(0, false);
        XVideoPlayer player = open(3).getVideoPlayer();
        assertEquals(View.VISIBLE, player.cover.getVisibility());
        assertEquals("广告 5 秒", player.tv_vip_tip.getText().toString());
        // While the ad runs, the cover shows a 5-second countdown and playback has not started.
        assertTrue(player.getCurrentState() != GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        // Six seconds of looper time outlast the five-second countdown, after which the cover is
        // hidden and playback starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, player.cover.getVisibility());
        LocalServer.waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
    }

    // J12
    @Test
    @SuppressWarnings("unchecked")
    public void aCoinVideoIsUnlockedFromThePlayer() {
        // 20 coins are enough for video 12; the purchase leaves 10, so the unlock costs 10 coins.
        signIn(20, false);
        VideoDetailActivity detail = open(12);
        click(detail.getVideoPlayer().findViewById(R.id.start));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping start on a locked video shows the pay dialog under this tag.
        DialogFragment pay = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("VideoVipPayDialog");
        assertNotNull(pay);
        click(pay.requireView().findViewById(R.id.ll_buy));
        LocalServer.waitFor(() -> "购买成功，尽情观赏".equals(lastToast()));
        // The purchase is recorded in the store's buys as "700001|video|12".
        assertTrue(((Set<String>) store("buys")).contains("700001|video|12"));
        assertEquals(10, ((List<JsonObject>) store("users")).stream().filter(u -> "700001".equals(u.get("code").getAsString()))
                .findFirst().get().get("coins").getAsInt());
        XVideoPlayer player = detail.getVideoPlayer();
        assertEquals(View.GONE, player.tv_vip_tip.getVisibility());
        LocalServer.waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        // Once unlocked, start acts as pause and no longer brings the pay dialog back.
        assertTrue(player.findViewById(R.id.start).isShown());
        click(player.findViewById(R.id.start));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("VideoVipPayDialog"));
    }

    // J12: without the coins, the unlock dialog only offers a recharge.
    @Test
    public void withoutCoinsTheUnlockDialogLeadsToRecharge() {
        signIn(0, false);
        VideoDetailActivity detail = open(12);
        click(detail.getVideoPlayer().findViewById(R.id.start));
        shadowOf(Looper.getMainLooper()).idle();
        View pay = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("VideoVipPayDialog")).requireView();
        // With 0 coins the buy row is hidden and recharge opens DiamondDetailActivity.
        assertEquals(View.GONE, pay.findViewById(R.id.ll_buy).getVisibility());
        click(pay.findViewById(R.id.tv_recharge));
        assertEquals(DiamondDetailActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J13
    @Test
    public void aVipPicksAPlaybackLine() {
        // A VIP may choose a line; the chooser is shown under the tag "ShareVideoDialog".
        signIn(0, true);
        VideoDetailActivity detail = open(3);
        click(detail.findViewById(R.id.tv_line_name));
        shadowOf(Looper.getMainLooper()).idle();
        LineChooseDialog lines = (LineChooseDialog) detail.getSupportFragmentManager().findFragmentByTag("ShareVideoDialog");
        assertNotNull(lines);
        assertEquals(2, rows(lines.requireView(), R.id.rv_lines));
        // Picking the second of the two lines shows "2" as the line name and reloads the player
        // with "?line=2".
        click(SignedIn.row(lines.requireView().findViewById(R.id.rv_lines), 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_line_name)).getText().toString());
        assertTrue(playing(detail).endsWith("?line=2"));
    }

    /** The address the player was last set up with. */
    private static String playing(VideoDetailActivity detail) {
        // Reads the player base class's private mUrl by reflection; a failure is rethrown as
        // AssertionError so that tests need no throws clause.
        try {
            java.lang.reflect.Field url = com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.class.getDeclaredField("mUrl");
            url.setAccessible(true);
            return (String) url.get(detail.getVideoPlayer());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // J13: a user who is not a VIP is sent to the VIP page instead.
    @Test
    public void switchingLinesAsksOthersToBecomeVip() {
        signIn(0, false);
        VideoDetailActivity detail = open(3);
        click(detail.findViewById(R.id.tv_line_name));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment alert = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("AlterDialogFragment");
        // Without VIP a confirm alert is shown, and confirming it opens VipDetailActivity4.
        click(alert.requireView().findViewById(R.id.tvMakeSure));
        assertEquals(VipDetailActivity4.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J14
    @Test
    @SuppressWarnings("unchecked")
    public void likeFollowAndOpenTheAuthorFromTheIntro() {
        signIn(0, false);
        VideoDetailActivity detail = open(3);
        View intro = fragment(detail, VideoDetailFragment.class).requireView();
        click(intro.findViewById(R.id.tv_collect));
        // The like is checked twice: in the store's likes set and in the count shown, which must
        // become "394".
        LocalServer.waitFor(() -> ((Set<String>) store("likes")).contains("700001|video|3"));
        LocalServer.waitFor(() -> "394".equals(((TextView) intro.findViewById(R.id.tv_collect)).getText().toString()));
        View follow = intro.findViewById(R.id.followView);
        // The background's current drawable is kept so that a change can be detected once the view
        // is selected.
        Drawable unfollowed = follow.getBackground().getCurrent();
        click(follow);
        LocalServer.waitFor(follow::isSelected);
        // The button looks followed: its background follows the state the screen sets.
        assertNotSame(unfollowed, follow.getBackground().getCurrent());
        // Following records the video's author, user 100003, whose code also travels as userCode
        // when the name is tapped.
        assertTrue(((Set<String>) store("follows")).contains("700001|user|100003"));
        click(intro.findViewById(R.id.nameView));
        Intent up = shadowOf(app).getNextStartedActivity();
        assertEquals(UpHomeActivity.class.getName(), up.getComponent().getClassName());
        assertEquals("100003", up.getStringExtra("userCode"));
        // Share opens ShareAct.
        click(intro.findViewById(R.id.tv_share));
        assertEquals(ShareAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J15
    @Test
    @SuppressWarnings("unchecked")
    public void commentsAreListedAndANewOneIsSentForReview() {
        signIn(0, false);
        VideoDetailActivity detail = open(1);
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View comments = fragment(detail, VideoCommentFragment.class).requireView();
        LocalServer.waitFor(() -> rows(comments, R.id.rv_comment) == 1);
        ((EditText) comments.findViewById(R.id.et_content)).setText("日出真美");
        click(comments.findViewById(R.id.iv_send));
        // A new comment is only acknowledged for review, but the store must already hold it under
        // user 700001.
        LocalServer.waitFor(() -> "评论成功，等待审核".equals(lastToast()));
        assertTrue(((List<JsonObject>) store("comments")).stream().anyMatch(c -> "日出真美".equals(c.get("msg").getAsString())
                && "700001".equals(c.get("_user").getAsString())));
    }
}
