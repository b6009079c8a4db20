/*
 * Robolectric tests that seed the local server's store with a signed-in user's likes, collects,
 * follows, buys and watch history, then open the matching library screens from the Mine tab and
 * check their rows and clicks. profile() signs in, keeps the user's code in the shared field, adds
 * entries of the form code|kind|id to named relation sets, and only then opens the tab. This order
 * means each screen's first fetch already sees the seeded data. tapOpens checks which activity a
 * tap started and builds it from the recorded intent. pageList and row lay out lists and wait for
 * their rows, and history() seeds two watch records before the history screen opens.
 */
package com.priveria.weipa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mediaLibrary.HistoryActivity;
import com.priveria.weipa.ui.mine.activity.MyCollectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;

import localapi.StoreAccess;

/** A07 Library: favourites (J38), follows (J39), purchases (J40) and watch history (J41), all opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * Each test runs against this rule's server, and its store is read and changed directly
     * through local.server.getStore().
     */
    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Set by profile() from the store user that matches the saved token; the tests and history()
     * need it to build relation keys and history records, so profile() must run first.
     */
    private String code;

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the launcher, lets the store hold the user's library, then opens the Mine tab. */
    private View profile(String... relations) {
        MainActivity3 main = SignedIn.main();
        // The token saved under "token_info" at sign-in is what finds this user in the server's
        // store.
        code = StoreAccess.userOf(local.server.getStore(), KeyValueStore.getInstance().getString("token_info")).get("code").getAsString();
        for (String r : relations) {
            // The limit of 2 splits only at the first colon: "likes:video|1" gives the relation
            // "likes" and the entry "video|1", which is stored as code + "|video|1".
            String[] kv = r.split(":", 2);
            StoreAccess.relation(local.server.getStore(), kv[0]).add(code + "|" + kv[1]);
        }
        ViewGroup bar = SignedIn.tabBar(main);
        bar.findViewById(R.id.rbtn3).performClick();
        idle();
        // requireView throws if the fragment has no view, so the idle above has to run first for
        // the tab switch to take effect.
        return main.getSupportFragmentManager().findFragmentByTag("Profile5Fragment").requireView();
    }

    private <T extends Activity> T tapOpens(View view, Class<T> type) {
        view.performClick();
        idle();
        // Taking the next started intent consumes it, and a tap that started nothing gives null,
        // so getComponent fails the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Robolectric only records the start, so the activity is built from the same intent to
        // keep its extras, and setup drives it through create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The list of the pager's first page once its rows arrived. */
    private static RecyclerView firstPageList(MyCollectActivity activity, int rows) {
        return pageList(activity, 0, rows);
    }

    /** Taps the page's tab and waits for its list to hold the rows. */
    private static RecyclerView pageList(MyCollectActivity activity, int index, int rows) {
        ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(index).performClick();
        // Advancing the clock 500 ms lets delayed work from the tab tap run; pages are then looked
        // up by the tag "f" plus their index.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
        RecyclerView found = page.requireView().findViewById(R.id.recycler_view);
        // Pages use either recycler_view or recyclerView as the list's id, so the second is tried
        // when the first is absent.
        RecyclerView list = found != null ? found : page.requireView().findViewById(R.id.recyclerView);
        // Waits for exactly rows items, so a list with extra rows also fails to match.
        LocalServer.waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // A list that was never laid out has no view holders; a 1080x1920 layout binds the rows
        // that fit, and a position off screen would still give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertOpensVideo(View row, int videoId) {
        // Two seconds of clock time pass before the tap, so delayed main-thread work queued by the
        // list has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra "videoInfo2" is cast to VideoInfo2, and its id must be the expected video.
        assertEquals(videoId, ((com.priveria.weipa.model.VideoInfo2) detail.getSerializableExtra("videoInfo2")).id);
    }

    // J38
    @Test
    public void favouritesListLikedVideosAndCollectedPosts() {
        // Two liked videos and one collected post, so the first tab expects 2 rows and the second
        // expects 1.
        View profile = profile("likes:video|1", "likes:video|3", "collects:posts|2");
        MyCollectActivity collect = tapOpens(profile.findViewById(R.id.tv_collect), MyCollectActivity.class);
        // The two tab words have room between them.
        ViewGroup tabs = collect.findViewById(R.id.tabLayout);
        // Compares where tab 1's content starts with where tab 0's content ends, with padding
        // removed on both sides, so only real space between the words counts.
        assertTrue(tabs.getChildAt(1).getLeft() + tabs.getChildAt(1).getPaddingLeft() > tabs.getChildAt(0).getRight() - tabs.getChildAt(0).getPaddingRight());
        RecyclerView list = firstPageList(collect, 2);
        // Row 0 must open video 3, the second like seeded, and not video 1.
        assertOpensVideo(row(list, 0), 3);
        // The result is unused; the wait for one row on the second tab is itself the check.
        pageList(collect, 1, 1);
        // The toolbar's back arrow closes the screen.
        ViewGroup toolbar = collect.findViewById(R.id.basisToolBar);
        // The back arrow has no id to find it by, so it is taken as the toolbar's first
        // ImageButton child; get() throws if there is none.
        View back = java.util.stream.IntStream.range(0, toolbar.getChildCount()).mapToObj(toolbar::getChildAt)
                .filter(v -> v instanceof android.widget.ImageButton).findFirst().get();
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(collect.isFinishing());
    }

    // J39
    @Test
    public void followsListUsersAndBoardsAndUnfollow() {
        // One followed user and one followed topic, each expected as a single row on its own tab.
        View profile = profile("follows:user|100001", "follows:topic|1");
        MyCollectActivity follows = tapOpens(profile.findViewById(R.id.followView), MyCollectActivity.class);
        RecyclerView list = firstPageList(follows, 1);
        row(list, 0).findViewById(R.id.followView).performClick();
        // This is the store's set itself, so the waits below see the change the unfollow request
        // makes.
        Set<String> following = StoreAccess.relation(local.server.getStore(), "follows");
        LocalServer.waitFor(() -> !following.contains(code + "|user|100001"));
        RecyclerView boards = pageList(follows, 1, 1);
        row(boards, 0).findViewById(R.id.followView).performClick();
        LocalServer.waitFor(() -> !following.contains(code + "|topic|1"));
    }

    // J40
    @Test
    public void purchasesListBoughtVideosAndPostVideos() {
        // One bought video on the first tab, and one bought post on the second.
        View profile = profile("buys:video|4", "buys:posts|3");
        MyCollectActivity bought = tapOpens(profile.findViewById(R.id.item_my_purchase), MyCollectActivity.class);
        assertOpensVideo(row(firstPageList(bought, 1), 0), 4);
        pageList(bought, 1, 1);
    }

    private HistoryActivity history() {
        View profile = profile();
        // Video 2 gets duration 32 and video 5 gets 35; the last digit of the time is the video
        // id, so video 5's record is the later one.
        for (int vid : new int[]{2, 5}) {
            JsonObject h = new JsonObject();
            h.addProperty("_user", code);
            h.addProperty("vid", vid);
            h.addProperty("is_long", 0);
            h.addProperty("duration", 30 + vid);
            h.addProperty("time", "2026-12-14 10:00:0" + vid);
            // Seeded after profile() because the record needs the code that profile() sets.
            StoreAccess.history(local.server.getStore()).add(h);
        }
        HistoryActivity history = tapOpens(profile.findViewById(R.id.item_my_history), HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        LocalServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return history;
    }

    // J41
    @Test
    public void historyResumesAVideoWhereItStopped() {
        HistoryActivity history = history();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Row 0 must be video 5, the later record, because 35 seconds come only from it.
        row(list, 0).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The store keeps the 35 watched seconds; the player resumes in milliseconds.
        assertEquals(35000, detail.getIntExtra("startDuration", 0));
    }

    // J41: deleting one entry, then clearing all
    @Test
    public void historyDeletesOneThenClearsAll() {
        HistoryActivity history = history();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Deletes row 0; the remaining record being video 2 shows that row 0 was video 5.
        row(list, 0).findViewById(R.id.iv_delete_one).performClick();
        idle();
        // One dialog tag and one confirm button serve both the single delete and the clear-all.
        confirm(history);
        LocalServer.waitFor(() -> StoreAccess.history(local.server.getStore()).size() == 1);
        LocalServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(2, StoreAccess.history(local.server.getStore()).get(0).get("vid").getAsInt());
        ((TitleView) history.findViewById(R.id.titleView)).getRightText().performClick();
        idle();
        confirm(history);
        LocalServer.waitFor(() -> StoreAccess.history(local.server.getStore()).isEmpty());
        // The check reads the adapter's data list, because a BaseQuickAdapter's item count can
        // include an empty view when there are no rows.
        LocalServer.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    private static void confirm(HistoryActivity history) {
        // findFragmentByTag gives null when the dialog was not shown, and the click then throws.
        DialogFragment dialog = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("DeleteAllDialog");
        dialog.requireView().findViewById(R.id.tv_delete_watch_record).performClick();
        idle();
    }
}
