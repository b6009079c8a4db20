/*
 * Robolectric tests of the share, invite-share, invite-record and promotion screens, each run
 * against a fresh LocalServer rule whose store is both seeded and inspected. A test signs in
 * through SignedIn, adds rows such as an invitee with StoreAccess, and then drives screens by taps
 * or started intents. Screens fill from server responses that arrive later, so each check on
 * loaded content sits inside LocalServer.waitFor and polls until it holds. Store contents, the
 * clipboard, toasts, started intents and files in the cache are the observable results.
 */
package com.priveria.weipa.share;

import static com.priveria.weipa.SignedIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.browser.utils.AndroidInterface;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.promote.InviteRecordActivity;
import com.priveria.weipa.ui.promote.PromoteActivity;
import com.priveria.weipa.ui.vip.InviteShareAct;
import com.priveria.weipa.utils.FileUtils;
import com.priveria.weipa.utils.UrlNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import localapi.Store;
import localapi.StoreAccess;

/** A12 promote and share: J59 share page, J60 invite-share page, J61 invite records and promotion. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /**
     * A new local server per test, so invitees and recorded events never carry over from one test
     * to the next.
     */
    @Rule
    public LocalServer local = new LocalServer();

    private Store store() {
        return local.server.getStore();
    }

    /** Signs in and gives the user one friend who joined with their invite code. */
    private MainActivity3 mainWithOneInvitee() {
        // Sign-in comes first so that myCode has a user, and the invitee then joins with that
        // user's code.
        MainActivity3 main = SignedIn.main();
        StoreAccess.invitee(store(), StoreAccess.myCode(store()), "好友甲");
        return main;
    }

    // J59
    @Test
    public void sharePageShowsInviteCountCodeAndCopiesTheLink() {
        MainActivity3 main = mainWithOneInvitee();
        String me = StoreAccess.myCode(store());
        ShareAct share = SignedIn.open(SignedIn.tapOnMine(main, R.id.ll_share), ShareAct.class);
        View root = share.getWindow().getDecorView();
        // The QR code text shows up only after the server answers, so the count below is read once
        // the page has loaded.
        LocalServer.waitFor(() -> text(root, R.id.tvQrInviteCode).contains(me));
        assertEquals("累计邀请1人", text(root, R.id.tv_invited_count));
        RecyclerView list = share.findViewById(R.id.recycler_view);
        // One row is expected, the single invitee added by mainWithOneInvitee.
        LocalServer.waitFor(() -> ((RecyclerListAdapter<?>) list.getAdapter()).getCount() == 1);
        assertEquals("好友甲", text(SignedIn.row(list, 0), R.id.tv_nick));
        SignedIn.tap(share.findViewById(R.id.iv_copy_link));
        ClipboardManager clipboard = (ClipboardManager) SignedIn.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/share?code=" + me, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // J59: saving the share image once storage is granted.
    @Test
    public void savingTheShareImageIsConfirmedAndReported() {
        MainActivity3 main = SignedIn.main();
        String me = StoreAccess.myCode(store());
        // Both storage permissions are granted before the page opens, so tapping save goes
        // straight to writing the image.
        shadowOf(SignedIn.app()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareAct share = SignedIn.open(SignedIn.tapOnMine(main, R.id.ll_share), ShareAct.class);
        LocalServer.waitFor(() -> text(share.getWindow().getDecorView(), R.id.tvQrInviteCode).contains(me));
        SignedIn.tap(share.findViewById(R.id.iv_save_img));
        LocalServer.waitFor(() -> "保存成功".equals(SignedIn.toastText()));
        // The report is a separate request, so the test polls the store's event log for a report
        // action naming save_account.
        LocalServer.waitFor(() -> StoreAccess.events(store()).stream().anyMatch(e -> e.startsWith("event:/report/action") && e.contains("save_account")));
    }

    // J59: sharing the share image to another app hands on the image as it is now, before any storage grant.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSharedImageIsWrittenBeforeItIsHandedOn() {
        MainActivity3 main = SignedIn.main();
        // Gson builds the model as the page would receive it, with a share URL and the share image
        // fields, without a server call.
        ShareViewModel model = new com.google.gson.Gson().fromJson(
                "{\"shareUrl\":\"http://127.0.0.1/s\",\"shareImage\":{\"shareVideoIntro\":\"a\",\"topBg\":\"\"}}", ShareViewModel.class);
        ShowShareImageActivity.start(main, model);
        ShowShareImageActivity page = SignedIn.open(SignedIn.started(), ShowShareImageActivity.class);
        RecyclerView platforms = page.findViewById(R.id.recycler_view);
        // The fifth platform cell (position 4) exists only after the list lays out, so the test
        // waits for its view holder.
        LocalServer.waitFor(() -> platforms.findViewHolderForAdapterPosition(4) != null);
        platforms.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(Intent.ACTION_CHOOSER, SignedIn.started().getAction());
        // At the moment the chooser is started, shareIcon.png in the cache path already holds
        // bytes, so the image was written first; native graphics mode gives the drawn bitmap real
        // pixels.
        assertTrue(new File(FileUtils.getCachePath(), "shareIcon.png").length() > 0);
    }

    // J61: the promotion page left before its QR code is drawn; a second visit draws its own.
    @Test
    public void promotionPageLeftBeforeItsQrCodeIsDrawn() {
        SignedIn.main();
        Intent intent = new Intent(SignedIn.app(), PromoteActivity.class);
        // The first page runs through its whole lifecycle to destroy before its QR code request
        // can finish.
        Robolectric.buildActivity(PromoteActivity.class, intent).setup().pause().stop().destroy();
        PromoteActivity again = Robolectric.buildActivity(PromoteActivity.class, intent).setup().get();
        // The codes are drawn one after the other, so the first page's result comes back first.
        LocalServer.waitFor(() -> ((ImageView) again.findViewById(R.id.ivQRCode)).getDrawable() != null);
    }

    // J60
    @Test
    public void inviteSharePageListsTheInvitedFriends() {
        MainActivity3 main = mainWithOneInvitee();
        UrlNavigator.INSTANCE.handleUrl(main, "share://", false, false, null);
        InviteShareAct page = SignedIn.open(SignedIn.started(), InviteShareAct.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        LocalServer.waitFor(() -> ((RecyclerListAdapter<?>) list.getAdapter()).getCount() == 1);
        assertEquals("好友甲", text(SignedIn.row(list, 0), R.id.tv_nick));
        // The share info is a second request, which may answer after the list.
        LocalServer.waitFor(() -> "专属推广链接".equals(text(page.getWindow().getDecorView(), R.id.tv_link1)));
        // The share title has to include the invite count, 1 here.
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_share_title).contains("1"));
    }

    // J61: a web page's JS bridge call jumpIntent("myinvite") (the page's script itself does not run here).
    @Test
    public void webPageOpensInviteRecordsThenThePromotionPage() {
        MainActivity3 main = mainWithOneInvitee();
        // The bridge method is called directly, as the web page's script would call it.
        new AndroidInterface(main).jumpIntent("myinvite");
        InviteRecordActivity records = SignedIn.open(SignedIn.started(), InviteRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        LocalServer.waitFor(() -> ((RecyclerListAdapter<?>) list.getAdapter()).getCount() == 1);
        assertEquals("好友甲", text(SignedIn.row(list, 0), R.id.tv_nick));
        assertEquals("继续邀请", text(records.getWindow().getDecorView(), R.id.tv_invite));
        // Tapping the continue-invite button starts the next screen, which is then opened as the
        // promotion page.
        SignedIn.tap(records.findViewById(R.id.tv_invite));
        SignedIn.open(SignedIn.started(), PromoteActivity.class);
    }
}
