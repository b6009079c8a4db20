/*
 * Builds and sends every HTTP call the app makes to its backend through OkGo, one method per
 * endpoint, all as form POSTs. Most methods pass a path to buildApiUrl, which prepends the domain
 * stored under "api_domain" in KeyValueStore (or a built-in default host) and apiPrefix. They then
 * attach fixed and caller-supplied form fields and a tag, and hand the request to OkGo with the
 * caller's callback, so the result arrives asynchronously. The upload methods instead sign a query
 * string with a timestamp and an MD5 digest, and take their host from the stored "app_info" model
 * through buildUploadUrl. A few methods execute synchronously and return the raw okhttp3 Response,
 * so they must run off the main thread. The only state is the lazily created singleton plus the
 * stores read on each call, so a domain change applies from the next request on.
 */
package com.priveria.weipa.api;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.utils.Md5Utils;
import com.priveria.weipa.utils.TestUtil;
import com.priveria.weipa.utils.WeipaUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

public class ApiClient {
    /**
     * Single shared instance, created on the first getInstance call and never replaced; the class
     * keeps no per-instance state, so every method behaves the same whichever instance runs it.
     */
    private static ApiClient instance;
    /**
     * Path segment placed between the domain and each endpoint path in buildApiUrl, so "/app/api"
     * plus "/version" gives ".../app/api/version". It is public, static and not final, so
     * assigning it changes the URL of every later request.
     */
    public static String apiPrefix = "/app/api";

    /**
     * Returns the shared client, creating it on first use; the class has no explicit constructor,
     * so the public default one still lets other code build separate instances.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }


    /**
     * Returns a new list on every call, holding three fallback hosts in a fixed order, so a caller
     * may reorder or remove entries without affecting the next caller. Nothing in this class reads
     * the list; buildApiUrl only looks at "api_domain", so a request reaches one of these hosts
     * only once that host is stored under that key.
     */
    public static ArrayList<String> getBackupDomains() {
        ArrayList<String> backupDomains = new ArrayList<>();
        backupDomains.add("http://mirror1.backup-one.example");
        backupDomains.add("http://bak.backup-two.example");
        backupDomains.add("http://bak.backup-three.example");
        return backupDomains;
    }


    /**
     * Posts the video id under the "downloadVideo" tag, so OkGo's tag-based cancel can stop this
     * request without touching other calls.
     */
    public void downloadVideo(int videoID, CacheLoadingCallback callback){
        OkGo.<String>post(buildApiUrl("/video/download"))
                .tag("downloadVideo")
                .params("video_id",videoID)
                .execute(callback);
    }

    public static String buildApiUrl(String url) {
        String apiDomain = KeyValueStore.getInstance().getString("api_domain");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing key and a blank value
        // both fall through to the built-in default host.
        if (!TextUtils.isEmpty(apiDomain)) {
            return apiDomain + apiPrefix + url;
        } else {
            // Fallback when no domain is stored; the same prefix and path are appended, so only
            // the host part changes between the two branches.
            return "http://app.default-api.example" + apiPrefix + url;
        }
    }

    
    /**
     * Posts to a full URL given by the caller, bypassing buildApiUrl and apiPrefix, and sends it
     * as POST even though the name suggests a read. An OkGo request holds a single tag, so the
     * second tag call replaces the first and the request ends up tagged "get", not with its URL.
     */
    public void getUrl(String url, Callback callback) {
        OkGo.<String>post(url).tag(url).tag("get").execute(callback);
    }

    
    /**
     * The domain argument is only a form field next to the platform code "A"; the URL itself is
     * still built from the stored "api_domain", so the two can differ.
     */
    public void getSiteVersion(String domain, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/version"))
                .tag("getSiteVersion")
                .params("device_type", "A")
                .params("domain", domain)
                .execute(callback);
    }

    
    /**
     * The app version is a string literal here and again in reportCrash, so both must be changed
     * together whenever the version changes.
     */
    public void authLoginDevice(String deviceId, String code, String channel, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/auth/login/device"))
                .tag("authLoginDevice")
                .params("device_no", deviceId)
                .params("device_type", "A")
                .params("code", code)
                .params("channel", channel)
                .params("version", "2.1.6")
                .execute(callback);
    }


    
    /**
     * Runs synchronously and returns the raw OkHttp Response, unlike the callback-based methods.
     * It blocks the calling thread, so it must not run on Android's main thread, and a network
     * IOException reaches the caller instead of being caught. The caller owns the Response and has
     * to close its body.
     */
    public Response refreshToken(String deviceId, String oldToken) throws IOException {
        return OkGo.<String>post(buildApiUrl("/auth/refresh/token"))
                .tag("authRefreshToken")
                .params("device_no", deviceId)
                .params("device_type", "A")
                .params("old_token", oldToken)
                .execute();
    }

    
    /**
     * Sends no form fields at all, as do getUserInfo, requestLiveLoginInfo and several other
     * account calls below; only the path and tag set it apart.
     */
    public void logOut(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/auth/login/out")).tag("logOut").execute(callback);
    }

    /**
     * 获取当前登陆用户信息
     * @param callback 回调
     */
    public void getUserInfo(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/info")).tag("getUserInfo").execute(callback);
    }

    /**
     * 直播登录用户信息
     */
    public void requestLiveLoginInfo(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/live/login")).tag("requestLiveLoginInfo").execute(callback);
    }

    /**
     * 绑定手机号码
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 回调
     */
    public void bindPhone(String phone, String code, CacheLoadingCallback callback) {
        // bindPhone and unbindPhone share the "userBindphone" tag, so cancelling that tag stops
        // whichever of the two is pending, or both.
        OkGo.<String>post(buildApiUrl("/user/bindphone"))
                .tag("userBindphone")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 切换账户
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 回调
     */
    public void switchAccount(String phone, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/switch/accounts"))
                .tag("switchAccount")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 修改密码
     * @param phone    手机号码
     * @param code     验证码
     * @param pwd      密码
     * @param confirm  确认密码
     * @param callback 回调
     */
    public void changePassword(String phone, String code, String pwd, String confirm, CacheLoadingCallback callback) {
        // Password and confirmation are sent exactly as given and are not compared here, so a
        // caller that needs them equal has to check that before calling.
        OkGo.<String>post(buildApiUrl("/user/update/password"))
                .tag("changePwd")
                .params("phone", phone)
                .params("code", code)
                .params("password", pwd)
                .params("confirm_password", confirm)
                .execute(callback);
    }

    /**
     * 修改手机号
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 回调
     */
    public void changePhone(String phone, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/changephone"))
                .tag("changephone")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 解绑手机号码
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 回调
     */
    public void unbindPhone(String phone, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/unbindphone"))
                .tag("userBindphone")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * 验证原手机号码
     * @param phone    手机号码
     * @param code     验证码
     * @param callback 回调
     */
    public void verifyPhoneNumber(String phone, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/confirmphone"))
                .tag("verifyPhoneNumber")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    public void bindCode(String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/bindcode"))
                .tag("userBindcode")
                .params("code", code)
                .execute(callback);
    }

    
    /**
     * Clears every watch-history entry in one call; removeVideoHistory removes only the ids it is
     * given.
     */
    public void clearWatchHistory(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/history/delall"))
                .tag("clearAllWatchRecord")
                .execute(callback);
    }

    /**
     * The QR payload is sent unchanged as the "qrcode" field.
     */
    public void findUserByQr(String qr, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/findbyqr"))
                .tag("userFindByQr")
                .params("qrcode", qr)
                .execute(callback);
    }


    
    /**
     * updateNick, updateIntro, updateNickAndIntro, updateAvatar and updateCover all post to
     * "/user/update" and differ only in which profile fields they send and in their tag; each
     * sends just its own field or fields.
     */
    public void updateNick(String nickname, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/update"))
                .tag("userUpdateNick")
                .params("nick", nickname)
                .execute(callback);
    }

    public void updateIntro(String intro, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/update"))
                .tag("userUpdateIntro")
                .params("intro", intro)
                .execute(callback);
    }

    /**
     * 个人中心 - 签名、昵称
     */
    public void updateNickAndIntro(String nickname, String intro, CacheLoadingCallback callback) {
        // Sends both fields in one request but reuses the "userUpdateIntro" tag of updateIntro, so
        // cancelling that tag also cancels this combined update.
        OkGo.<String>post(buildApiUrl("/user/update"))
                .tag("userUpdateIntro")
                .params("nick", nickname)
                .params("intro", intro)
                .execute(callback);
    }

    

    
    public void updateAvatar(String avatar, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/update"))
                .tag("userUpdateAvatar")
                .params("avatar", avatar)
                .execute(callback);
    }

    
    public void updateCover(String coverUrl, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/update"))
                .tag("userUpdatePersonTopBg")
                .params("cover", coverUrl)
                .execute(callback);
    }

    
    /**
     * Pages the v2 message list 15 at a time; getMessageIndex reads a different path with 20 per
     * page but shares the "msgList" tag, so cancelling that tag stops both.
     */
    public void getMsgListV2(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/msg/list/v2"))
                .tag("msgList")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getMessageIndex(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/message/index"))
                .tag("msgList")
                .params("page_size", 20)
                .params("page", page)
                .execute(callback);
    }


    
    public void getUploadInfo(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/upload/info"))
                .tag("uploadInfo")
                .execute(callback);
    }

    
    public void getUploadCan(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/upload/can"))
                .tag("uploadCan")
                .execute(callback);
    }

    
    /**
     * Uploads the file as multipart form data to the upload host, not the API host, and reports
     * through the callback. The query carries platform, target dir, a timestamp in whole seconds
     * and a signature built from that same timestamp. dir is concatenated without URL encoding, so
     * it must not contain characters such as '&', '=' or spaces, which would split or alter the
     * query.
     */
    public void uploadFile(File imgFile, String dir, CacheLoadingCallback callback) {
        String params = "&dir=" + dir;
        // Seconds, not milliseconds. The same value goes into both the signature and the timestamp
        // field, and reading the clock once keeps the two equal even across a second boundary.
        long time = System.currentTimeMillis() / 1000;
        // Upload signature: upper-case MD5 of platform, timestamp and the trimmed secret
        String sign = "A" + time + TestUtil.getSecretVP().substring(0, TestUtil.getSecretVP().length() - 2);
        // For a clock value of 1000, the string hashed is "A1000" followed by
        // TestUtil.getSecretVP() without its last two characters. If that value is shorter than
        // two characters, substring gets a negative end index and throws
        // StringIndexOutOfBoundsException before any request is made.
        String vSign = Md5Utils.md5(sign).toUpperCase();
        LogUtils.d("postwork","===sign md5:"+vSign);
        // Query field order is platform, dir, timestamp, sign, and uploadFileSync builds the same
        // order with a StringBuilder. Any change to the signing scheme has to be made in all four
        // upload methods.
        OkGo.<String>post(buildUploadUrl("?platform=A" + params + "&timestamp=" + time + "&sign=" + vSign))
                .params("file", imgFile)
                .execute(callback);
    }

    /**
     * Same signing and upload as uploadFile, but it accepts any OkGo Callback instead of a
     * CacheLoadingCallback, so the caller decides how the response is converted.
     */
    public void uploadFileAsync(File imgFile, String dir, Callback callback) {
        String params = "&dir=" + dir;
        long time = System.currentTimeMillis() / 1000;
        String sign = "A" + time + TestUtil.getSecretVP().substring(0, TestUtil.getSecretVP().length() - 2);
        String vSign = Md5Utils.md5(sign).toUpperCase();
        LogUtils.d("postwork","===sign md5:"+vSign);
        OkGo.<String>post(buildUploadUrl("?platform=A" + params + "&timestamp=" + time + "&sign=" + vSign))
                .params("file", imgFile)
                .execute(callback);
    }

    /**
     * Synchronous upload with the same signed query as uploadFile, plus an UploadInterceptor that
     * OkGo's ProgressRequestBody calls as the body is written, so progress can be reported. An
     * IOException is printed and swallowed, so the result is null on any network failure. Callers
     * must check for null, keep this off the main thread and close a non-null Response.
     */
    public Response uploadFileSync(File imgFile, String dir, ProgressRequestBody.UploadInterceptor uploadInterceptor) {
        StringBuilder paramsBuilder = new StringBuilder();
        paramsBuilder.append("?platform=A");
        paramsBuilder.append("&dir=" + dir);
        long time = System.currentTimeMillis() / 1000;
        paramsBuilder.append("&timestamp=");
        paramsBuilder.append(time);
        String sign = "A" + time + TestUtil.getSecretVP().substring(0, TestUtil.getSecretVP().length() - 2);
        String vSign = Md5Utils.md5(sign).toUpperCase();
        LogUtils.d("postwork","===sign md5:"+vSign);
        paramsBuilder.append("&sign=");
        paramsBuilder.append(vSign);
        // Stays null unless execute returns normally, which is the only way a failure reaches the
        // caller.
        Response response = null;
        try {
            // The interceptor is set before the file is added and the request executed, so
            // progress callbacks fire while this thread blocks on the upload.
            response = OkGo.<String>post(buildUploadUrl(paramsBuilder.toString()))
                    .uploadInterceptor(uploadInterceptor)
                    .params("file", imgFile)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Asynchronous upload combining a caller-chosen Callback with an UploadInterceptor for
     * progress; signing and URL building are identical to uploadFile.
     */
    public void uploadFileWithInterceptor(File imgFile, String dir, Callback callback, ProgressRequestBody.UploadInterceptor uploadInterceptor) {
        String params = "&dir=" + dir;
        long time = System.currentTimeMillis() / 1000;
        String sign = "A" + time + TestUtil.getSecretVP().substring(0, TestUtil.getSecretVP().length() - 2);
        String vSign = Md5Utils.md5(sign).toUpperCase();
        LogUtils.d("postwork","===sign md5:"+vSign);
        OkGo.<String>post(buildUploadUrl("?platform=A" + params + "&timestamp=" + time + "&sign=" + vSign))
                .uploadInterceptor(uploadInterceptor)
                .params("file", imgFile)
                .execute(callback);
    }

    private String buildUploadUrl(String uploadPath) {
        AuthLoginDeviceModel info = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        // Both the stored model and its system config must be non-empty for the configured
        // upload_url to be used; otherwise the else branch builds the URL.
        if (ObjectUtils.isNotEmpty(info)
                && ObjectUtils.isNotEmpty(info.getConfig().getSys())) {
            String url = info.getConfig().getSys().getUpload_url();
            return url + uploadPath;
        } else {
            return "/" + uploadPath;
        }
    }

    

    /**
     * Recharge option and payment method are both passed through as strings unchanged.
     */
    public void balanceRecharge(String rechargeId, String paymentId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/balance/recharge"))
                .tag("balanceRecharge")
                .params("recharge_id", rechargeId)
                .params("payment_id", paymentId)
                .execute(callback);
    }


    
    public void getFloorAuthority(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/authority"))
                .tag("floorAuthority")
                .execute(callback);
    }


    
    /**
     * Lists packages filtered by the integer order_type; buyVip and its variants send a package id
     * as vip_id together with the same order_type field.
     */
    public void getMemberPackages(int orderType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/vip/lists"))
                .tag("memberPackageInfo")
                .params("order_type", orderType)
                .execute(callback);
    }

    /**
     * buyVip, buyVipWithAmount and buyDiamond all post to "/vip/buyvip". buyVipWithAmount adds an
     * amount field and buyDiamond fixes order_type at 2. buyDiamond has its own tag, while the
     * first two share "buyVip".
     */
    public void buyVip(int vipPackageId, String paymentType, int orderType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/vip/buyvip"))
                .tag("buyVip")
                .params("vip_id", vipPackageId)
                .params("payment_id", paymentType)
                .params("order_type", orderType)
                .execute(callback);
    }
    
    /**
     * Same fields as buyVip, but sent to the separate "/recreation/buyvip" path under its own tag.
     */
    public void buyRecreationVip(int vipPackageId, String paymentType, int orderType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/recreation/buyvip"))
                .tag("recreationVip")
                .params("vip_id", vipPackageId)
                .params("payment_id", paymentType)
                .params("order_type", orderType)
                .execute(callback);
    }

    public void buyVipWithAmount(int amount, int vipPackageId, String paymentType, int orderType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/vip/buyvip"))
                .tag("buyVip")
                .params("vip_id", vipPackageId)
                .params("payment_id", paymentType)
                .params("order_type", orderType)
                .params("amount", amount)
                .execute(callback);
    }

    
    public void vipRecharge(int amount, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/vip/recharge"))
                .tag("vipRecharge")
                .params("amount", amount)
                .execute(callback);
    }

    public void buyDiamond(int packageId, String paymentId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/vip/buyvip"))
                .tag("buyDiamond")
                .params("vip_id", packageId)
                .params("payment_id", paymentId)
                .params("order_type", 2)
                .execute(callback);
    }

    public void getCodeInfo(String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/code/info"))
                .tag("codeInfo")
                .params("code", code)
                .execute(callback);
    }

    public void exchangeCode(String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/code/exchange"))
                .tag("codeExchange")
                .params("code", code)
                .execute(callback);
    }

    /**
     * Synchronous crash report carrying the message, the device model from Build.MODEL, the
     * current user's code, platform "A", the stored "device_id" and the literal app version. An
     * IOException is printed and the method returns null, so callers get no exception but must
     * allow for a null Response, stay off the main thread and close any Response they receive.
     */
    public Response reportCrash(String crash) {
        Response response = null;
        try {
            response = OkGo.<String>post(buildApiUrl("/crash/log"))
                    .params("message", crash)
                    .params("ua", Build.MODEL)
                    .params("user_id", WeipaUtils.getUserInfo().getCode())
                    .params("device_type", "A")
                    .params("device_no", KeyValueStore.getInstance().getString("device_id"))
                    .params("version", "2.1.6")
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }


    
    public void getVideoHomeRecommend(CacheLoadingCallback callback) {
        // getVideoHomeRecommend and getVideoHomeFree share one path and differ only in is_free (0
        // here, 1 in the free variant) and in their tags.
        OkGo.<String>post(buildApiUrl("/video/home")).tag("videoHomeRecommend").params("is_free", 0).execute(callback);
    }

    
    public void getVideoHomeFree(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/home")).tag("videoHomeFree").params("is_free", 1).execute(callback);
    }

    
    public void getFeedbackTypes(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/types")).tag("feedbackTypes").execute(callback);
    }

    
    /**
     * Page size is fixed per method: 20 here and for most lists, 15, 12 or 10 for some, and 5 or 3
     * for module and anchor group calls. A caller that spots the last page by comparing item
     * counts must use the size of the method it called.
     */
    public void getVipOrderLog(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/log/viporder"))
                .tag("logVipOrder")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getUserShare(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/share")).tag("user/share").execute(callback);
    }

    public void getGameOrder(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/order"))
                .tag("gameOrder")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * Invitation list pages only 10 at a time, fewer than most lists here.
     */
    public void getInviteList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/invite/list"))
                .tag("logInvite")
                .params("page", page)
                .params("page_size", 10)
                .execute(callback);
    }

    public void getInviteRule(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/invite/rule")).tag("inviteRule").execute(callback);
    }


    
    /**
     * The general and game feedback lists use the same 20-item paging under separate tags.
     */
    public void getFeedbackList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/list"))
                .tag("feedbackList")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getMessageNoticeList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/message/notice/list"))
                .tag("messageNoticeList")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }
    
    public void getFeedbackGameList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/game/list"))
                .tag("feedbackGameList")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    
    /**
     * createTextFeedback and createImageFeedback post to the same path with type 1 and 2. The game
     * variants below do the same on "/feedback/game/create" and reuse these two tags, so
     * cancelling "feedbackCreateText" stops both general and game text feedback.
     */
    public void createTextFeedback(String content, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/create"))
                .tag("feedbackCreateText")
                .params("content", content)
                .params("type", 1)
                .execute(callback);
    }

    
    public void createImageFeedback(String content, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/create"))
                .tag("feedbackCreateImg")
                .params("content", content)
                .params("type", 2)
                .execute(callback);
    }

    
    public void createGameTextFeedback(String content, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/game/create"))
                .tag("feedbackCreateText")
                .params("content", content)
                .params("type", 1)
                .execute(callback);
    }

    
    public void createGameImageFeedback(String content, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/game/create"))
                .tag("feedbackCreateImg")
                .params("content", content)
                .params("type", 2)
                .execute(callback);
    }

    /**
     * Shares the "feedbackList" tag with getFeedbackList, so cancelling that tag affects both
     * requests.
     */
    public void getFeedbackBotIndex(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/feedback/bot/index")).tag("feedbackList").execute(callback);
    }

    
    /**
     * No file content is attached here; only the order number and the file_path string are sent.
     */
    public void submitOrderProof(String orderSn, String filePath, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/orders/proof"))
                .tag("ordersProof")
                .params("order_sn", orderSn)
                .params("file_path", filePath)
                .execute(callback);
    }

    
    /**
     * Tagged "userInfo2" rather than after the video path, so it is cancelled only by that exact
     * tag.
     */
    public void getVideoInfo(int videoId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/info"))
                .tag("userInfo2")
                .params("video_id", videoId)
                .execute(callback);
    }

    
    /**
     * The boolean is turned into is_long 1 or 0, the same 0/1 values the list methods below send
     * for is_long.
     */
    public void likeVideo(int videoId, boolean isFullVerticalVideo, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/like"))
                .tag("videoLike")
                .params("video_id", videoId)
                .params("is_long", isFullVerticalVideo ? 1 : 0)
                .execute(callback);
    }

    
    public void doRelation(String toUserId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/relation/do"))
                .tag("relationDo")
                .params("to_user_id", toUserId)
                .execute(callback);
    }

    
    /**
     * Shares the "relationDo" tag with doRelation, so cancelling that tag cancels either request.
     */
    public void getUserData(String userCode, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/data"))
                .tag("relationDo")
                .params("code", userCode)
                .execute(callback);
    }

    
    /**
     * The user id travels in the "code" field, as in the other per-user searches here.
     */
    public void searchVideo(int page, String userId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/search"))
                .tag("videoSearch")
                .params("code", userId)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    
    /**
     * Pages tag videos 20 at a time; position and order are passed through as given.
     */
    public void getTagVideos(int tagId, int page, int position, String orderType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/tag/search"))
                .tag("tagVideo")
                .params("tag_id", tagId)
                .params("order", orderType)
                .params("page", page)
                .params("position", position)
                .params("page_size", 20)
                .execute(callback);
    }

    
    public void getVideoUserList(int page, String userId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/user/list"))
                .tag("videoUserList")
                .params("code", userId)
                .params("page", page)
                .params("page_size", 20)
                .params("is_long", 0)
                .execute(callback);
    }

    
    /**
     * getShortVideoListByType, getShortVideoList and getShortVideoListByLikes query "/search/list"
     * with is_long 0 and 20 per page, differing only in order_key: "online_at", none, or "like".
     * The two long-video variants below use is_long 1 and 12 per page, and all five share the
     * "shortVideoListType" tag, so cancelling it stops long and short lists alike.
     */
    public void getShortVideoListByType(int page, int itemOrgTypeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("shortVideoListType")
                .params("type_id", itemOrgTypeId)
                .params("page", page)
                .params("is_long", 0)
                .params("page_size", 20)
                .params("order_key", "online_at")
                .execute(callback);
    }
    
    
    public void getShortVideoList(int page, int itemOrgTypeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("shortVideoListType")
                .params("type_id", itemOrgTypeId)
                .params("page", page)
                .params("is_long", 0)
                .params("page_size", 20)
                .execute(callback);
    }

    
    public void getShortVideoListByLikes(int page, int itemOrgTypeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("shortVideoListType")
                .params("type_id", itemOrgTypeId)
                .params("page", page)
                .params("is_long", 0)
                .params("page_size", 20)
                .params("order_key", "like")
                .execute(callback);
    }

    
    public void getLongVideoListByTime(int page, int itemOrgTypeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("shortVideoListType")
                .params("type_id", itemOrgTypeId)
                .params("page", page)
                .params("is_long", 1)
                .params("order_key", "online_at")
                .params("page_size", 12)
                .execute(callback);
    }

    public void getLongVideoListByLikes(int page, int itemOrgTypeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("shortVideoListType")
                .params("type_id", itemOrgTypeId)
                .params("page", page)
                .params("is_long", 1)
                .params("order_key", "like")
                .params("page_size", 12)
                .execute(callback);
    }

    /**
     * Fixed to is_long 0; getLikedShortVideosOptional makes that filter optional, and
     * getLikedVideos never sends it.
     */
    public void getLikedShortVideos(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/like/list"))
                .tag("videoLikeShortList")
                .params("page", page)
                .params("page_size", 12)
                .params("is_long", 0)
                .execute(callback);
    }

    
    /**
     * When isLong is null or empty, the is_long field is left out of the body rather than sent
     * blank; otherwise its text is sent as given, e.g. "1".
     */
    public void getLikedShortVideosOptional(String isLong, int page, CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/video/like/list"))
                .tag("videoLikeShortList");
        if (!TextUtils.isEmpty(isLong)) {
            post.params("is_long", isLong);
        }
        post.params("page", page)
                .params("page_size", 12)
                .execute(callback);
    }

    public void getLikedVideos(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/like/list"))
                .tag("videoLikeShortList")
                .params("page", page)
                .params("page_size", 12)
                .execute(callback);
    }

    /**
     * followType and tagType are passed through as strings unchanged, with 15 per page.
     */
    public void getRelationList(int page, String followType, String tagType, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/relation/list"))
                .tag("relationList")
                .params("page", page)
                .params("type", followType)
                .params("tag_type", tagType)
                .params("page_size", 15)
                .execute(callback);
    }

    /**
     * Three hot-search calls hit the same path: this one with no is_long field, and the long and
     * short variants with 1 and 0.
     */
    public void getHotSearchList(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list/hot"))
                .tag("searchListHot")
                .execute(callback);
    }

    public void getHotLongVideoSearch(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list/hot"))
                .tag("searchLongVideoListHot")
                .params("is_long", 1)
                .execute(callback);
    }

    public void getHotShortVideoSearch(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list/hot"))
                .tag("searchShortVideoListHot")
                .params("is_long", 0)
                .execute(callback);
    }

    public void searchList(String keywords, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchList")
                .params("page", page)
                .params("keywords", keywords)
                .params("page_size", 12)
                .execute(callback);
    }

    public void getHotSearchTags(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/tag/hot"))
                .tag("searchTagHot")
                .execute(callback);
    }

    /**
     * Tag search pages 10 at a time.
     */
    public void searchTags(String keywords, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/tag"))
                .tag("searchTag")
                .params("page", page)
                .params("keywords", keywords)
                .params("page_size", 10)
                .execute(callback);
    }

    public void sendSms(String phone, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/sendmsg"))
                .tag("sendmsg")
                .params("phone", phone)
                .execute(callback);
    }

    public void signIn(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/sign"))
                .tag("userSign")
                .execute(callback);
    }

    
    /**
     * is_long is the string "0" here and "1" in searchPersonLongVideos. OkGo turns int fields into
     * their decimal text, so the body matches the int form used elsewhere.
     */
    public void searchPersonShortVideos(int page, String userId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchPersonShortVideoList")
                .params("page", page)
                .params("code", userId)
                .params("page_size", 15)
                .params("is_long", "0")
                .execute(callback);
    }

    public void searchPersonLongVideos(int page, String userId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchPersonLongVideoList")
                .params("page", page)
                .params("code", userId)
                .params("page_size", 15)
                .params("is_long", "1")
                .execute(callback);
    }

    
    public void buyVideo(int videoId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/buy"))
                .tag("videoBuy")
                .params("video_id", videoId)
                .execute(callback);
    }

    
    /**
     * getBuyShortVideos and getBoughtVideos share the "videoBuyShortList" tag, although only the
     * first filters to is_long 0; getBoughtLongVideos uses its own tag with is_long 1.
     */
    public void getBuyShortVideos(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/buy/list"))
                .tag("videoBuyShortList")
                .params("page", page)
                .params("page_size", 20)
                .params("is_long", 0)
                .execute(callback);
    }

    
    public void getBoughtVideos(int page, CacheLoadingCallback callback) {
        PostRequest<String> postRequest = OkGo.<String>post(buildApiUrl("/video/buy/list"))
                .tag("videoBuyShortList");
        postRequest.params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getBoughtLongVideos(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/buy/list"))
                .tag("videoBuyLongList")
                .params("page", page)
                .params("page_size", 20)
                .params("is_long", 1)
                .execute(callback);
    }

    public void logLink(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/log/link"))
                .tag("logLink")
                .execute(callback);
    }

    public void getKeywordTopList(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/keywordtop/list"))
                .tag("videoKeywordtopList")
                .execute(callback);
    }

    
    public void getSearchIndex(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/index"))
                .tag("searchIndex")
                .execute(callback);
    }

    
    public void getIndexTagVideo(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/index/tag/video"))
                .tag("searchIndexTagVideo")
                .params("id", id)
                .execute(callback);
    }

    
    /**
     * searchShortVideos and searchLongVideos differ only in is_long and tag; both page 20 at a
     * time.
     */
    public void searchShortVideos(int page, String keywords, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchShortList")
                .params("page", page)
                .params("keywords", keywords)
                .params("page_size", 20)
                .params("is_long", 0)
                .execute(callback);
    }

    public void searchLongVideos(int page, String keywords, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchLongList")
                .params("page", page)
                .params("keywords", keywords)
                .params("page_size", 20)
                .params("is_long", 1)
                .execute(callback);
    }

    /**
     * Uses a page size of 5, as do getTabModule and getTabVipModule.
     */
    public void getVideoModules(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/modules"))
                .tag("videoModule")
                .params("page", page)
                .params("page_size", 5)
                .execute(callback);
    }

    /**
     * is_vip becomes 1 only for the exact string "y", so null, "Y" or "yes" all give 0. Because
     * equals is called on the literal, a null argument does not throw.
     */
    public void getTabModule(String channel, String is_vip, int id, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/module"))
                .tag("tabModule")
                .params("channel", channel)
                .params("tab_id", id)
                .params("is_vip", "y".equals(is_vip) ? 1 : 0)
                .params("page", page)
                .params("page_size", 5)
                .execute(callback);
    }

    /**
     * Addresses one module by module_id instead of channel and tab, with 10 per page and the
     * caller's position and order.
     */
    public void getTabModuleById(int module_id, int page, int position, String order, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/module"))
                .tag("tabModule")
                .params("module_id", module_id)
                .params("page", page)
                .params("position", position)
                .params("page_size", 10)
                .params("order", order)
                .execute(callback);
    }

    
    /**
     * Same fields and is_vip mapping as getTabModule, but on the VIP module path; it reuses the
     * "tabModule" tag, so cancelling that tag stops both.
     */
    public void getTabVipModule(String channel, String is_vip, int id, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/vip/module"))
                .tag("tabModule")
                .params("channel", channel)
                .params("tab_id", id)
                .params("is_vip", "y".equals(is_vip) ? 1 : 0)
                .params("page", page)
                .params("page_size", 5)
                .execute(callback);
    }

    
    /**
     * Posts keywords to "/video/search", the same path searchVideo uses with a user code instead;
     * only the fields and tag differ.
     */
    public void searchUsers(String keywords, int page, CacheLoadingCallback callback) {
        PostRequest<String> searchUserList = OkGo.<String>post(buildApiUrl("/video/search")).tag("searchUserList");
        searchUserList.params("keywords", keywords)
                .params("page", page)
                .params("page_size", 20).execute(callback);
    }

    
    /**
     * is_long is optional and omitted when empty, but keywords and order_key are always added
     * whatever their value.
     */
    public void searchVideos(String keywords, String is_long, int page, String order_key, CacheLoadingCallback callback) {
        PostRequest<String> searchList = OkGo.<String>post(buildApiUrl("/search/list")).tag("searchList");
        if (!TextUtils.isEmpty(is_long)) {
            searchList.params("is_long", is_long);
        }
        searchList.params("keywords", keywords)
                .params("order_key", order_key)
                .params("page", page)
                .params("page_size", 20).execute(callback);
    }

    public void getMessageIsReply(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/message/isreply"))
                .tag("message")
                .execute(callback);
    }

    /**
     * Same optional is_long handling as searchVideos, with tag_id in place of keywords.
     */
    public void searchByTag(String tagId, String isLong, int page, String order_key, CacheLoadingCallback callback) {
        PostRequest<String> searchLabelList = OkGo.<String>post(buildApiUrl("/search/list")).tag("searchLabelList");
        if (!TextUtils.isEmpty(isLong)) {
            searchLabelList.params("is_long", isLong);
        }
        searchLabelList.params("tag_id", tagId)
                .params("order_key", order_key)
                .params("page", page)
                .params("page_size", 20).execute(callback);
    }

    /**
     * is_long and orderKey are each added only when non-empty, so one call can fetch an unsorted,
     * unfiltered list for a type.
     */
    public void searchByType(String typeId, String isLong, int page, String orderKey, CacheLoadingCallback callback) {
        PostRequest<String> searchTypeList = OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchTypeList");
        if (!TextUtils.isEmpty(isLong)) {
            searchTypeList.params("is_long", isLong);
        }
        if (!TextUtils.isEmpty(orderKey)) {
            searchTypeList.params("order_key", orderKey);
        }
        searchTypeList.params("type_id", typeId)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * is_long and sort_type follow the same add-only-when-non-empty pattern, while cid and paging
     * are always sent.
     */
    public void getVideoCollection(String cid, String isLong, int page, String sortType, CacheLoadingCallback callback) {
        PostRequest<String> searchTypeList = OkGo.<String>post(buildApiUrl("/video/collection"))
                .tag("videoCollection");
        if (!TextUtils.isEmpty(isLong)) {
            searchTypeList.params("is_long", isLong);
        }
        if (!TextUtils.isEmpty(sortType)) {
            searchTypeList.params("sort_type", sortType);
        }
        searchTypeList.params("cid", cid)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void searchUserVideos(String code, String isLong, int page, CacheLoadingCallback callback) {
        PostRequest<String> searchUserVideoList = OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchUserVideoList");
        if (!TextUtils.isEmpty(isLong)) {
            searchUserVideoList.params("is_long", isLong);
        }
        searchUserVideoList.params("code", code)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }


    /**
     * Like searchUserVideos but always adds order_key; both share the "searchUserVideoList" tag.
     */
    public void searchUserVideosOrdered(String code, String is_long, String order_key, int page, CacheLoadingCallback callback) {
        PostRequest<String> params = OkGo.<String>post(buildApiUrl("/search/list")).tag("searchUserVideoList");
        if (!TextUtils.isEmpty(is_long)) {
            params.params("is_long", is_long);
        }
        params.params("code", code)
                .params("order_key", order_key)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    
    /**
     * One of the few lists where the caller chooses page_size; is_long is optional as elsewhere.
     */
    public void getVideoHistory(String isLong, int page, int pageSize, CacheLoadingCallback callback) {
        PostRequest<String> videoHistoryList = OkGo.<String>post(buildApiUrl("/video/history/list")).tag("videoHistoryList");
        if (!TextUtils.isEmpty(isLong)) {
            videoHistoryList.params("is_long", isLong);
        }
        videoHistoryList.params("page", page).params("page_size", pageSize).execute(callback);
    }

    /**
     * removeIds goes out as one string in video_ids, so any joining of several ids has to be done
     * by the caller before this call.
     */
    public void removeVideoHistory(String removeIds, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/history/remove")).tag("videoHistoryRemove").params("video_ids", removeIds).execute(callback);
    }
    
    /**
     * type_ids is added only when non-empty, while is_long here is an int that the caller passes
     * already converted to a number.
     */
    public void reportVideoPlay(int videoId, int duration, int isLong, String typeIds, CacheLoadingCallback callback) {
        PostRequest<String> videoPlayPostRequest = OkGo.<String>post(buildApiUrl("/video/play")).tag("videoPlay");
        if (!TextUtils.isEmpty(typeIds)) {
            videoPlayPostRequest.params("type_ids", typeIds);
        }
        videoPlayPostRequest.params("is_long", isLong).params("video_id", videoId).params("duration", duration).execute(callback);
    }
    
    /**
     * Both the is_long filter and uid are optional and left out when empty.
     * getAttentionVideosPaged posts to the same path with only paging fields and shares the
     * "videoAttention" tag.
     */
    public void getAttentionVideos(String isLong, int page, String uid, CacheLoadingCallback callback) {
        PostRequest<String> videoAttention = OkGo.<String>post(buildApiUrl("/video/attention")).tag("videoAttention");
        if (!TextUtils.isEmpty(isLong)) {
            videoAttention.params("is_long", isLong);
        }
        if (!TextUtils.isEmpty(uid)) {
            videoAttention.params("uid", uid);
        }
        videoAttention.params("page", page).params("page_size", 20).execute(callback);
    }
    
    public void getRecommendShortVideos(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/recommend")).tag("videoRecommendShortVideo").params("is_long", 0).params("page", page).params("page_size", 20).execute(callback);
    }

    public void getResourceList(int page, String typeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/resource/list")).tag("resourceList").params("page", page).params("type_id", typeId).params("page_size", 20).execute(callback);
    }

    public void getResourceTypes(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/resource/type")).tag("resourceType").execute(callback);
    }

    public void getShareIndex(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/share/index")).tag("shareIndex").execute(callback);
    }

    public void getVideoModuleList(int page, int module, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/module/list")).tag("videoModuleList").params("page", page).params("page_size", 20).params("module_id", module).execute(callback);
    }

    /**
     * getCoinLog, getUploadDetail and getGameDetail all use the "logCoins" tag, so cancelling it
     * stops any of the three in flight.
     */
    public void getCoinLog(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/log/coins")).tag("logCoins").params("page", page).params("page_size", 20).execute(callback);
    }
    
    public void getUploadDetail(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/upload/detail")).tag("logCoins").params("page", page).params("page_size", 20).execute(callback);
    }
    
    public void getGameDetail(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/detail")).tag("logCoins").params("page", page).params("page_size", 20).execute(callback);
    }
    
    public void getLiveBalanceDetail(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/live/detail/list")).tag("liveBalanceDetail").params("page", page).params("page_size", 20).execute(callback);
    }
    
    public void getPhotosSearchType(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/search_type")).tag("photosSearchType").execute(callback);
    }
    
    /**
     * Photo lists page 10 at a time, with the images_type string passed through.
     */
    public void getPhotosList(String imagesType, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/list")).tag("photosList").params("images_type", imagesType).params("page", page).params("page_size", 10).execute(callback);
    }
    
    /**
     * The image id travels as the generic "id" field, as in likePhoto and buyPhoto.
     */
    public void getPhotoInfo(int image_id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/info")).tag("photosInfo").params("id", image_id).execute(callback);
    }
    
    public void likePhoto(int image_id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/like")).tag("photosLike").params("id", image_id).execute(callback);
    }
    
    public void buyPhoto(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/buy")).tag("photosBuy").params("id", id).execute(callback);
    }
    
    public void getFloorSearchType(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/search_type")).tag("floorSearchType").execute(callback);
    }

    public void getYuepaLikeList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/list/like"))
                .tag("yuepaListLike")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * position is a boxed Integer, so intValue() throws NullPointerException when it is null,
     * before any request is built.
     */
    public void getTabList(Integer position, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/list")).tag("tabList").params("position", position.intValue()).execute(callback);
    }

    public void isSuperUser(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/check/super"))
                .tag("isSuper")
                .execute(callback);
    }

    public void followUser(String userCode, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/posts/follow"))
                .tag("userFollow")
                .params("follow_code", userCode)
                .execute(callback);
    }

    /**
     * The caller supplies page_size; getTabVipChange sends the same fields to the VIP path under a
     * different tag.
     */
    public void getTabChange(String protocol, int module_id, int page, int page_size, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/change"))
                .tag("tabChange")
                .params("protocol", protocol)
                .params("module_id", module_id)
                .params("page", page)
                .params("page_size", page_size)
                .execute(callback);
    }

    public void getTabVipChange(String protocol, int module_id, int page, int page_size, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/vip/change"))
                .tag("tabVipChange")
                .params("module_id", module_id)
                .params("protocol", protocol)
                .params("page", page)
                .params("page_size", page_size)
                .execute(callback);
    }

    public void getTabH5List(int position, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/tab/h5/list"))
                .tag("tabH5Lit")
                .params("position", position)
                .execute(callback);
    }

    /**
     * Sends is_vip with the same "y" to 1 mapping as getTabModule, plus type, city and 20 per
     * page.
     */
    public void getYuepaShopList(String channel, String is_vip, int type, String city, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/list"))
                .tag("yuepaShopList")
                .params("channel", channel)
                .params("type", type)
                .params("city", city)
                .params("page", page)
                .params("is_vip", "y".equals(is_vip) ? 1 : 0)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getYuepaShopMMList(String shop_code, String city, String province, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/mm/list"))
                .tag("yuepaShopMMList")
                .params("shop_code", shop_code)
                .params("city", city)
                .params("province", province)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getYuepaCity(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/city"))
                .tag("yuepaCity")
                .execute(callback);
    }

    /**
     * getFloorList and getFloorListByType share a path, and also share the "floorSearchType" tag
     * with getFloorSearchType. The typed variant adds type and code, and both page 10 at a time.
     */
    public void getFloorList(String province, String city, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/list"))
                .tag("floorSearchType")
                .params("province", province)
                .params("city", city)
                .params("page", page)
                .params("page_size", 10)
                .execute(callback);
    }

    public void getFloorListByType(String province, String city, int page, int type, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/list"))
                .tag("floorSearchType")
                .params("province", province)
                .params("city", city)
                .params("page", page)
                .params("type", type)
                .params("code", code)
                .params("page_size", 10)
                .execute(callback);
    }

    public void addFloorOrder(String postId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/order/add"))
                .tag("floorOrderAdd")
                .params("floor_post_id", postId)
                .execute(callback);
    }

    /**
     * comment_table is the fixed text "2" here and in getComments, while addComment sends the int
     * 3 to the video comment path.
     */
    public void createComment(String content, String contentId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/comments/create"))
                .tag("commentsCreate")
                .params("comment_msg", content)
                .params("content_id", contentId)
                .params("comment_table", "2")
                .execute(callback);
    }

    public void getFloorOrderList(int type, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/order/list"))
                .tag("floorOrderList")
                .params("type", type)
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getComments(int page, String contentId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/comments/list"))
                .tag("commentsList")
                .params("page", page)
                .params("page_size", 15)
                .params("content_id", contentId)
                .params("comment_table", "2")
                .execute(callback);
    }

    public void getFloorInfo(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/info"))
                .tag("floorInfo")
                .params("id", id)
                .execute(callback);
    }

    /**
     * Uses the same is_vip mapping as the other channel-based calls, so only the exact "y" yields
     * 1.
     */
    public void getYuepaShopInfo(String channel, String is_vip, String shop_code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/info"))
                .tag("yuepaShopInfo")
                .params("is_vip", "y".equals(is_vip) ? 1 : 0)
                .params("channel", channel)
                .params("shop_code", shop_code)
                .execute(callback);
    }

    public void getTagList(int page, int pagesize, String type, String keywords, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/upload/auth/taglist"))
                .tag("taglist")
                .params("page", page)
                .params("page_size", pagesize)
                .params("type", type)
                .params("keywords", keywords)
                .execute(callback);
    }

    public void likeFloor(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/like"))
                .tag("floorLike")
                .params("id", id)
                .execute(callback);
    }

    /**
     * Sends the id as shop_id, whereas likeFloor and likePhoto send theirs as id.
     */
    public void likeYuepaShop(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/like"))
                .tag("yuepaLike")
                .params("shop_id", id)
                .execute(callback);
    }

    public void buyFloor(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/buy"))
                .tag("floorBuy")
                .params("id", id)
                .execute(callback);
    }

    public void getRelationAnchor(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/relation/anchor"))
                .tag("relationAnchor")
                .execute(callback);
    }

    public void getAnchorHotSearch(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/anchor/hot"))
                .tag("searchAnchorHot")
                .execute(callback);
    }

    public void searchAnchor(String keywords, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/anchor"))
                .tag("searchAnchor")
                .params("keywords", keywords)
                .execute(callback);
    }

    public void getPhotosLikeList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/list/like"))
                .tag("photosListLike")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getPhotosBuyList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/photos/list/buy"))
                .tag("photosListBuy")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    /**
     * getFloorLikeList and getFloorBuyList reuse the photo tags "photosListLike" and
     * "photosListBuy", so cancelling those tags also stops the floor lists.
     */
    public void getFloorLikeList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/list/like"))
                .tag("photosListLike")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getFloorBuyList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/list/buy"))
                .tag("photosListBuy")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    /**
     * from_type is fixed at platform "A"; the three identifying strings are passed through
     * unchanged.
     */
    public void reportErrorImages(String imageModel, String imageId, String imageCeb, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/error/images"))
                .tag("errorImages")
                .params("from_type", "A")
                .params("image_model", imageModel)
                .params("image_id", imageId)
                .params("image_ceb", imageCeb)
                .execute(callback);
    }

    /**
     * Pages of 5 here, while getAnchorGroup uses 3 per page and getAnchorMore 20 within one
     * group_id.
     */
    public void getAnchorHotV2(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/anchor/hot/v3"))
                .tag("searchAnchorHotV2")
                .params("page", page)
                .params("page_size", 5)
                .execute(callback);
    }

    public void getAnchorGroup(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/anchor/group"))
                .tag("searchAnchorGroup")
                .params("page", page)
                .params("page_size", 3)
                .execute(callback);
    }

    public void getAnchorMore(int groupId, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/anchor/more"))
                .tag("searchAnchorMore")
                .params("group_id", groupId)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * Every field is always sent, with is_long as an int; searchVideoListFiltered below shares its
     * tag but leaves unset filters out.
     */
    public void searchVideoListByKeywords(int page, int is_long, String keywords, String order_key, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchVideoList")
                .params("page", page)
                .params("page_size", 20)
                .params("is_long", is_long)
                .params("order_key", order_key)
                .params("keywords", keywords)
                .execute(callback);
    }

    /**
     * tag_id of -1 means no tag filter and leaves the field out, and paytype, is_long and
     * order_key are each skipped when null or empty. With tag_id 7, is_long "1" and the rest
     * empty, the body holds only page, page_size, tag_id and is_long.
     */
    public void searchVideoListFiltered(int page, String is_long, int tag_id, String order_key, String paytype, CacheLoadingCallback callback) {
        PostRequest<String> searchVideoList = OkGo.<String>post(buildApiUrl("/search/list"))
                .tag("searchVideoList");
        searchVideoList.params("page", page)
                .params("page_size", 20);
        if (tag_id != -1) {
            searchVideoList.params("tag_id", tag_id);
        }
        if (!TextUtils.isEmpty(paytype)) {
            searchVideoList.params("paytype", paytype);
        }
        if (!TextUtils.isEmpty(is_long)) {
            searchVideoList.params("is_long", is_long);
        }
        if (!TextUtils.isEmpty(order_key)) {
            searchVideoList.params("order_key", order_key);
        }
        // Executed only after every optional field is settled, since fields added after execute
        // would not reach the request already sent.
        searchVideoList.execute(callback);
    }

    public void getMsgMore(String other_code, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/msg/more/v2"))
                .tag("msgMore")
                .params("other_code", other_code)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * Target code, message type and content are passed as strings without any checking here.
     */
    public void sendUserMsg(String code, String msgType, String msgContent, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/msg/send_user_msg/v2"))
                .tag("msgSeedUserMsg")
                .params("to_code", code)
                .params("msg_type", msgType)
                .params("msg_content", msgContent)
                .execute(callback);
    }

    public void getVideoLikeTypeList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/like/type/list"))
                .tag("videoLikeTypeList")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getExchangeHistory(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/code/exchange/history"))
                .tag("exchangeHistory")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getSearchRecommendTypes(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/recommend/tag"))
                .tag("searchRecommendType")
                .execute(callback);
    }

    /**
     * getSearchTagInfo sends type_id as an int and getSearchTypeInfo as a string; the form body
     * carries text either way.
     */
    public void getSearchTagInfo(int typeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/tag/info"))
                .tag("searchTagInfo")
                .params("type_id", typeId)
                .execute(callback);
    }

    public void getSearchTypeInfo(String typeId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/type/info"))
                .tag("searchTypeInfo")
                .params("type_id", typeId)
                .execute(callback);
    }

    public void getVideoLikeType(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/like/type"))
                .tag("videoLikeType")
                .params("type_id", id)
                .execute(callback);
    }

    public void getUploadTagSearch(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/upload/tag"))
                .tag("searchUploadTag")
                .execute(callback);
    }

    /**
     * check and is_long are optional and omitted when empty; page and 20 per page are always added
     * before execute runs on the same request object.
     */
    public void getUserVideos(int page, String check, String is_long, CacheLoadingCallback callback) {
        PostRequest<String> videoUserVideo = OkGo.<String>post(buildApiUrl("/video/user/video"))
                .tag("videoUserVideo");
        if (!TextUtils.isEmpty(check)) {
            videoUserVideo.params("check", check);
        }
        if (!TextUtils.isEmpty(is_long)) {
            videoUserVideo.params("is_long", is_long);
        }
        videoUserVideo.params("page", page)
                .params("page_size", 20);
        videoUserVideo.execute(callback);
    }

    /**
     * Synchronous publish of a video's metadata, with mu carrying the caller's videoUrl and coins,
     * cover, duration and type_ids passed as given. Network errors are printed and turned into a
     * null return, so callers must handle null, keep this off the main thread and close any
     * returned Response.
     */
    public Response uploadVideo(String isLong, int coins, String title, String cover, String duration,
                             String typeIds, String videoUrl) {
        Response response = null;
        try {
            response = OkGo.<String>post(buildApiUrl("/video/user/upload"))
                    .tag("videoUserUpload")
                    .params("title", title)
                    .params("cover", cover)
                    .params("coins", coins)
                    .params("cover", cover)
                    .params("is_long", isLong)
                    .params("duration", duration)
                    .params("type_ids", typeIds)
                    .params("mu", videoUrl)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Asynchronous form of uploadVideo without the coins and is_long fields, reporting through the
     * callback.
     */
    public void uploadVideoAsync(String title, String cover, String duration,
                                 String typeIds, String videoUrl, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/user/upload"))
                .tag("videoUserUpload")
                .params("title", title)
                .params("cover", cover)
                .params("duration", duration)
                .params("type_ids", typeIds)
                .params("mu", videoUrl)
                .execute(callback);
    }

    public void deleteVideo(int videoId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/delete"))
                .tag("videoDelete")
                .params("video_id", videoId)
                .execute(callback);
    }

    public void getAttentionVideosPaged(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/attention"))
                .tag("videoAttention")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }


    
    public void getSearchIndexTag(int page, String type, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/search/index/tag"))
                .tag("searchhot")
                .params("page", page)
                .params("type", type)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getFloorFeelList(int page, String postId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/feel/list"))
                .tag("floorFeelList")
                .params("page", page)
                .params("page_size", 15)
                .params("floor_post_id", postId)
                .execute(callback);
    }

    public void getMyFloorList(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/list/my"))
                .tag("floorListMy")
                .params("page", page)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getFloorDeleteInfo(String postId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/delete/info"))
                .tag("floorDeleteInfo")
                .params("floor_id", postId)
                .execute(callback);
    }

    /**
     * status and the id are strings passed as given; getFloorDeleteInfo sends its id under the
     * same floor_id field.
     */
    public void setFloorStatus(String status, String postId, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/set_status"))
                .tag("floorSetStatus")
                .params("status", status)
                .params("floor_id", postId)
                .execute(callback);
    }

    public void createFloorFeel(String postId, String msg, String imageUrl, String orderSn, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/floor/feel/create"))
                .tag("floorFeelCreate")
                .params("floor_post_id", postId)
                .params("comment_msg", msg)
                .params("comment_image", imageUrl)
                .params("order_sn", orderSn)
                .params("page_size", 15)
                .execute(callback);
    }

    public void getYuepaShopMyInfo(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/my/info"))
                .tag("yuepaShopMyInfo")
                .execute(callback);
    }

    public void deleteYuepaShopMM(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/mm/del"))
                .tag("yuepaShopMMDel")
                .params("id", id)
                .execute(callback);
    }

    public void updateYuepaShopMy(String contact, String serving_intro, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/my/update"))
                .tag("yuepaShopMyUpdate")
                .params("contact", contact)
                .params("serving_intro", serving_intro)
                .execute(callback);
    }

    public void getYuepaShopMMCity(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/yuepa/shop/mm/city"))
                .tag("yuepaShopMMCity")
                .execute(callback);
    }

    public void getRandomKeywordVideos(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/keyword/random/list"))
                .tag("videoKeywordRandomList")
                .execute(callback);
    }

    public void getShortVideos(String videoId, String typeIds, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/short"))
                .tag("videoShort")
                .params("video_id", videoId)
                .params("type_ids", typeIds)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getGameModule(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/module"))
                .tag("gameModule")
                .execute(callback);
    }

    /**
     * device_type is "android" here, while the other calls send "A".
     */
    public void enterGame(String code, String deviceInfo, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/enter"))
                .tag("gameEnter")
                .params("code", code)
                .params("device_type", "android")
                .params("device_info", deviceInfo)
                .execute(callback);
    }

    /**
     * Shares the "gameModule" tag with getGameModule, so cancelling that tag stops both.
     */
    public void getGamePriceList(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/price/list"))
                .tag("gameModule")
                .execute(callback);
    }

    public void sendGameAction(String action, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/action"))
                .tag("gameAction")
                .params("action", action)
                .execute(callback);
    }

    public void createGameImageCode(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/image/code/create"))
                .tag("gameImageCodeCreate")
                .execute(callback);
    }

    /**
     * Sends the phone and img_code exactly as given; nothing is validated here.
     */
    public void checkGameImageCode(String phone, String imgCode, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/image/code/check"))
                .tag("gameImageCodeCheck")
                .params("phone", phone)
                .params("img_code", imgCode)
                .execute(callback);
    }

    public void sendGameBindSms(String phone, String code, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/game/bind/send"))
                .tag("gameBindSend")
                .params("phone", phone)
                .params("code", code)
                .execute(callback);
    }

    /**
     * Event name and data are sent as two strings, so any structure inside data has to be encoded
     * by the caller.
     */
    public void reportAction(String event, String data, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/report/action"))
                .tag("reportAction")
                .params("event", event)
                .params("event_data", data)
                .execute(callback);
    }

    public void getRewardIndex(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/reward/index"))
                .tag("index")
                .execute(callback);
    }

    public void checkIn(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/reward/check_in"))
                .tag("check_in")
                .execute(callback);
    }

    /**
     * reportTask and receiveReward send the same task_id field to different paths under different
     * tags; keeping the request in a variable before execute does not change the behaviour.
     */
    public void reportTask(String taskId, CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/reward/report"))
                .tag("every_day_task_report")
                .params("task_id", taskId);
        post.execute(callback);
    }

    public void getRecommendApps(CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/reward/applist"))
                .tag("recommend_app");
        post.execute(callback);
    }

    public void receiveReward(String taskId, CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/reward/receive"))
                .tag("reward_receive")
                .params("task_id", taskId);
        post.execute(callback);
    }

    /**
     * Account and password are sent as form fields unchanged; login posts the same pair and also
     * adds the stored device id and token.
     */
    public void register(String account, String password, CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/auth/login/register"))
                .tag("register")
                .params("account", account)
                .params("password", password);
        post.execute(callback);
    }

    /**
     * Adds two values read from KeyValueStore at call time: the stored "device_id" and the
     * previous "token_info". If either key is unset, whatever the store returns for a missing key
     * is sent unchanged.
     */
    public void login(String account, String password, CacheLoadingCallback callback) {
        PostRequest<String> post = OkGo.<String>post(buildApiUrl("/auth/login/account"))
                .tag("login")
                .params("account", account)
                .params("password", password)
                .params("device_no", KeyValueStore.getInstance().getString("device_id"))
                .params("old_token", KeyValueStore.getInstance().getString("token_info"));
        post.execute(callback);
    }

    public void getScoreHistory(int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/reward/score_history"))
                .tag("score_history")
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    public void getRecommendVideos(int videoId, int position, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/recommend/list"))
                .tag("recommendVideos")
                .params("video_id", videoId)
                .params("position", position)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * The video id is sent as posts_id, the same field addComment uses.
     */
    public void getVideoComments(int videoId, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/commentlist"))
                .tag("videoComments")
                .params("posts_id", videoId)
                .params("page", page)
                .params("page_size", 20)
                .execute(callback);
    }

    /**
     * comment_table is the int 3 here, unlike the string "2" used by createComment and
     * getComments.
     */
    public void addComment(int videoId, String content, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/video/addComment"))
                .tag("addComment")
                .params("posts_id", videoId)
                .params("content", content)
                .params("comment_table", 3)
                .execute(callback);
    }

    public void getExchangeRule(CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/reward/exchange_rule"))
                .tag("exchange_rule")
                .execute(callback);
    }

    public void exchangeReward(int id, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/reward/exchange"))
                .tag("reward_exchange")
                .params("id", id)
                .execute(callback);
    }

    /**
     * Searches users by keyword, 10 per page.
     */
    public void getUpList(String keywords, int page, CacheLoadingCallback callback) {
        OkGo.<String>post(buildApiUrl("/user/up/list"))
                .tag("upList")
                .params("keywords", keywords)
                .params("page", page)
                .params("page_size", 10)
                .execute(callback);
    }
}
