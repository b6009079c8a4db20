/*
 * Exposes app actions to JavaScript running in a WebView: every method marked @JavascriptInterface
 * can be called from page script once an instance is registered on that WebView. Each call opens
 * an in-app screen, returns a value such as the user code or the status bar height, or starts a
 * request through ApiClient whose callback opens a result screen or shows a toast. The private
 * photo flow runs photosInfo, then showPhotoDialog, then photosLike or photosBuy from the popup's
 * listener. Several paths cast the stored context to Activity, so the instance must be created
 * with an Activity.
 */
package com.priveria.weipa.browser.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.PhotosInfoModel;
import com.lxj.xpopup.core.PrivatePhotoPopupView;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.constants.AppConstants;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.model.SignInModel;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.notice.PrivatePhotoDialogFragment;
import com.priveria.weipa.share.ShareActivity;
import com.priveria.weipa.share.ShareViewModel;
import com.priveria.weipa.ui.discovered.LabelDetailAct;
import com.priveria.weipa.ui.discovered.model.DiscoverRecommendModel;
import com.priveria.weipa.ui.feedback.FeedbackReplyActivity;
import com.priveria.weipa.ui.focus_on.listener.PhotoActionListener;
import com.priveria.weipa.ui.login.LoginActivity;
import com.priveria.weipa.ui.main.SignInDetailActivity;
import com.priveria.weipa.ui.mine.activity.BusinessChargeActivity;
import com.priveria.weipa.ui.mine.activity.FocusOnActivity;
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity;
import com.priveria.weipa.ui.promote.InviteRecordActivity;
import com.priveria.weipa.ui.vip.DiamondDetailActivity;
import com.priveria.weipa.ui.vip.VipDetailActivity4;
import com.priveria.weipa.utils.UrlNavigator;
import com.priveria.weipa.utils.PrivatePhotoHelper;
import com.priveria.weipa.utils.WeipaUtils;

import org.jetbrains.annotations.NotNull;

public class AndroidInterface {
    /**
     * Used both to launch screens and as the host Activity for popups, results and finishing.
     */
    private Context context;
    
    public AndroidInterface(Context context) {
        this.context = context;
    }
    
    
    /**
     * Passes the page's value to UrlNavigator unchanged, with false and the source tag "web";
     * jumpVideoDetail takes the same route.
     */
    @JavascriptInterface
    public void jumpAd(String value) {
        UrlNavigator.showAdUrlFlagged((Activity) context, value, false, "web");
    }
    
    @JavascriptInterface
    public void showToast(String value) {
        ToastUtils.showShort(value);
    }
    
    /**
     * JavaScript passes the label id as a string, so it is parsed and wrapped together with the
     * title in the DataBean that the label screen takes. Any failure is swallowed; for example, an
     * idStr of "abc" throws NumberFormatException, and the page gets neither a screen nor an
     * error.
     */
    @JavascriptInterface
    public void jumpLabelDetail(String idStr, String title) {
        try {
            final DiscoverRecommendModel.DataBean discovereditem = new DiscoverRecommendModel.DataBean();
            discovereditem.setKeys_title(title);
            discovereditem.setKey_id(Integer.parseInt(idStr));
            LabelDetailAct.Companion.start(context, discovereditem);
        } catch (Exception ignored) {
            
        }
    }
    
    /**
     * Parses the id the same way: "12" fetches photo 12, while a non-numeric string is silently
     * ignored.
     */
    @JavascriptInterface
    public void jumpPrivatePhoto(String id) {
        try {
            photosInfo(Integer.parseInt(id));
        } catch (Exception ignored) {
        }
    }
    
    
    @JavascriptInterface
    public void jumpVideoDetail(String video_id) {
        UrlNavigator.showAdUrlFlagged((Activity) context, "video://" + video_id, false, "web");
    }
    
    /**
     * The personal page receives a VideoInfo2 whose only content is a user carrying the given
     * code.
     */
    @JavascriptInterface
    public void jumpPersonPage(String vid) {
        final VideoInfo2 videoInfo2 = new VideoInfo2();
        final VideoInfo2.UserBean userBean = new VideoInfo2.UserBean();
        userBean.setCode(vid);
        videoInfo2.setUser(userBean);
        PersonalHomePageActivity.Launcher.startWithVideo(context, videoInfo2);
    }
    
    /**
     * Dispatches on a fixed set of strings; any other value, including a different letter case,
     * falls through to default and does nothing.
     */
    @JavascriptInterface
    public void jumpIntent(String type) {
        switch (type) {
            case "back":
                onClickBack();
                break;
            case "share":
                onClickShare();
                break;
            case "chargeVip":
                VipDetailActivity4.Companion.start(context);
                break;
            case "chargeDiamonds":
                DiamondDetailActivity.Companion.start(context);
                break;
            case "bandPhone":
                LoginActivity.start(context, 2);
                break;
            case "sign":
                userSign();
                break;
            case "service":
                // 跳转客服中心
                FeedbackReplyActivity.Companion.start((Activity) context);
                break;
            // Both the fans and the follow list open FocusOnActivity for the signed-in user's
            // code; only the list type string ("fans" or "focus_on") differs.
            case "myfans":
                // 我的粉丝
                FocusOnActivity.startFocusOnActivity(context, WeipaUtils.getUserInfo().getCode(), "fans", true, "intent_form_me");
                break;
            case "myfocus":
                // 我的关注
                FocusOnActivity.startFocusOnActivity(context, WeipaUtils.getUserInfo().getCode(), "focus_on", true, "intent_form_me");
                break;
            case "myinvite":
                // 我的邀请
                InviteRecordActivity.start(context);
                break;
            case "business":
                // 商务充值
                BusinessChargeActivity.start(context);
                break;
            default:
                break;
        }
    }
    
    /**
     * Sets result code 2223 before finishing, so the Activity that started this one receives that
     * code.
     */
    @JavascriptInterface
    public void onClickBack() {
        ((Activity) context).setResult(2223);
        ((Activity) context).finish();
    }
    
    /**
     * Wraps the share text from the cached app config in a ShareText and opens the share screen
     * with it.
     */
    @JavascriptInterface
    public void onClickShare() {
        ShareViewModel.ShareText st = new ShareViewModel.ShareText(getShareText());
        ShareActivity.newInstance(context, st);
    }
    
    /**
     * Returns the code of the user currently stored by WeipaUtils.
     */
    @JavascriptInterface
    public String getUserCode() {
        return WeipaUtils.getUserInfo().getCode();
    }
    
    /**
     * Converts the status bar height from pixels to dp so page layout can use it; for example, 72
     * px at a density of 3.0 returns 24.
     */
    @JavascriptInterface
    public int getBarHeight() {
        int statusHeight = BarUtils.getStatusBarHeight();
        return SizeUtils.px2dp(statusHeight);
    }
    
    @JavascriptInterface
    public void showVideo(String video_id, String position) {
    }
    
    /**
     * Reads the AuthLoginDeviceModel cached under APP_INFO_KEY and walks config, then sys, to its
     * share_text. The cached object must already exist for this chain to return a value.
     */
    public String getShareText() {
        AuthLoginDeviceModel authLoginDeviceModel = KeyValueStore.getInstance().getObject(AppConstants.APP_INFO_KEY, AuthLoginDeviceModel.class);
        AuthLoginDeviceModel.ConfigBean.SysBean sysBean = authLoginDeviceModel.getConfig().getSys();
        return sysBean.getShare_text();
    }
    
    
    /**
     * The outcome arrives in the callback. A successful result whose data parses to a SignInModel
     * opens the sign-in detail screen, a successful result that does not parse opens nothing, and
     * a failed result shows the server's message.
     */
    private void userSign() {
        ApiClient.getInstance().signIn(new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    SignInModel signInModel = JsonUtils2.parseObject(result.getData(), SignInModel.class);
                    if (signInModel == null) {
                        return;
                    }
                    SignInDetailActivity.Companion.start(context, signInModel);
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }
    
    //获取图片详情
    private void photosInfo(int id) {
        // Fetches the photo details for the id. On success the parsed model goes straight to the
        // popup; on failure only the server message is toasted.
        ApiClient.getInstance().getPhotoInfo(id, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    PhotosInfoModel itemData = JsonUtils2.parseObject(result.getData(), PhotosInfoModel.class);
                    showPhotoDialog(itemData);
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }
    
    /**
     * The listener links popup actions back to this class. Buying and liking both take their id
     * from the model the popup currently shows, not from the id the page first requested.
     */
    private void showPhotoDialog(PhotosInfoModel itemData) {
        // 展示图片弹窗
        new PrivatePhotoHelper(new PhotoActionListener() {
            @Override
            public void onDisMiss() {
            
            }
            
            @Override
            public void onPhotosBuy(@NotNull PrivatePhotoPopupView privateView, @NotNull PrivatePhotoDialogFragment dialogFragment) {
                photosBuy(privateView.getPhotosInfoModel().getId(), dialogFragment, privateView);
            }
            
            @Override
            public void onLikeClick(@NotNull PrivatePhotoPopupView popView) {
                photosLike(popView.getPhotosInfoModel().getId(), popView);
            }
        }).showPrivatePhotoPopup(itemData, (Activity) context);
    }
    
    
    /**
     * The server's is_like field is read as a string and parsed to an int before it is applied to
     * the popup.
     */
    private void photosLike(int id, PrivatePhotoPopupView popView) {
        ApiClient.getInstance().likePhoto(id, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    popView.setLike(Integer.parseInt(result.getDataStr("is_like")));
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }
    
    /**
     * On success the popup is marked bought, the purchase dialog closes, is_free_all on the model
     * is set to 1, and the adapter is refreshed so the photo pages redraw with the new state.
     * dismissAllowingStateLoss closes the dialog without throwing even if the Activity has already
     * saved its state.
     */
    private void photosBuy(int id, PrivatePhotoDialogFragment dialog, PrivatePhotoPopupView privateView) {
        ApiClient.getInstance().buyPhoto(id, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    privateView.setBought(true);
                    dialog.dismissAllowingStateLoss();
                    
                    privateView.getPhotosInfoModel().setIs_free_all(1);
                    privateView.getPhotoViewAdapter().notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        });
    }
}
