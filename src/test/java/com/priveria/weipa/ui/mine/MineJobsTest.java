/*
 * Robolectric tests for the Mine tab, the account login and register screens, profile editing,
 * cache clearing, logout, saving and scanning the credential card, binding an inviter's code, the
 * group link and phone binding through the web bridge. Each test signs in through SignedIn, drives
 * the real screens against the LocalServer rule, and checks the UI together with the user record
 * in the server's store. me() looks up the user by the token saved now, so after a switch or
 * logout it returns the new session's user. Taps are followed by draining the main looper, then
 * tapOpens builds the activity that was started, and confirmAlert and tapRow click inside dialogs
 * found by their tag.
 */
package com.priveria.weipa.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.hj.chen.lao0713.R;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.weipa.LocalServer;
import com.priveria.weipa.SignedIn;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.browser.utils.AndroidInterface;
import com.priveria.weipa.ui.edit_info.EditPersonActivity;
import com.priveria.weipa.ui.login.LoginActivity;
import com.priveria.weipa.ui.login.MyLoginActivity;
import com.priveria.weipa.ui.main.MainActivity3;
import com.priveria.weipa.ui.mine.activity.AddGroupActivity;
import com.priveria.weipa.ui.mine.activity.DouyinIdCardAct;
import com.priveria.weipa.ui.scan.ScanQrCodeActivity;
import com.priveria.weipa.ui.vip.VipDetailActivity4;
import com.priveria.weipa.ui.welfare_cards.InputInviteCodeActivity;
import com.priveria.weipa.utils.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import localapi.StoreAccess;

/** A06 Mine hub, account and settings: J27-J37 (J37 through a web page's JS bridge). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Rule
    public LocalServer local = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the Mine tab and waits for the profile's user info to arrive. */
    private View showProfile(MainActivity3 main) {
        View profile = SignedIn.tab(main, R.id.rbtn3, "Profile5Fragment").requireView();
        TextView nick = profile.findViewById(R.id.tv_user_title);
        // The nickname only matches the store user's nick once the profile's user-info request has
        // come back, so the wait marks the tab as loaded.
        LocalServer.waitFor(() -> nick.getText().toString().equals(StoreAccess.user(local.server.getStore(), me().get("code").getAsString()).get("nick").getAsString()));
        return profile;
    }

    /** The signed-in user as the server holds it. */
    private JsonObject me() {
        // Returns null when the saved token no longer maps to a user, as the logout test checks
        // for the old token.
        return StoreAccess.userOf(local.server.getStore(), KeyValueStore.getInstance().getString("token_info"));
    }

    /** Taps the view and opens the activity it starts, checking which one it is. */
    private <T extends Activity> T tapOpens(View view, Class<T> type) {
        view.performClick();
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so its extras arrive, and then it is resumed by setup.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private EditPersonActivity openSettings() {
        return tapOpens(showProfile(SignedIn.main()).findViewById(R.id.ivSetting), EditPersonActivity.class);
    }

    /** Makes the signed-in user a VIP the way the server does after a paid order (the test's own store setup). */
    private void makeVip() {
        // Thirty days in milliseconds is 2,592,000,000, which is above the int maximum of
        // 2,147,483,647; the L suffix keeps the product in long so it does not overflow.
        me().addProperty("_vip_until", System.currentTimeMillis() + 30L * 86400000);
    }

    private static void confirmAlert(FragmentActivity activity) {
        // The tag is spelt "AlterDialogFragment", and assertNotNull gives a clear failure when no
        // alert was shown.
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AlterDialogFragment");
        assertNotNull(alert);
        alert.requireView().findViewById(R.id.tvMakeSure).performClick();
        idle();
    }

    private static boolean showsText(View view, String text) {
        // contentEquals compares the characters, so styled text still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Searches depth-first and returns at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** How many views show the text where the user sees it: shown and given room on the screen. */
    private static int seen(View view, String text) {
        // isShown needs the view and all its ancestors to be visible, and a height above zero
        // needs a layout that gave it room, so text in hidden or collapsed views counts 0.
        int n = view.isShown() && view.getHeight() > 0 && view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? 1 : 0;
        // The loop condition also checks for ViewGroup, so a plain view simply runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += seen(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The view holder is null when the position was not laid out, and the click then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    // J27
    @Test
    public void mineTabShowsNicknameIdVipStateDownloadsAndBalance() {
        MainActivity3 main = SignedIn.main();
        // The coins are set before the profile opens, so the first fetch shows 42.
        me().addProperty("coins", 42);
        View profile = showProfile(main);
        assertEquals("ID: " + me().get("code").getAsString(), ((TextView) profile.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("开通VIP全场畅看 剩余可下载次数3", ((TextView) profile.findViewById(R.id.tv_vip_content)).getText().toString());
        assertEquals("当前余额 42", ((TextView) profile.findViewById(R.id.tv_balance)).getText().toString());
        // Back to the Mine tab from another tab, the balance is fetched again (the tab bar ignores a tab's second tap within 500 ms).
        SignedIn.tab(main, R.id.rbtn0, "HomePageFragment");
        // The balance is changed while another tab is showing, so 50 can only appear if the Mine
        // tab fetches again.
        me().addProperty("coins", 50);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("Profile5Fragment");
        LocalServer.waitFor(() -> {
            SignedIn.tabBar(main).findViewById(R.id.rbtn3).performClick();
            // The fragment is shown by unhiding it, so isHidden turning false shows that a tap got
            // through.
            return !mine.isHidden();
        });
        LocalServer.waitFor(() -> "当前余额 50".contentEquals(((TextView) profile.findViewById(R.id.tv_balance)).getText()));
    }

    // J28: a user who has an account switches to another
    @Test
    public void logInWithAccountAndPasswordSwitchesToThatAccount() {
        MainActivity3 main = SignedIn.main();
        // Set before the login screen opens, so that screen reads a user who already has an
        // account name.
        me().addProperty("user_account", "mine");
        // User 100004 gets an account name and password, so a login with them should move the
        // session to that user.
        JsonObject other = StoreAccess.user(local.server.getStore(), "100004");
        other.addProperty("user_account", "walker");
        other.addProperty("_password", "pw123456");
        MyLoginActivity login = tapOpens(showProfile(main).findViewById(R.id.tv_login), MyLoginActivity.class);
        // Only the switch button's word shows; the hidden login and register buttons take theirs with them.
        assertEquals(1, seen(login.getWindow().getDecorView(), "登陆") + seen(login.getWindow().getDecorView(), "注册"));
        ((EditText) login.findViewById(R.id.et_account)).setText("walker");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw123456");
        login.findViewById(R.id.change_login).performClick();
        LocalServer.waitFor(login::isFinishing);
        // me() now goes through the token the switch saved, so it returns the new user.
        assertEquals("100004", me().get("code").getAsString());
    }

    // J28: registering gives this guest an account under the same user
    @Test
    public void registerGivesTheGuestAnAccount() {
        MainActivity3 main = SignedIn.main();
        String code = me().get("code").getAsString();
        MyLoginActivity login = tapOpens(showProfile(main).findViewById(R.id.tv_login), MyLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("newbie");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.iv_register).performClick();
        LocalServer.waitFor(login::isFinishing);
        // Registering keeps the guest's own code and only adds the account name to that user.
        assertEquals(code, me().get("code").getAsString());
        assertEquals("newbie", me().get("user_account").getAsString());
    }

    // J29
    @Test
    public void vipPicksASystemAvatar() {
        MainActivity3 main = SignedIn.main();
        // The user becomes a VIP before the settings open, so the avatar tap is allowed.
        makeVip();
        EditPersonActivity edit = tapOpens(showProfile(main).findViewById(R.id.ivSetting), EditPersonActivity.class);
        edit.findViewById(R.id.iv_user_avatar).performClick();
        idle();
        DialogFragment sources = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("showTypeDialog");
        // Row 0 of the source dialog leads to the dialog of system avatars.
        tapRow(sources.requireView().findViewById(R.id.recyclerView), 0);
        DialogFragment avatars = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("AvatarPickerDialog");
        // Position 4 gives the avatar "5", so the avatars count from 1.
        tapRow(avatars.requireView().findViewById(R.id.recyclerView), 4);
        LocalServer.waitFor(edit::isFinishing);
        assertEquals("5", me().get("avatar").getAsString());
    }

    // J29: a user who is not a VIP is sent to the VIP page instead
    @Test
    public void nonVipAvatarTapLeadsToVipPage() {
        // No makeVip here, so the user is not a VIP and the avatar tap shows an alert first.
        EditPersonActivity edit = openSettings();
        edit.findViewById(R.id.iv_user_avatar).performClick();
        idle();
        confirmAlert(edit);
        assertEquals(VipDetailActivity4.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // J30
    @Test
    public void vipChangesNickname() {
        MainActivity3 main = SignedIn.main();
        makeVip();
        EditPersonActivity edit = tapOpens(showProfile(main).findViewById(R.id.ivSetting), EditPersonActivity.class);
        edit.findViewById(R.id.item_nick).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("nick");
        ((EditText) dialog.requireView().findViewById(R.id.etEditNickname)).setText("晚风");
        // The nickname is sent to the server, then the settings row is expected to show it.
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();
        LocalServer.waitFor(() -> "晚风".equals(me().get("nick").getAsString()));
        LocalServer.waitFor(() -> showsText(edit.findViewById(R.id.item_nick), "晚风"));
    }

    // J31
    @Test
    public void clearCacheShowsZero() {
        EditPersonActivity edit = openSettings();
        edit.findViewById(R.id.item_clean_cache).performClick();
        idle();
        confirmAlert(edit);
        LocalServer.waitFor(() -> showsText(edit.findViewById(R.id.item_clean_cache), "0 MB"));
    }

    // J32
    @Test
    public void logOutSignsTheDeviceInAgain() {
        EditPersonActivity edit = openSettings();
        String code = me().get("code").getAsString();
        // The token is kept from before the logout so it can be compared with the new one.
        String oldToken = KeyValueStore.getInstance().getString("token_info");
        edit.findViewById(R.id.tv_log_out).performClick();
        LocalServer.waitFor(edit::isFinishing);
        assertNotEquals(oldToken, KeyValueStore.getInstance().getString("token_info"));
        // The server no longer knows the old token, while me() resolves the new token to the same
        // code, so the device signed in again as the same user.
        assertNull(StoreAccess.userOf(local.server.getStore(), oldToken));
        assertEquals(code, me().get("code").getAsString());
    }

    // J33
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void credentialCardShowsMyCodeAndSaves() throws Exception {
        // Storage permissions are granted ahead, so saving the card does not stop on a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditPersonActivity edit = openSettings();
        DouyinIdCardAct card = tapOpens(edit.findViewById(R.id.item_account_example), DouyinIdCardAct.class);
        assertEquals(me().get("code").getAsString(), ((TextView) card.findViewById(R.id.tvMyCode)).getText().toString());
        // The QR image is set later, so the test waits for a drawable before saving.
        LocalServer.waitFor(() -> ((ImageView) card.findViewById(R.id.ivQRCode)).getDrawable() != null);
        card.findViewById(R.id.tv_save_id_card).performClick();
        // The save is confirmed by a ledger record whose "_params" contain "save_account".
        LocalServer.waitFor(() -> StoreAccess.ledger(local.server.getStore()).stream()
                .anyMatch(l -> l.get("_params").getAsString().contains("save_account")));
        // The saved card's code decodes (light on dark, so read inverted as the app's scanner does) to the user's code.
        byte[] png = Files.readAllBytes(new File(FileUtils.getSaveDir(), "cardIdCode.png").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // One ARGB int per pixel, so a 400x400 card needs 160,000 entries.
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        LuminanceSource source = new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels).invert();
        // The content is "qr:" followed by the code, the same form the scan test encodes.
        assertEquals("qr:" + me().get("code").getAsString(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    // J34
    @Test
    public void scanningACredentialCardFromTheAlbumRecoversTheAccount() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditPersonActivity edit = openSettings();
        ScanQrCodeActivity scan = tapOpens(edit.findViewById(R.id.item_account_find), ScanQrCodeActivity.class);
        File card = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(card)) {
            // Encodes "qr:100004" as a 400-pixel PNG in the same form as a saved card, for user
            // 100004.
            QRCodeEncoder.syncEncodeQRCode("qr:100004", 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((com.priveria.framework.widget.TitleView) scan.findViewById(R.id.title_view)).getRightText().performClick();
        // An ImageMedia with the id "1", the card's path, the size 1 and the PNG mime type stands
        // for the picked image.
        List<BaseMedia> picked = new ArrayList<>(List.of(new ImageMedia("1", card.getPath(), 1, "image/png")));
        Intent data = new Intent().putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, new ArrayList<>(picked));
        // The picker's request intent is taken from the recorded starts, so the result is
        // delivered to that same request with RESULT_OK.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        // Both the server's session and the user info cached in the app must have moved to 100004.
        LocalServer.waitFor(() -> "100004".equals(me().get("code").getAsString())
                && "100004".equals(com.priveria.weipa.utils.WeipaUtils.getUserInfo().code));
    }

    // J35
    @Test
    public void bindInvitersCode() {
        MainActivity3 main = SignedIn.main();
        InputInviteCodeActivity invite = tapOpens(showProfile(main).findViewById(R.id.item_bind_invite_code), InputInviteCodeActivity.class);
        ((EditText) invite.findViewById(R.id.et_code)).setText("100001");
        invite.findViewById(R.id.tv_confirm).performClick();
        LocalServer.waitFor(invite::isFinishing);
        // Binding stores the inviter's code in the user's "_parent" field.
        assertEquals("100001", me().get("_parent").getAsString());
    }

    // J35: once an inviter is bound, the screen shows the field locked
    @Test
    public void boundUserSeesTheCodeFieldLocked() {
        MainActivity3 main = SignedIn.main();
        // A one-element array lets the anonymous callback set a flag that the wait can read.
        boolean[] bound = {false};
        // The code is bound through ApiClient before the screen opens, so the screen loads a user
        // who is already bound.
        ApiClient.getInstance().bindCode("100001", new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                bound[0] = result.isOk();
            }
        });
        LocalServer.waitFor(() -> bound[0]);
        InputInviteCodeActivity invite = tapOpens(showProfile(main).findViewById(R.id.item_bind_invite_code), InputInviteCodeActivity.class);
        assertFalse(invite.findViewById(R.id.et_code).isEnabled());
    }

    // J36
    @Test
    public void joinGroupOpensTheGroupLinkInTheBrowser() throws Exception {
        MainActivity3 main = SignedIn.main();
        AddGroupActivity group = tapOpens(showProfile(main).findViewById(R.id.item_communication_group), AddGroupActivity.class);
        // The expected link is the group link in the config kept by the device login.
        String link = com.priveria.weipa.utils.WeipaUtils.getLoginDeviceInfo().config.sys.telegram_group;
        // a browser that opens web links
        android.content.ComponentName browser = new android.content.ComponentName("com.example.browser", "com.example.browser.Browser");
        // Registers an activity that views http and https links, so the group link's intent can
        // resolve to an app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        group.findViewById(R.id.iv_join1).performClick();
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A null intent means the tap started nothing.
        assertNotNull("no app opens " + link, opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    // J37: a web page's JS bridge call jumpIntent("bandPhone") (the page's script itself does not run here).
    @Test
    public void bindPhoneWithTheSmsCode() {
        // The bridge method is called from Java, just as the page's script would call it.
        new AndroidInterface(SignedIn.main()).jumpIntent("bandPhone");
        LoginActivity bind = SignedIn.open(SignedIn.started(), LoginActivity.class);
        TextView getCode = bind.findViewById(R.id.tv_get_code);
        assertEquals("获取验证码", getCode.getText().toString());
        // This mode sends the SMS without the picture code, so its field is not shown.
        assertFalse(bind.findViewById(R.id.etVerificationCode).isShown());
        ((EditText) bind.findViewById(R.id.et_account)).setText("13800138000");
        getCode.performClick();
        // This is the store's own message list, so the wait sees messages as they arrive.
        List<JsonObject> sms = StoreAccess.messages(local.server.getStore());
        LocalServer.waitFor(() -> sms.stream().anyMatch(m -> "13800138000".equals(StoreAccess.str(m, "_sms"))));
        ((EditText) bind.findViewById(R.id.et_validate)).setText(StoreAccess.str(sms.get(sms.size() - 1), "code"));
        bind.findViewById(R.id.tv_login).performClick();
        LocalServer.waitFor(bind::isFinishing);
        // The bound number ends up in the user's "bind_mobile" field.
        assertEquals("13800138000", me().get("bind_mobile").getAsString());
    }
}
