/*
 * Robolectric tests for buying VIP, recharging coins, exchanging points, business recharge and the
 * order records; each checks the screen and the local server's store. The helpers chain together.
 * buyFirstVip goes from Mine to the VIP page and confirms the payment dialog. payWaiting pops the
 * two intents a link payment starts, browser first and waiting page second. recordsWithOneOrder
 * opens the records screen from a page's title bar. Store state is read through StoreAccess after
 * each action. Tests that seed the store do so before opening the screen that reads it.
 */
package com.priveria.weipa.ui.vip;

import static com.priveria.weipa.SignedIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hj.chen.lao0713.R;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.model.LogVipOrderModel;
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.BusinessChargeActivity;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localapi.Store;
import localapi.StoreAccess;

/** A10 VIP, coins and payment: J48-J54. Payment itself is not available: every order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * A new rule instance per test; store() gives the server's store so tests can seed it and read
     * back orders, ledger and feedback.
     */
    @Rule
    public LocalServer local = new LocalServer();

    private Store store() {
        return local.server.getStore();
    }

    /** Taps the confirm button of the payment dialog shown under the tag, keeping its preselected first way. */
    private static void confirmPayment(FragmentActivity host, String tag) {
        // The dialog is found by the tag it was shown under. A null lookup throws at requireView,
        // and a fragment of another kind under that tag fails the cast.
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        SignedIn.tap(dialog.requireView().findViewById(R.id.tv_confirm_recharge));
        // peek leaves the intent queued so payWaiting can still pop it. The wait ends as soon as
        // the confirm tap has started anything.
        LocalServer.waitFor(() -> shadowOf(SignedIn.app()).peekNextStartedActivity() != null);
    }

    /** What an order of "url" payment starts: the waiting page, then the browser on the order's pay link (the last started comes first). */
    private Intent payWaiting() {
        Intent browser = SignedIn.started();
        // The browser must be an ACTION_VIEW whose data contains /pay/, the order's pay link.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().contains("/pay/"));
        Intent waiting = SignedIn.started();
        // The waiting page's intent is returned so that J54 can build the screen from it with its
        // extras.
        assertEquals(PayWaitingActivity.class.getName(), waiting.getComponent().getClassName());
        return waiting;
    }

    /** The coin list's click throttle is static and outlives a test (its clock starts again): clear it as a fresh start would. */
    private static void passClickThrottle() {
        try {
            // The field is looked up by name on ClickThrottle and set on its getInstance()
            // singleton. Zero makes the next tap count as far from the last one.
            java.lang.reflect.Field last = com.priveria.framework.utils.ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(com.priveria.framework.utils.ClickThrottle.getInstance(), 0L);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a missing field, fails the test instead of quietly
            // skipping the reset.
            throw new AssertionError(e);
        }
    }

    /** Mine → VIP → the first package → pay; returns the VIP page once the order is placed. */
    private VipDetailActivity4 buyFirstVip() {
        // The intent started by tapping ll_vip on the Mine tab becomes the VIP page.
        VipDetailActivity4 vip = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.ll_vip), VipDetailActivity4.class);
        RecyclerView packages = vip.findViewById(R.id.pre_pay_recommend_view);
        // Three packages must load first. The first package is preselected, so the submit button
        // already shows its price, ¥30.
        LocalServer.waitFor(() -> packages.getAdapter().getItemCount() == 3);
        assertEquals("月卡", text(SignedIn.row(packages, 0), R.id.tvTitle));
        assertEquals("立即支付:¥30", text(vip.getWindow().getDecorView(), R.id.tv_submit));
        SignedIn.tap(vip.findViewById(R.id.tv_submit));
        // The VIP page shows its payment dialog under the tag DeleteAllDialog, the same tag the
        // coin page uses.
        confirmPayment(vip, "DeleteAllDialog");
        return vip;
    }

    // J48
    @Test
    public void buyingVipPlacesAnUnpaidOrderAndWaitsForPayment() {
        VipDetailActivity4 vip = buyFirstVip();
        assertEquals("会员视频", text(SignedIn.row(vip.findViewById(R.id.vip_privilege_view), 0), R.id.tv_title));
        // Both started intents are checked and dropped. The order must already be in the store at
        // this point.
        payWaiting();
        // The order just placed: order_type 1 marks a VIP order (the coin order in J50 has 2), and
        // status 0 is unpaid.
        JsonObject order = StoreAccess.orders(store()).get(0);
        assertEquals("月卡", StoreAccess.str(order, "vip_title"));
        assertEquals(1, StoreAccess.num(order, "order_type"));
        assertEquals(0, StoreAccess.num(order, "status"));
    }

    // J49
    @Test
    public void exchangingPointsOnTheVipPageGrantsVipDays() {
        MainActivity3 main = SignedIn.main();
        JsonObject me = StoreAccess.me(store());
        // 100 score points with a ledger reason are added before the VIP page opens, so its points
        // line reads 100. The first exchange then takes the balance from 100 to 0.
        StoreAccess.charge(store(), me, "score", 100, "task reward");
        VipDetailActivity4 vip = SignedIn.open(SignedIn.tapOnMine(main, R.id.ll_vip), VipDetailActivity4.class);
        RecyclerView coins = vip.findViewById(R.id.rv_coin);
        // The adapter is null until the coin list loads, hence the null check before counting its
        // three rows.
        LocalServer.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 3);
        assertEquals("当前积分100", text(vip.getWindow().getDecorView(), R.id.tv_coin_text2));
        // Needed before every exchange tap; otherwise a throttle time left over from an earlier
        // test can swallow the tap.
        passClickThrottle();
        SignedIn.tap(SignedIn.row(coins, 0).findViewById(R.id.tv_exchange));
        // Polls until the points line reads 0; only then is VIP checked in the store.
        LocalServer.waitFor(() -> text(vip.getWindow().getDecorView(), R.id.tv_coin_text2).equals("当前积分0"));
        assertTrue(StoreAccess.isVip(store(), me));
    }

    // J49 rule: without enough points the server's refusal is shown and nothing is granted.
    @Test
    public void exchangeWithoutEnoughPointsShowsTheRefusal() {
        VipDetailActivity4 vip = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.ll_vip), VipDetailActivity4.class);
        RecyclerView coins = vip.findViewById(R.id.rv_coin);
        LocalServer.waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 3);
        // Same throttle reset as above, so the tap reaches the exchange.
        passClickThrottle();
        SignedIn.tap(SignedIn.row(coins, 0).findViewById(R.id.tv_exchange));
        // With no points added the balance is 0, so the refusal toast must appear, while the
        // points line stays at 0 and the store grants no VIP.
        LocalServer.waitFor(() -> "积分不足".equals(SignedIn.toastText()));
        assertEquals("当前积分0", text(vip.getWindow().getDecorView(), R.id.tv_coin_text2));
        assertFalse(StoreAccess.isVip(store(), StoreAccess.me(store())));
    }

    // J50
    @Test
    public void rechargingCoinsPlacesAnUnpaidCoinOrder() {
        // The recharge page is reached from ll_recharge and must list two coin packages.
        DiamondDetailActivity coins = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.ll_recharge), DiamondDetailActivity.class);
        RecyclerView packages = coins.findViewById(R.id.recyclerView);
        LocalServer.waitFor(() -> packages.getAdapter().getItemCount() == 2);
        // Submitting without picking a package acts on the preselected first one, whose title the
        // order then carries.
        SignedIn.tap(coins.findViewById(R.id.tv_submit));
        confirmPayment(coins, "DeleteAllDialog");
        payWaiting();
        JsonObject order = StoreAccess.orders(store()).get(0);
        assertEquals("100钻石", StoreAccess.str(order, "vip_title"));
        // order_type 2 marks a coin order, the kind removed in the next test.
        assertEquals(2, StoreAccess.num(order, "order_type"));
    }

    // J50 rule: with no coin package on sale the page still opens, with nothing to pick.
    @Test
    public void coinPageOpensWithNoPackageOnSale() {
        java.util.List<JsonObject> packages = StoreAccess.field(store(), "packages");
        // Every order_type 2 package is removed before the page opens, so nothing is on sale.
        packages.removeIf(p -> StoreAccess.num(p, "order_type") == 2);
        DiamondDetailActivity coins = SignedIn.open(SignedIn.tapOnMine(SignedIn.main(), R.id.ll_recharge), DiamondDetailActivity.class);
        // refreshLayout turning visible marks the end of loading even when nothing is listed.
        // After that, the adapter must hold 0 items.
        LocalServer.waitFor(() -> coins.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) coins.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // J51
    @Test
    public void coinDetailListsTheCoinLedger() {
        MainActivity3 main = SignedIn.main();
        // One ledger entry of 50 coins. The detail list must show its reason as the title and +50
        // as the amount.
        StoreAccess.charge(store(), StoreAccess.me(store()), "coins", 50, "签到奖励");
        DiamondDetailActivity coins = SignedIn.open(SignedIn.tapOnMine(main, R.id.ll_recharge), DiamondDetailActivity.class);
        SignedIn.tap(coins.findViewById(R.id.tvDiamondDetail));
        DiamondDetailDetailActivity detail = SignedIn.open(SignedIn.started(), DiamondDetailDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // This list's adapter is a RecyclerListAdapter and is counted with getCount. The wait is
        // for exactly the one entry added.
        LocalServer.waitFor(() -> ((com.priveria.baseadapter.RecyclerListAdapter<?>) list.getAdapter()).getCount() == 1);
        View row = SignedIn.row(list, 0);
        assertEquals("签到奖励", text(row, R.id.tvDiamondTitle));
        assertEquals("+50", text(row, R.id.tvDiamondNum));
    }

    // J52
    @Test
    public void rechargeRecordsReportAnUnpaidOrderToCustomerService() {
        // The order from buyFirstVip is the only one, so the records list has a single row.
        VipBuyRecordActivity records = recordsWithOneOrder(buyFirstVip());
        View row = SignedIn.row(records.findViewById(R.id.recycler_view), 0);
        assertEquals("月卡", text(row, R.id.tv_name));
        // The unpaid order shows 支付失败 as its status text.
        assertEquals("支付失败", text(row, R.id.iv_status));
        // Reporting takes two taps: the row's upload button shows PayTipDialog, and that dialog's
        // own tvUploadProof starts the feedback screen.
        SignedIn.tap(row.findViewById(R.id.tvUploadProof));
        DialogFragment tip = (DialogFragment) records.getSupportFragmentManager().findFragmentByTag("PayTipDialog");
        SignedIn.tap(tip.requireView().findViewById(R.id.tvUploadProof));
        Intent intent = SignedIn.started();
        String sn = StoreAccess.str(StoreAccess.orders(store()).get(0), "order_sn");
        // The order reaches feedback as a serializable LogVipOrderModel.DataBean under msgContent,
        // and its order_sn must match the store's.
        assertEquals(sn, ((LogVipOrderModel.DataBean) intent.getSerializableExtra("msgContent")).getOrder_sn());
        SignedIn.open(intent, FeedbackReplyActivity.class);
        // Opening FeedbackReplyActivity must lead to stored feedback whose content contains the
        // order number.
        LocalServer.waitFor(() -> StoreAccess.feedback(store()).stream().anyMatch(f -> StoreAccess.str(f, "content").contains(sn)));
    }

    /** Taps the page's 充值记录 and returns the records screen once it lists the one order. */
    private static VipBuyRecordActivity recordsWithOneOrder(android.app.Activity page) {
        // Intents left from the payment are cleared first, so started() returns the records
        // screen.
        SignedIn.clearStarted();
        // The records link is the right-hand text of the page's TitleView.
        SignedIn.tap(((TitleView) page.findViewById(R.id.titleView)).getRightText());
        VipBuyRecordActivity records = SignedIn.open(SignedIn.started(), VipBuyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        LocalServer.waitFor(() -> ((com.priveria.baseadapter.RecyclerListAdapter<?>) list.getAdapter()).getCount() == 1);
        return records;
    }

    /** Opens the business recharge page from its link (business://), enters the amount and confirms it. */
    private static BusinessChargeActivity businessCharge(String amount) {
        UrlNavigator.INSTANCE.handleUrl(SignedIn.main(), "business://", false, false, null);
        BusinessChargeActivity charge = SignedIn.open(SignedIn.started(), BusinessChargeActivity.class);
        ((EditText) charge.findViewById(R.id.etInputNum)).setText(amount);
        // The amount is checked on this tap. A valid amount leads on to a confirm dialog; an
        // amount that is too low gets a toast.
        SignedIn.tap(charge.findViewById(R.id.tvMakeSure));
        return charge;
    }

    // J53
    @Test
    public void businessRechargeOfAnAmountPlacesAnOrder() {
        BusinessChargeActivity charge = businessCharge("100");
        // A valid amount shows PayConfirmDialog, a different tag from the one the VIP and coin
        // pages use.
        LocalServer.waitFor(() -> charge.getSupportFragmentManager().findFragmentByTag("PayConfirmDialog") != null);
        confirmPayment(charge, "PayConfirmDialog");
        payWaiting();
        // The stored order_amount is read as a string and must equal the typed text 100.
        assertEquals("100", StoreAccess.str(StoreAccess.orders(store()).get(0), "order_amount"));
        VipBuyRecordActivity records = recordsWithOneOrder(charge);
        // The records row names a business order as 充值 followed by its amount.
        assertEquals("充值100", text(SignedIn.row(records.findViewById(R.id.recycler_view), 0), R.id.tv_name));
    }

    // J53 rule: amounts under 50 are refused before any order.
    @Test
    public void businessRechargeRefusesAmountsUnderFifty() {
        // 49 is one below 50. The refusal toast is checked right after the tap, and the store must
        // hold no order.
        businessCharge("49");
        assertEquals("金额须大于50呢", SignedIn.toastText());
        assertTrue(StoreAccess.orders(store()).isEmpty());
    }

    // J54
    @Test
    public void payWaitingShowsTheOrderAndOpensTheRecords() {
        buyFirstVip();
        // payWaiting pops the browser intent and the waiting intent, and the waiting page is built
        // from the second.
        PayWaitingActivity waiting = SignedIn.open(payWaiting(), PayWaitingActivity.class);
        // Cleared so that the next started() is what the history button starts.
        SignedIn.clearStarted();
        String sn = StoreAccess.str(StoreAccess.orders(store()).get(0), "order_sn");
        assertEquals(sn, text(waiting.getWindow().getDecorView(), R.id.tvOrderSn));
        // ¥30 is the first package's price, the same amount the VIP page's submit button showed.
        assertEquals("¥ 30", text(waiting.getWindow().getDecorView(), R.id.tvAmount));
        SignedIn.tap(waiting.findViewById(R.id.btnChargeHistory));
        Intent records = SignedIn.started();
        assertEquals(VipBuyRecordActivity.class.getName(), records.getComponent().getClassName());
        // The records open on the VIP type, and the waiting page finishes itself after starting
        // them.
        assertEquals(VipBuyRecordActivity.TYPE_VIP, records.getStringExtra("payType"));
        assertTrue(waiting.isFinishing());
    }
}
