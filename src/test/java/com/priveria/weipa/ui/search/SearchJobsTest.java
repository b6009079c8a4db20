/*
 * Robolectric tests that drive the search and discover screens while a local server rule runs, and
 * check what those screens list and what they start. Each test signs in and then opens a screen,
 * either by tapping through the UI or through follow, which routes a link through UrlNavigator and
 * builds the activity from the intent it started. firstPage and titles find the default-order tab
 * fragment inside the screen's nested fragment managers and read its non-ad video titles. rows and
 * tap work on plain RecyclerViews. Results come in after setup returns, so each check waits or
 * idles the main looper before it reads the views.
 */
package com.priveria.weipa.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.SearchHistory;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.discovered.ClassifyDetailActivity;
import com.priveria.weipa.ui.discovered.LabelDetailAct;
import com.priveria.weipa.ui.discovered.VideoCollectionActivity;
import com.priveria.weipa.ui.focus_on.activity.VideoDetailActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView;
import com.priveria.weipa.ui.search.fragment.BaseSearchResultFragment;
import com.priveria.weipa.ui.search.fragment.TagVideoFragment2;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import localapi.StoreAccess;

/** A04 search and discover: J16 keyword search, J17 tag page and its favourite, J18 type page, J19 collection page. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /**
     * A new rule instance per test; likes() reads its server's store back to check what the app
     * recorded.
     */
    @Rule
    public LocalServer local = new LocalServer();

    /**
     * The shadow of this application records activities started from app contexts, and the tests
     * pop them with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();


    /** Follows an ad or banner link the way UrlNavigator does and opens the screen it starts. */
    private <T extends Activity> T follow(String url, Class<T> type) {
        // A bare host activity gives UrlNavigator a context whose own shadow records the intent it
        // starts, apart from the application's queue.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlNavigator.INSTANCE.handleUrl(host, url, false, false, null);
        // Only the first intent the host started is taken. If the link started nothing, intent is
        // null and getComponent throws before the assertion.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built from that exact intent, so any extras UrlNavigator put on it reach
        // the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first (default-order) page of a discover screen's tabs, once its videos have arrived. */
    private static BaseSearchResultFragment firstPage(FragmentActivity screen) {
        // Pages sit two levels down, as child fragments of the screen's own fragments. The &&
        // order means requireArguments is only called on BaseSearchResultFragment instances, and a
        // page counts only once its view exists.
        java.util.function.Supplier<BaseSearchResultFragment> page = () -> screen.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof BaseSearchResultFragment && f.requireArguments().getInt("position") == 0 && f.getView() != null)
                .map(f -> (BaseSearchResultFragment) f).findFirst().orElse(null);
        // The supplier is evaluated again on every poll because the page may not exist yet when
        // waiting starts. A page is ready only when it lists at least one non-ad title.
        LocalServer.waitFor(() -> page.get() != null && !titles(page.get()).isEmpty());
        // The supplier is evaluated once more after the wait and returns the page found at that
        // moment.
        return page.get();
    }

    /** Video titles of a page's list, without the ads placed between them. */
    private static List<String> titles(Fragment page) {
        VideoRecyclerView list = page.requireView().findViewById(R.id.videoRecyclerView);
        // Rows for which isAd is true are dropped, so expected lists hold only video titles, in
        // adapter order.
        return list.getAdapter().getData().stream().filter(v -> !v.isAd()).map(v -> v.title).collect(Collectors.toList());
    }

    /**
     * Gives 0 while the list has no adapter, so it can be polled before the list is filled.
     */
    private static int rows(View root, int listId) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /**
     * Idling one second runs pending posts. The explicit 1080x1920 measure and layout then makes
     * the list bind holders, because findViewHolderForAdapterPosition returns null for a position
     * with no laid-out holder, and that null would throw here.
     */
    private static void tap(RecyclerView rv, int pos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Keys of the store's likes relation. J17 looks for one ending in |tag|1.
     */
    private Set<String> likes() {
        return StoreAccess.relation(local.server.getStore(), "likes");
    }

    // J16
    @Test
    public void aKeywordSearchIsKeptInHistoryAndListsItsVideos() {
        // Sign-in happens before MainActivity3 is built, so the main screen starts signed in.
        SignedIn.signIn();
        MainActivity3 main = Robolectric.buildActivity(MainActivity3.class, new Intent(app, MainActivity3.class)).setup().get();
        // Idling lets the home fragment be attached, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        main.getSupportFragmentManager().findFragmentByTag("HomePageFragment").requireView().findViewById(R.id.tv_search).performClick();
        // The search screen is built from the intent the search tap started. The controller is
        // kept so the screen can be paused and resumed later.
        ActivityController<SearchAct> controller = Robolectric.buildActivity(SearchAct.class, shadowOf(app).getNextStartedActivity()).setup();
        SearchAct search = controller.get();
        View root = search.findViewById(android.R.id.content);
        // Waits until the hot list has rows, so that row 0 exists for the later tap.
        LocalServer.waitFor(() -> rows(root, R.id.rv_hot) > 0);
        ((EditText) search.findViewById(R.id.et_search)).setText("解说");
        // The next intent the application started must carry the typed keyword in EXTRA_KEY_WORD.
        search.findViewById(R.id.tvSearch).performClick();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals("解说", result.getStringExtra(SearchResultActivity.EXTRA_KEY_WORD));
        // History is checked only after a pause and resume, and the keyword just searched must
        // then be at index 0, the newest entry.
        controller.pause().resume();
        assertEquals("解说", ((SearchHistory) ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.rv_history)).getAdapter()).getData().get(0)).getKey());
        tap(root.findViewById(R.id.rv_hot), 0);
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertEquals("风景", hot.getStringExtra(SearchResultActivity.EXTRA_KEY_WORD));
        // The hot keyword is a keyword of three videos, none of which has it in its title.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, hot).setup().get();
        // Passes once a TagVideoFragment2 with a view lists exactly 3 rows, one for each video
        // that has the hot keyword.
        LocalServer.waitFor(() -> results.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TagVideoFragment2 && f.getView() != null && rows(f.requireView(), R.id.recycler_view) == 3));
    }

    // J17
    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void aTagPageListsItsVideosAndIsCollected() throws Exception {
        SignedIn.signIn();
        LabelDetailAct label = follow("tag://1", LabelDetailAct.class);
        LocalServer.waitFor(() -> "#风景".equals(((TextView) label.findViewById(R.id.tv_label)).getText().toString()));
        // The default-order page must list exactly these three titles, in this order.
        assertEquals(List.of("海边公路", "湖边日出", "城市延时"), titles(firstPage(label)));
        // On a phone's screen the first row shows its title inside the pager below the tabs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoRecyclerView list = firstPage(label).requireView().findViewById(R.id.videoRecyclerView);
        View title = list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvVideoTitle);
        // Each check covers something different: isShown covers the visibility of ancestors, a
        // non-zero height shows the title was laid out, and getGlobalVisibleRect shows part of it
        // lies inside the visible area that the w360dp-h800dp qualifier sets.
        assertTrue(title.isShown() && title.getHeight() > 0 && title.getGlobalVisibleRect(new Rect()));
        // The collect button's text is polled until it reads 已收藏. After that, the store must hold
        // a like whose key ends in |tag|1.
        label.findViewById(R.id.ll_collect).performClick();
        LocalServer.waitFor(() -> "已收藏".equals(((TextView) label.findViewById(R.id.tv_collect_text)).getText().toString()));
        assertTrue(likes().stream().anyMatch(k -> k.endsWith("|tag|1")));
    }

    // J18
    @Test
    public void aTypePageListsItsVideosAndOpensALongOne() {
        SignedIn.signIn();
        ClassifyDetailActivity type = follow("type://2", ClassifyDetailActivity.class);
        LocalServer.waitFor(() -> "长片".equals(((TextView) type.findViewById(R.id.tvTitle)).getText().toString()));
        BaseSearchResultFragment page = firstPage(type);
        assertEquals(List.of("乐队现场", "悬疑片解说", "城市延时", "火锅探店", "雪山徒步"), titles(page));
        VideoRecyclerView list = page.requireView().findViewById(R.id.videoRecyclerView);
        // The inner RecyclerView is tapped, not the VideoRecyclerView that wraps it.
        tap(list.getRecyclerView(), 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped video is passed whole as the serializable videoInfo2 extra, and its title
        // shows that row 0 was the one opened.
        assertEquals("乐队现场", ((VideoInfo2) intent.getSerializableExtra("videoInfo2")).title);
    }

    // J19
    @Test
    public void aCollectionPageListsItsVideosHottestFirst() {
        SignedIn.signIn();
        VideoCollectionActivity collection = follow("collection://3", VideoCollectionActivity.class);
        LocalServer.waitFor(() -> "合集".equals(((TextView) collection.findViewById(R.id.tvTitle)).getText().toString()));
        // The first tab is 综合 (sort_type 1): the hottest first.
        assertEquals(List.of("科幻片十分钟看完", "午夜电台", "老电影解说", "悬疑片解说"), titles(firstPage(collection)));
    }
}
