/*
 * Robolectric tests for the welfare tab's tasks, the recommended apps, daily sign-in through the
 * web bridge and redeem codes, each checked on screen and in the local server's store. tasks opens
 * the welfare tab and waits for its five rows. claim taps a row's action and waits for the claimed
 * text, so a task must already be done before claim is called. Score, coins, task state and VIP
 * are read through StoreAccess to confirm what each action granted.
 */
package com.priveria.weipa.ui.welfare;

import static com.priveria.weipa.SignedIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.chen.lao0713.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.browser.utils.AndroidInterface;
import com.priveria.weipa.ui.exchange.ExchangeCentreAct;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.main.SignInDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localapi.Store;
import localapi.StoreAccess;

/** A11 welfare: J55 tasks and points, J56 recommended apps, J57 daily sign-in, J58 redeem codes. */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobsTest {

    /**
     * A new rule instance per test; store() gives its server's store.
     */
    @Rule
    public LocalServer local = new LocalServer();

    private Store store() {
        return local.server.getStore();
    }

    /** The welfare tab's task list, once its five tasks have arrived. */
    private static RecyclerView tasks(MainActivity3 main) {
        // The welfare tab is the rbtn2 bottom tab, hosted by the fragment tagged MediaFragment.
        Fragment welfare = SignedIn.tab(main, R.id.rbtn2, "MediaFragment");
        RecyclerView tasks = welfare.requireView().findViewById(R.id.rv_task);
        // The adapter is null until tasks arrive, so it is checked before counting five rows.
        LocalServer.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 5);
        return tasks;
    }

    /** Taps a done task's 领取 and waits until the row says it was claimed. */
    private static void claim(RecyclerView tasks, int row) {
        SignedIn.tap(SignedIn.row(tasks, row).findViewById(R.id.tv_task_action_state));
        // The row is fetched again on every poll instead of keeping the view tapped, so the text
        // read is that of whatever view shows the row now.
        LocalServer.waitFor(() -> "已领取".equals(text(SignedIn.row(tasks, row), R.id.tv_task_action_state)));
    }

    // J55: the download task reports itself done, opens its link, then claims its points.
    @Test
    public void downloadTaskIsReportedThenItsPointsClaimed() {
        RecyclerView tasks = tasks(SignedIn.main());
        // Row 3 is the download task, and it starts out not done.
        View download = SignedIn.row(tasks, 3);
        assertEquals("下载推荐应用", text(download, R.id.tv_task_title));
        assertEquals("未完成", text(download, R.id.tv_task_action_state));
        // The first tap on an undone download task reports it and opens its link. peek waits for
        // that start without taking it off the queue.
        SignedIn.tap(download.findViewById(R.id.tv_task_action_state));
        LocalServer.waitFor(() -> shadowOf(SignedIn.app()).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/app", SignedIn.started().getDataString());
        // The row, fetched again, must now read 领取, which makes it claimable.
        assertEquals("领取", text(SignedIn.row(tasks, 3), R.id.tv_task_action_state));
        claim(tasks, 3);
        // Claiming the download task leaves the score at 30.
        assertEquals(30, StoreAccess.num(StoreAccess.me(store()), "score"));
    }

    // J55: a tap on an ad (the start's welfare card, after the banner notice) reports the ad task, whose points are then claimed.
    @Test
    public void tappingAnAdCompletesTheAdTask() {
        MainActivity3 main = SignedIn.main();
        // The AdListDialog notice is closed first. Only after that is the welfare card dialog
        // waited for.
        SignedIn.tap(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AdListDialog")).requireView().findViewById(R.id.iv_cancel));
        LocalServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("WelfareCardDialog") != null);
        SignedIn.tap(main.getSupportFragmentManager().findFragmentByTag("WelfareCardDialog").requireView().findViewById(R.id.iv_cover));
        java.util.Map<String, Integer> done = StoreAccess.field(store(), "taskState");
        // taskState is the store's map of reported tasks. It must be non-empty, showing the ad tap
        // was reported, before the tab is read.
        LocalServer.waitFor(() -> !done.isEmpty());
        RecyclerView tasks = tasks(main);
        assertEquals("点击一次广告", text(SignedIn.row(tasks, 2), R.id.tv_task_title));
        claim(tasks, 2);
        // Claiming the ad task leaves the score at 5.
        assertEquals(5, StoreAccess.num(StoreAccess.me(store()), "score"));
    }

    // J56
    @Test
    public void recommendedAppOpensItsLink() {
        Fragment welfare = SignedIn.tab(SignedIn.main(), R.id.rbtn2, "MediaFragment");
        // Tab 1 of the welfare page's SmartTabLayout holds the app lists.
        SignedIn.tap(((SmartTabLayout) welfare.requireView().findViewById(R.id.tabLayout)).getTabAt(1));
        RecyclerView apps = welfare.requireView().findViewById(R.id.rv_original);
        // Three apps in rv_original; rv_must_installed is a second list on the same tab.
        LocalServer.waitFor(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 3);
        View first = SignedIn.row(apps, 0);
        assertEquals("记账本", text(first, R.id.tvLabel));
        assertEquals("相册助手", text(SignedIn.row(welfare.requireView().findViewById(R.id.rv_must_installed), 0), R.id.tvLabel));
        // Cleared so that started() returns the intent the row tap starts.
        SignedIn.clearStarted();
        SignedIn.tap(first);
        Intent intent = SignedIn.started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The row opens its link as a plain ACTION_VIEW on that URL.
        assertEquals("http://127.0.0.1/app3", intent.getDataString());
    }

    // J57: a web page's JS bridge call jumpIntent("sign") (the page's script itself does not run here).
    @Test
    public void webPageSignInShowsTheSignInDetail() {
        MainActivity3 main = SignedIn.main();
        // The bridge method is called directly with "sign", the call the web page would make.
        new AndroidInterface(main).jumpIntent("sign");
        LocalServer.waitFor(() -> shadowOf(SignedIn.app()).peekNextStartedActivity() != null);
        SignInDetailActivity detail = SignedIn.open(SignedIn.started(), SignInDetailActivity.class);
        // The sign-in reward of 5 is shown on the page, the streak reads one day, and 5 coins are
        // in the store.
        assertEquals("5", text(detail.getWindow().getDecorView(), R.id.tvSignInReward));
        assertEquals("已連續簽到1天", text(detail.getWindow().getDecorView(), R.id.tvContinueSignNum));
        assertEquals(5, StoreAccess.num(StoreAccess.me(store()), "coins"));
    }

    // J58
    @Test
    public void redeemCodeIsCheckedThenExchangedForVip() {
        // item_date_center on the Mine tab opens the exchange centre.
        ExchangeCentreAct centre = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.item_date_center), ExchangeCentreAct.class);
        ((EditText) centre.findViewById(R.id.exchange_code)).setText("welcome3");
        SignedIn.tap(centre.findViewById(R.id.tv_exchange));
        // A known code first shows ExchangeCodeDialog with its status and value, before anything
        // is redeemed.
        LocalServer.waitFor(() -> centre.getSupportFragmentManager().findFragmentByTag("ExchangeCodeDialog") != null);
        DialogFragment dialog = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("ExchangeCodeDialog");
        assertEquals("未兑换", text(dialog.requireView(), R.id.tv_exchange_status));
        assertEquals("3天会员", text(dialog.requireView(), R.id.tv_exchange_value));
        // Confirming redeems the code: the history gets one row, the user becomes VIP, and the
        // code field is cleared.
        SignedIn.tap(dialog.requireView().findViewById(R.id.tv_confirm));
        RecyclerView history = centre.findViewById(R.id.recycler_view);
        LocalServer.waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals("3天", text(SignedIn.row(history, 0), R.id.tv_duration));
        assertTrue(StoreAccess.isVip(store(), StoreAccess.me(store())));
        assertEquals("", ((EditText) centre.findViewById(R.id.exchange_code)).getText().toString());
    }

    // J58 rule: an unknown code is refused with the server's message before any dialog.
    @Test
    public void unknownRedeemCodeIsRefused() {
        ExchangeCentreAct centre = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.item_date_center), ExchangeCentreAct.class);
        ((EditText) centre.findViewById(R.id.exchange_code)).setText("NOPE");
        SignedIn.tap(centre.findViewById(R.id.tv_exchange));
        LocalServer.waitFor(() -> "兑换码不存在".equals(SignedIn.toastText()));
        // After the refusal toast, no ExchangeCodeDialog may have been added.
        assertEquals(null, centre.getSupportFragmentManager().findFragmentByTag("ExchangeCodeDialog"));
    }
}
