/*
 * Shows a share card built from the ShareViewModel passed as a Serializable intent extra, and lets
 * the user save it or send it to a chosen platform. init reads the model, then initView fills the
 * card (rounded top image, intro text, a download tip with the user's invite code) and starts an
 * AsyncTask that encodes the share URL as a QR code into ivQRCode. Saving and sharing both
 * snapshot clContainer as a bitmap, so the image holds whatever the card shows at that moment, QR
 * code included only if it has arrived. Platform taps reach handlerClick through the adapter
 * listener, which checks that the target app is installed before dispatching.
 */
package com.priveria.weipa.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.image.ImageLoader;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.share.utils.ShareFileUtils;
import com.priveria.weipa.utils.AppLogger;
import com.priveria.weipa.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ShowShareImageActivity extends BaseActivity {

    /**
     * These view fields are assigned by ShowShareImageActivity_ViewBinding from the layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.ivTopImg)
    ImageView ivTopImg;
    @BindView(com.hj.chen.lao0713.R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(com.hj.chen.lao0713.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.hj.chen.lao0713.R.id.titleView)
    TitleView titleView;
    @BindView(R.id.clContainer)
    ConstraintLayout clContainer;
    @BindView(com.hj.chen.lao0713.R.id.tvContent)
    TextView tvContent;

    /**
     * Set in init from the intent; initView dereferences it straight away, so it must be set
     * before the views are filled.
     */
    private ShareViewModel shareViewModel;
    private Bitmap mQrBitmap;
    private ShareAdapter adapter;

    @BindView(com.hj.chen.lao0713.R.id.tvTips)
    TextView tvTips;

    /**
     * Both overloads put the model under the key "shareViewModel", which is the key init reads
     * back.
     */
    public static void start(Context context, int loadDefaultIndex, ShareViewModel shareViewModel) {
        Intent starter = new Intent(context, ShowShareImageActivity.class);
        starter.putExtra("loadDefaultIndex", loadDefaultIndex);
        starter.putExtra("shareViewModel", shareViewModel);
        context.startActivity(starter);
    }

    public static void start(Context context, ShareViewModel shareViewModel) {
        Intent starter = new Intent(context, ShowShareImageActivity.class);
        starter.putExtra("shareViewModel", shareViewModel);
        context.startActivity(starter);
    }

    @Override
    public int getViewRes() {
        return R.layout.activity_show_share_image;
    }

    @Override
    public void init() {
        super.init();
        shareViewModel = (ShareViewModel) getIntent().getSerializableExtra("shareViewModel");
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(titleView, "分享图片");

        // Snapshots the whole card container, not just the QR image, and passes isFinish true so
        // the user sees the saved path and the save is reported.
        titleView.setRightTextButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = ImageUtils.view2Bitmap(clContainer);
                saveQrImage(bitmap, activity, true);
            }
        });

        loadCircleImage();

        tvContent.setText(shareViewModel.getShareImage().getShareVideoIntro());

        initSharePlatform();

        // Relies on the cached "app_info" object and its config and sys parts being present; the
        // share URL is shown without its query string, e.g. host/dl?ref=7 is shown as host/dl.
        AuthLoginDeviceModel authLoginDeviceModel = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        AuthLoginDeviceModel.ConfigBean.SysBean sysBean = authLoginDeviceModel.getConfig().getSys();
        String share_url = sysBean.getShare_url();
        int queryIndex = share_url.indexOf("?");
        tvTips.setText("掃碼或瀏覽器輸入"
                + (queryIndex >= 0 ? share_url.substring(0, queryIndex) : share_url)
                + "下載輸入我的邀請碼：" + getUserInfo2().getCode()
                + "免費觀看");

        // Encoding and the logo fetch block, so they run off the main thread and the QR code
        // appears later through onPostExecute.
        new CreateQRCodeTask(activity, ivQRCode).execute(shareViewModel.getShareUrl());
    }

    /**
     * A null bitmap does nothing. isFinish only controls the toast and the "save_share" report.
     */
    public void saveQrImage(final Bitmap bitmap, final Context context, final boolean isFinish) {
        if (bitmap != null) {
            // The rationale step asks again straight away without showing the user any
            // explanation.
            PermissionUtils.permission("STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final UtilsTransActivity activity, final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                            shouldRequest.again(true);
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // Every save overwrites the same file, which handlerClick also writes
                            // and shares by path.
                            String filePath = FileUtils.getCachePath() + "/shareIcon.png";
                            // 把分享图片保存到本地
                            ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                            // Tells the media scanner about the new file so gallery apps can list
                            // it.
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(com.priveria.weipa.utils.FileUtils.getFileByPath(filePath))));
                            if (isFinish) {
                                ToastUtils.showLong("保存地址：" + filePath);
                                reportAction("save_share", "");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // On refusal nothing is written and no report is sent.
                            ToastUtils.showShort("保存圖片權限被拒絕！");
                        }
                    })
                    .request();
        }
    }

    private void loadCircleImage() {
        // The 10dp corner radius is converted to pixels for the screen's density.
        ImageLoadUtils.loadRoundedWithRadius(activity, shareViewModel.getShareImage().getTopBg(), ivTopImg,SizeUtils.dp2px(10.0F));
    }

    /**
     * 初始化分享布局
     */
    private void initSharePlatform() {
        // List order is display order; with five platforms and five grid columns they all fit in a
        // single row.
        List<SHARE_MEDIA> platforms = new ArrayList<>();
        platforms.add(SHARE_MEDIA.WEIXIN);
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        platforms.add(SHARE_MEDIA.SINA);
        platforms.add(SHARE_MEDIA.QQ);
        platforms.add(SHARE_MEDIA.OTHER);

        GridLayoutManager layout = new GridLayoutManager(activity, 5, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        adapter = new ShareAdapter(activity);
        // Each cell reports its own platform value, which is passed straight on to handlerClick.
        adapter.setShareItemViewListener(new ShareItemView.ShareItemViewListener() {
            @Override
            public void clickCell(View view, SHARE_MEDIA data) {
                handlerClick(data);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.replaceAll(platforms);
    }

    private void handlerClick(SHARE_MEDIA data) {
        Bitmap bitmap = ImageUtils.view2Bitmap(clContainer);
        String shareIconPath = FileUtils.getCachePath() + "/shareIcon.png";
        // Written before the share goes out: the app's own cache folder needs no storage grant.
        ImageUtils.save(bitmap, shareIconPath, Bitmap.CompressFormat.PNG);
        AppLogger.log("ShareDialogFragment2", "shareIconPath = " + shareIconPath);
        // This check runs after the save, so the file is written even when the toast says the app
        // is missing.
        if (!isInstallApp(data)) {
            ToastUtils.showShort(getString(R.string.please_install_other_app));
            return;
        }
        // Each listed platform goes to its own helper with the same cached file path; any value
        // not listed here makes no share call at all.
        if (data == SHARE_MEDIA.QQ) {
            ShareFileUtils.shareImageToQQ(activity, shareIconPath);
        } else if (data == SHARE_MEDIA.WEIXIN) {
            ShareFileUtils.shareImageToWeChat(activity, shareIconPath);
        } else if (data == SHARE_MEDIA.OTHER) {
            ShareFileUtils.shareImage(activity, shareIconPath);
        } else if (data == SHARE_MEDIA.WEIXIN_CIRCLE) {
            ShareFileUtils.shareImageToWeChatFriend(activity, shareIconPath);
        } else if (data == SHARE_MEDIA.SINA) {
            ShareFileUtils.shareImageToWeibo(activity, shareIconPath);
        }
    }


    /**
     * 判断是否安装APP
     *
     * @param shareMedia 分享平台
     * @return true：安装， false：没有安装
     */
    private boolean isInstallApp(SHARE_MEDIA shareMedia) {
        // Variants are folded onto their base app first, e.g. WEIXIN_CIRCLE becomes WEIXIN, so
        // only base platforms need a package name; OTHER skips the check and counts as installed.
        if (shareMedia == SHARE_MEDIA.QZONE) {
            shareMedia = SHARE_MEDIA.QQ;
        }
        if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE || shareMedia == SHARE_MEDIA.WEIXIN_FAVORITE) {
            shareMedia = SHARE_MEDIA.WEIXIN;
        }
        if (shareMedia == SHARE_MEDIA.OTHER) {
            return true;
        }
        return ShareUtil.isInstallApp(activity, getPackName(shareMedia));
    }

    /**
     * Gives the package name to check for a base platform; any other value yields the empty
     * string, which is what ShareUtil then receives.
     */
    private String getPackName(SHARE_MEDIA shareMedia) {
        String packName = "";
        if (shareMedia == SHARE_MEDIA.QQ) {
            packName = "com.tencent.mobileqq";
        } else if (shareMedia == SHARE_MEDIA.WEIXIN) {
            packName = "com.tencent.mm";
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            packName = "com.sina.weibo";
        }
        return packName;
    }


    /**
     * Not static, so onPostExecute can write mQrBitmap and call isDestroyed on the enclosing
     * activity, which it keeps referenced while the task runs.
     */
    public class CreateQRCodeTask extends AsyncTask<String, Integer, Bitmap> {
        private Context context;
        private ImageView imageView;

        public CreateQRCodeTask(Context context, ImageView imageView) {
            this.context = context;
            this.imageView = imageView;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // If any step in the try throws, the exception is only printed and encoding goes on
            // with whatever was already assigned, so logo may stay null and the code is drawn
            // without a centre image.
            String url = "";
            Bitmap logo = null;
            try {
                url = params[0];
                // get() blocks this worker thread until the 125x125 centre-cropped logo has
                // loaded.
                logo = ImageLoader.with(context.getApplicationContext()).asBitmap().load(params[1]).placeholder(R.drawable.icon_weipa).centerCrop().submit(125, 125).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Dark grey modules on a fully transparent background, so the card's own background
            // shows through behind the 512-pixel code.
            int foregroundColor = Color.argb(255, 55, 55, 67);
            int backgroundColor = Color.argb(0, 0, 0, 0);
            return QRCodeEncoder.syncEncodeQRCode(url, 512, foregroundColor, backgroundColor, logo);
        }

        @Override
        protected void onPostExecute(Bitmap s) {
            super.onPostExecute(s);
            mQrBitmap = s;
            // The page may have been left meanwhile: no load is started for a destroyed activity.
            if (isDestroyed()) {
                return;
            }
            ImageLoader.with(context)
                    .load(s)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .into(imageView);
        }
    }

    /**
     * The report is sent without waiting, and its success callback ignores the result, so a failed
     * report has no visible effect on the page.
     */
    private void reportAction(String actionType, String actionData) {
        ApiClient.getInstance().reportAction(actionType, actionData, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {

            }

        });
    }

}
