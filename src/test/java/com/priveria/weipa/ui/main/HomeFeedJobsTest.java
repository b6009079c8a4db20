/*
 * Robolectric tests of the home feeds: the channel feed and its play-count sort, the members-only
 * tab and its mask, the tag video screen and the UP ranking. Every test signs in with
 * SignedIn.main and then finds fragments by tag and their child RecommendFragment by channel id.
 * Feeds load from the LocalServer rule's store in the background, so list contents are polled with
 * LocalServer.waitFor before any assertion. To tap inside a list, tap() idles the main looper for
 * a second to pass the click throttles, then forces a full-screen layout so the row's view holder
 * exists. Started intents, the store's follow relations and view state are what the tests check.
 */
package com.priveria.weipa.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.HomePageTag;
import com.priveria.weipa.model.RecommendBinderModel;
import com.priveria.weipa.model.UpBean;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.community.UpHomeActivity;
import com.priveria.weipa.ui.focus_on.RecommendFragment;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity;
import com.priveria.weipa.ui.vip.VipDetailActivity4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import localapi.StoreAccess;

/** A02 home feeds: J07 channel feed and sort, J08 members-only tab and its mask, J09 tag videos, J10 UP ranking. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {

    /**
     * A local server started fresh for each test; its store serves the feeds and records follows.
     */
    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in through the launcher and opens the main screen on tab 0, as the splash ad does. */

    private MainActivity3 openMain() {
        return SignedIn.main();
    }

    /** The feed page of the tab's first channel, once its list has arrived. */
    private static RecommendFragment firstFeed(Fragment tab) {
        // The HomePageFragment tab's first channel has id 1; any other tab passed in, such as the
        // one tagged IncestFragment, is taken to start at channel 11.
        int channel = tab instanceof HomePageFragment ? 1 : 11;
        // The search runs again on every call, because the child fragment may not be added yet on
        // early polls.
        java.util.function.Supplier<RecommendFragment> feed = () -> (RecommendFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendFragment && ((RecommendFragment) f).tabListModel.id == channel).findFirst().orElse(null);
        // Three conditions have to hold together: the feed fragment is found, its view exists, and
        // its video list has at least one row.
        LocalServer.waitFor(() -> feed.get() != null && feed.get().getView() != null && rows(feed.get().requireView(), R.id.rv_video) > 0);
        return feed.get();
    }

    private static int rows(View root, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(listId)).getAdapter();
        // A list with no adapter yet counts as zero rows, so polling keeps going instead of
        // throwing.
        return a == null ? 0 : a.getItemCount();
    }

    private static Object item(View root, int listId, int pos) {
        // This returns the adapter's data model at that position, not a view, and throws if the
        // position is past the end.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData().get(pos);
    }

    /** The title of the feed's first video; ad cells placed between videos are passed over. */
    private static String firstVideo(RecommendFragment feed) {
        // get() throws NoSuchElementException if every cell in the feed is an ad.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) feed.requireView().findViewById(R.id.rv_video)).getAdapter()).getData().stream()
                .map(o -> ((RecommendBinderModel) o).videoInfo2).filter(v -> !v.isAd()).findFirst().get().title;
    }

    /** Lays the list out and taps the row (or a view inside it); clicks a second apart pass the tap throttles. */
    private static void tap(View root, int listId, int pos, int childId) {
        // Idling a full second lets the previous click's throttle window expire, so this tap is
        // not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rv = root.findViewById(listId);
        // An exact 1080 by 1920 measure and layout makes the RecyclerView bind its rows; without
        // it, findViewHolderForAdapterPosition can return null here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // A childId of 0 means the row itself is clicked; any other value clicks the view with
        // that id inside the row.
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    private Set<String> follows() {
        // Follow relations are stored as strings such as code|user|100002, where the first part is
        // the follower's code.
        return StoreAccess.relation(local.server.getStore(), "follows");
    }

    // J07
    @Test
    public void homeFeedListsTheChannelResortsByPlaysAndOpensAVideo() {
        MainActivity3 main = openMain();
        RecommendFragment feed = firstFeed(main.getSupportFragmentManager().findFragmentByTag("HomePageFragment"));
        // Under the default sort, the first video that is not an ad is the one checked.
        assertEquals("湖边日出", firstVideo(feed));
        // The rbtn2 button inside the feed resorts it; the new order arrives from the server,
        // hence the wait on the next line.
        feed.requireView().findViewById(R.id.rbtn2).performClick();
        LocalServer.waitFor(() -> "城市延时".equals(firstVideo(feed)));
        List<?> cells = ((BaseQuickAdapter<?, ?>) ((RecyclerView) feed.requireView().findViewById(R.id.rv_video)).getAdapter()).getData();
        // Ads can sit before the first video, so the row index is that of the first cell that is
        // not an ad, not simply 0.
        int row = IntStream.range(0, cells.size()).filter(i -> !((RecommendBinderModel) cells.get(i)).videoInfo2.isAd()).findFirst().getAsInt();
        // The row shows the video's duration formatted as minutes and seconds, 01:00 here.
        assertEquals("01:00", ((TextView) SignedIn.row(feed.requireView().findViewById(R.id.rv_video), row).findViewById(R.id.tvDuration)).getText().toString());
        tap(feed.requireView(), R.id.rv_video, row, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen receives the tapped video as a serializable extra, and its id must be
        // 9.
        assertEquals(9, ((VideoInfo2) intent.getSerializableExtra("videoInfo2")).id);
    }

    // J08
    @Test
    public void membersTabShowsItsFeedUnderAMaskThatLeadsToVip() {
        MainActivity3 main = openMain();
        // The button is looked up in the tab bar and not in the feed, whose views may share the
        // same ids.
        SignedIn.tabBar(main).findViewById(R.id.rbtn4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecommendFragment feed = firstFeed(main.getSupportFragmentManager().findFragmentByTag("IncestFragment"));
        assertEquals("山村记忆", firstVideo(feed));
        // The mask appears only after the members tab has loaded, so its visibility is polled.
        LocalServer.waitFor(() -> main.findViewById(R.id.maskLayout).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.buyVipView).performClick();
        assertEquals(VipDetailActivity4.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J08: dismissing the mask goes back to the tab the user came from.
    @Test
    public void dismissingTheMaskReturnsToThePreviousTab() {
        MainActivity3 main = openMain();
        // Visiting tab rbtn1 first gives the mask a previous tab to return to.
        SignedIn.tabBar(main).findViewById(R.id.rbtn1).performClick();
        // One idle second separates the two tab clicks so the second one passes the click
        // throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignedIn.tabBar(main).findViewById(R.id.rbtn4).performClick();
        LocalServer.waitFor(() -> main.findViewById(R.id.maskLayout).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btnDismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.maskLayout).getVisibility());
        // Being back on the earlier tab shows up as the FilmLibraryFrg fragment being visible
        // again.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("FilmLibraryFrg").isVisible());
    }

    // J09
    @Test
    public void aTagChipOpensItsLatestAndHottestVideos() {
        MainActivity3 main = openMain();
        RecommendFragment feed = firstFeed(main.getSupportFragmentManager().findFragmentByTag("HomePageFragment"));
        // The first tag chip row is tapped as a whole row; its tag is passed under
        // TagVideoAct.TAG_KEY.
        tap(feed.requireView(), R.id.rv_tag, 0, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("风景", ((HomePageTag) intent.getSerializableExtra(TagVideoAct.TAG_KEY)).title);
        TagVideoAct tagScreen = Robolectric.buildActivity(TagVideoAct.class, intent).setup().get();
        View hottestTab = ((android.view.ViewGroup) tagScreen.findViewById(R.id.tabLayout)).getChildAt(1);
        assertEquals("最热", ((android.widget.TextView) hottestTab).getText().toString());
        hottestTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wait lasts until both tag fragments, latest and hottest, have views and each lists 3
        // videos.
        LocalServer.waitFor(() -> tagScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoTagFragment && f.getView() != null && rows(f.requireView(), R.id.recycler_view) == 3).count() == 2);
        // The two fragments are told apart by their order argument: online_at for the latest, hot
        // for the hottest.
        Fragment latest = tagScreen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoTagFragment && "online_at".equals(f.requireArguments().getString("order"))).findFirst().get();
        Fragment hottest = tagScreen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VideoTagFragment && "hot".equals(f.requireArguments().getString("order"))).findFirst().get();
        assertEquals("湖边日出", ((VideoInfo2) item(latest.requireView(), R.id.recycler_view, 0)).title);
        assertEquals("海边公路", ((VideoInfo2) item(hottest.requireView(), R.id.recycler_view, 0)).title);
    }

    // J10
    @Test
    public void upRankingSearchesFollowsAndOpensACreator() throws Exception {
        MainActivity3 main = openMain();
        // Tapping the logo on the home page opens the UP ranking.
        main.getSupportFragmentManager().findFragmentByTag("HomePageFragment").requireView().findViewById(R.id.ivLogo).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        UpRankingActivity ranking = Robolectric.buildActivity(UpRankingActivity.class, intent).setup().get();
        View root = ranking.findViewById(android.R.id.content);
        // The unfiltered ranking lists 3 creators.
        LocalServer.waitFor(() -> rows(root, R.id.recyclerView) == 3);
        ((EditText) ranking.findViewById(R.id.tv_search)).setText("城市");
        ranking.findViewById(R.id.go_search).performClick();
        // The search for 城市 narrows the list to one creator.
        LocalServer.waitFor(() -> rows(root, R.id.recyclerView) == 1);
        assertEquals("城市夜行", ((UpBean) item(root, R.id.recyclerView, 0)).getNick());
        View follow = SignedIn.row(ranking.findViewById(R.id.recyclerView), 0).findViewById(R.id.followView);
        // The follow button's current background drawable is kept so it can be compared after the
        // tap.
        Drawable unfollowed = follow.getBackground().getCurrent();
        tap(root, R.id.recyclerView, 0, R.id.followView);
        // The follow request answers later, and the button turns selected only once the screen has
        // handled the reply.
        LocalServer.waitFor(follow::isSelected);
        // The button looks followed: its background follows the state the screen sets.
        assertNotSame(unfollowed, follow.getBackground().getCurrent());
        // The store records a follow of user 100002, the creator found by the search.
        assertTrue(follows().stream().anyMatch(f -> f.endsWith("|user|100002")));
        // A tap on the row itself, not its follow button, opens that creator's home page with
        // their code as userCode.
        tap(root, R.id.recyclerView, 0, 0);
        Intent up = shadowOf(app).getNextStartedActivity();
        assertEquals(UpHomeActivity.class.getName(), up.getComponent().getClassName());
        assertEquals("100002", up.getStringExtra("userCode"));
        // A search that finds no one empties the list.
        ((EditText) ranking.findViewById(R.id.tv_search)).setText("无此人");
        ranking.findViewById(R.id.go_search).performClick();
        LocalServer.waitFor(() -> rows(root, R.id.recyclerView) == 0);
    }
}
