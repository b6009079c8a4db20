/*
 * Screen for getting an account back by scanning an identity QR code, either live from the camera
 * or from one image picked from the album. Each scanned string is XOR-decoded. If the decoded text
 * carries the expected prefix, the rest of it is the lookup code; otherwise the raw scan text is
 * used. The lookup, device login and profile fetch run as a chain of callbacks, each started only
 * when the previous one succeeds. A result dialog ends the chain, and confirming it posts a
 * refresh event and closes the screen.
 */
package com.priveria.weipa.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.hj.chen.lao0713.R;
import com.priveria.framework.utils.EventBus;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.model.RefreshEvent;
import com.priveria.weipa.model.UserInfo2;
import com.priveria.weipa.utils.AnalyticsReporter;
import com.priveria.weipa.utils.AppLogger;
import com.priveria.weipa.ui.dialog.findaccount.FindAccountResultDialog;

import java.util.List;

public class ScanQrCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    /**
     * Links the album picker launched in openAlbum to its result in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(com.priveria.weipa.R.id.zxingview)
    CustomZXingView zxingview;


    public static void start(Context context) {
        Intent starter = new Intent(context, ScanQrCodeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(titleView, "用身份卡找回");
        // The title bar's right-hand action opens the album picker.
        titleView.setRightText("相册", view -> {
            openAlbum(view);
        });
        titleView.getRightText().setTextColor(Color.rgb(235, 217, 3));
        zxingview.setDelegate(this);
    }

    private void openAlbum(View view) {
        // Single-image mode with a maximum count of 1, so the first entry of the result list is
        // the picked image.
        BoxingConfig singleCropWithAnimationConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        singleCropWithAnimationConfig.withMaxCount(1)
                .withMediaPlaceHolderRes(com.priveria.weipa.R.drawable.icon_img_placeholder)
                .withAlbumPlaceHolderRes(com.priveria.weipa.R.drawable.icon_img_placeholder);
        Boxing.of(singleCropWithAnimationConfig)
                .withIntent(this.activity, BoxingActivity.class)
                .start(this.activity, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        zxingview.startCamera();
        zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // 关闭摄像头预览，并且隐藏扫描框
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the scanner view before the base class tears down the screen.
        zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.activity_scan_qr_code;
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback that a scan produced a result.
        vibrator.vibrate(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE) {
            List<BaseMedia> medias = Boxing.getResult(data);
            // A null or empty result list is ignored. Otherwise only the first image's path is
            // decoded, and the text comes back through onScanQRCodeSuccess.
            if (!ObjectUtils.isEmpty(medias)) {
                BaseMedia baseMedia = medias.get(0);
                zxingview.decodeQRCode(baseMedia.getPath());
            }
        }
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.dTag("onScanQRCodeSuccess", "====扫描结果为：" + result);
        // The vibration comes before the empty check, so even a scan without text vibrates.
        vibrate();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        String decoded = xorDecode(result);
        LogUtils.dTag("onScanQRCodeSuccess", "====解密扫描结果为：" + decoded);
        String appId = "dyqra/";
        // When the decoded text starts with the prefix, only what follows it is sent; when it does
        // not, the original undecoded result is sent, not the decoded text.
        if (decoded.startsWith(appId)) {
            decoded = decoded.substring(appId.length());
            retrieveAccount(decoded);
        } else {
            retrieveAccount(result);
        }
    }

    /**
     * 自定义的异或解密方法
     *
     * @param encodedString 要解密的字符串
     * @return 解密后的字符串
     */
    public static String xorDecode(String encodedString) {
        // Each character is XORed with 101, so 'A' (65) becomes 36, '$'. Applying the method twice
        // gives back the input.
        int n = 101;
        char[] charArray = encodedString.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            charArray[i] = (char) (charArray[i] ^ n);
        }
        return String.valueOf(charArray);
    }


    private void authLoginDevice() {
        // The device id comes from the key-value store, and openid and unionid are sent empty.
        String device_id = KeyValueStore.getInstance().getString("device_id");
        String openid = "";
        String unionid = "";
        ApiClient.getInstance().authLoginDevice(device_id, openid, unionid, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                AppLogger.log(ScanQrCodeActivity.this.TAG, "authLoginDevice isOk = " + result.isOk());
                // The token is saved under token_info before fetchUserInfo is called, so the
                // profile request always follows the stored login.
                if (result.isOk()) {
                    AuthLoginDeviceModel model = JsonUtils2.fromJson(result.getData(), AuthLoginDeviceModel.class);
                    KeyValueStore.getInstance().putString("token_info", model.getAuth().getToken());
                    fetchUserInfo();
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }
        }.setLoadingListener(this));
    }

    private void fetchUserInfo() {
        ApiClient.getInstance().getUserInfo(new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    UserInfo2 model = JsonUtils2.fromJson(result.getData(), UserInfo2.class);
                    KeyValueStore.getInstance().putObject("user_info2", model);
                    // This dialog appears only in the ok branch, so setResult always gets true
                    // here and the description is empty.
                    new FindAccountResultDialog.Builder()
                            .setResult(result.isOk())
                            .setFindType(2)
                            .setDesc(result.isOk() ? "" : result.getMessage())
                            .build()
                            .setOnClickSubmitListener(aBoolean -> {
                                onFindResult(aBoolean);
                            }).showFromActivity(ScanQrCodeActivity.this.activity);
                } else {
                    ToastUtils.showShort(result.getMessage());
                }
            }

            // On confirm, posts refresh event 11 and closes the screen. zxingview.startSpot() runs
            // whether or not the user confirmed.
            private void onFindResult(boolean aBoolean) {
                if (aBoolean) {
                    EventBus.post(new RefreshEvent(11));
                    ScanQrCodeActivity.this.finish();
                }
                zxingview.startSpot();
            }
        });
    }

    private void retrieveAccount(String code) {
        // A successful lookup logs an analytics action and starts the device login; a failed one
        // shows the failure dialog with the server's message.
        ApiClient.getInstance().findUserByQr(code, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {
                if (result.isOk()) {
                    AnalyticsReporter.getInstance().reportActionEvent("通过身份卡找回账号");
                    authLoginDevice();
                } else {
                    // Here result.isOk() is false, so the dialog gets false and the server's
                    // message as its description.
                    new FindAccountResultDialog.Builder()
                            .setResult(result.isOk())
                            .setFindType(2)
                            .setDesc(result.isOk() ? "" : result.getMessage())
                            .build()
                            .setOnClickSubmitListener(aBoolean -> {
                                onFindResult(aBoolean);
                            }).showFromActivity(ScanQrCodeActivity.this.activity);
                }
            }

            // Matches the handler in fetchUserInfo's callback, so success and failure dialogs end
            // the same way.
            private void onFindResult(boolean aBoolean) {
                if (aBoolean) {
                    EventBus.post(new RefreshEvent(11));
                    ScanQrCodeActivity.this.finish();
                }
                zxingview.startSpot();
            }
        }.setLoadingListener(this, "找回账号中"));
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene hint is appended once when it is dark and cut off when light returns;
        // with tip "Scan", dark gives "Scan" plus the hint, and light restores "Scan".
        String tipText = zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps repeated dark reports from stacking the hint.
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {

            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the hint's index also drops any text after it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera failure is only logged; the user sees no message.
        Log.e(TAG, "打开相机出错");
    }
}
