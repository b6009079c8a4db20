/*
 * Shows a dialog where the user attaches up to two proof images to an order, previews or removes
 * them, and uploads them. Picked media arrive through onActivityResult(ResultData), which fills
 * the two slots and toggles the add tile. Pressing upload zeroes a counter, then compresses and
 * uploads each slot on its own. Each empty slot or successful upload posts message 1 to the
 * handler, and when the count reaches two, submitOrder sends the collected server paths with the
 * order number. A failed compression or upload posts message 2, which closes the loading dialog
 * and this dialog.
 */
package com.priveria.weipa.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lzy.okgo.OkGo;
import com.priveria.framework.utils.EventBus;
import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.framework.net.Result;
import com.priveria.framework.widget.dialog.LoadingDialog;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.LogVipOrderModel;
import com.priveria.weipa.utils.AppLogger;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadProofDialogFragment extends BaseDialogFragment {

    /**
     * Request code passed to the picker; onActivityResult compares the code carried in ResultData
     * with it to take the picked media.
     */
    public static final int REQUEST_CODE_PICK = 42;
    public static final int REQUEST_CODE_PREVIEW = 12;

    @BindView(R.id.iv_notice_close)
    ImageView ivNoticeClose;
    @BindView(R.id.flProofContainerOne)
    FrameLayout flProofContainerOne;
    @BindView(R.id.flProofContainerTwo)
    FrameLayout flProofContainerTwo;
    @BindView(R.id.ivProofOne)
    ImageView ivProofOne;
    @BindView(R.id.ivProofTwo)
    ImageView ivProofTwo;
    @BindView(R.id.ivDeleteProofOne)
    ImageView ivDeleteProofOne;
    @BindView(R.id.ivDeleteProofTwo)
    ImageView ivDeleteProofTwo;
    @BindView(R.id.flProofContainerAdd)
    FrameLayout flProofContainerAdd;
    @BindView(R.id.tvUploadProof)
    TextView tvUploadProof;
    /**
     * Read from the arguments in onCreate; its order number is sent with the uploaded paths in
     * submitOrder.
     */
    private LogVipOrderModel.DataBean orderData;
    Unbinder unbinder;
    /**
     * Number of slots finished in the current upload round. It is zeroed in startUpload and raised
     * only by message 1, so it reaches 2 once both slots are done.
     */
    int uploadCount;
    /* 儲存圖片上傳成功路徑 */
    private String uploadedPaths = "";
    /**
     * A null slot counts as empty: its container is hidden, the add tile stays visible and
     * compressAndUpload counts it as done without uploading.
     */
    private BaseMedia proofOneMedia, proofTwoMedia;
    private List<BaseMedia> selectedMediaList;
    private LoadingDialog loadingDialog;
    OnUploadProofListener listener;

    /**
     * Built without a looper argument, so it uses the looper of the thread that constructs the
     * fragment, and upload callbacks' messages are handled there one at a time.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1：一張憑證處理完成；2：上傳失敗
            if (getView() == null) return;
            switch (msg.what) {
                case 1:
                    uploadCount++;
                    // Example: with only proof one set, the null second slot posts 1 at once and
                    // the first posts 1 after its upload, so the second message triggers the
                    // submit.
                    if (uploadCount == 2) {
                        submitOrder();
                    }
                    break;
                case 2:
                    AppLogger.log("ttttt", "error");
                    setUploading(false);
                    break;
            }
        }
    };

    /**
     * Callers should create the fragment here, since onCreate reads "dataBean" from the arguments
     * and would throw if there were none.
     */
    public static UploadProofDialogFragment newInstance(LogVipOrderModel.DataBean dataBean) {
        Bundle args = new Bundle();
        UploadProofDialogFragment fragment = new UploadProofDialogFragment();
        args.putSerializable("dataBean", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public float getDimAmount() {
        return 0.3f;
    }

    @Override
    protected boolean isDialogCancelable() {
        return super.isDialogCancelable();
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return super.isCanceledOnTouchOutside();
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_upload_proof;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderData = (LogVipOrderModel.DataBean) getArguments().getSerializable("dataBean");
        // Registering here and unregistering in onDestroy limits delivery of bus events, including
        // ResultData, to the fragment's lifetime.
        EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        if (listener != null) {
            // The listener is told before the rest of the teardown runs.
            listener.dismiss();
        }
        super.onDestroy();
        // Cancels any OkGo requests whose tag is this fragment.
        OkGo.getInstance().cancelTag(this);
        EventBus.unregister(this);
    }

    /**
     * Puts the media in slot one, loads its path into the thumbnail with corner radius 10, then
     * refreshes the add tile.
     */
    private void showProofOne(BaseMedia baseMediaOne) {
        flProofContainerOne.setVisibility(View.VISIBLE);
        proofOneMedia = baseMediaOne;
        ImageLoadUtils.loadRoundedWithRadius(getActivity(), baseMediaOne.getPath(), ivProofOne, 10);
        updateAddVisibility();
    }

    /**
     * Does nothing when slot one is already empty; otherwise empties it, hides its container and
     * refreshes the add tile.
     */
    private void clearProofOne() {
        if (proofOneMedia != null) {
            proofOneMedia = null;
            flProofContainerOne.setVisibility(View.GONE);
            updateAddVisibility();
        }
    }

    private void showProofTwo(BaseMedia baseMediaTwo) {
        flProofContainerTwo.setVisibility(View.VISIBLE);
        proofTwoMedia = baseMediaTwo;
        ImageLoadUtils.loadRoundedWithRadius(getActivity(), baseMediaTwo.getPath(), ivProofTwo, 10);
        updateAddVisibility();
    }

    /**
     * Same rule as clearProofOne, for slot two.
     */
    private void clearProofTwo() {
        if (proofTwoMedia != null) {
            proofTwoMedia = null;
            flProofContainerTwo.setVisibility(View.GONE);
            updateAddVisibility();
        }
    }

    /**
     * The add tile stays visible while at least one slot is null and hides only when both are
     * filled.
     */
    private void updateAddVisibility() {
        if (proofOneMedia == null || proofTwoMedia == null) {
            flProofContainerAdd.setVisibility(View.VISIBLE);
        } else {
            flProofContainerAdd.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onActivityResult(UploadProofDialogFragment.ResultData data) {
        if (data == null) return;
        switch (data.resultCode) {
            case REQUEST_CODE_PICK:
                selectedMediaList = Boxing.getResult(data.getData());
                if (selectedMediaList == null) return;
                if (selectedMediaList.size() == 1) {
                    if (proofOneMedia == null) {
                        showProofOne(selectedMediaList.get(0));
                    } else {
                        showProofTwo(selectedMediaList.get(0));
                    }
                } else if (selectedMediaList.size() == 2) {
                    showProofOne(selectedMediaList.get(0));
                    showProofTwo(selectedMediaList.get(1));
                }
                break;
            case REQUEST_CODE_PREVIEW:
                data.data.getParcelableArrayListExtra("com.bilibili.boxing.Boxing.selected_media");
                break;
        }
    }

    /**
     * Only a FragmentActivity can host the dialog, so any other Activity is ignored. The class's
     * simple name serves as the fragment tag.
     */
    public void showDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    /**
     * True shows the loading dialog; false closes it, closes this dialog and re-enables the upload
     * button. loadingDialog is created only in startUpload, so this needs startUpload to have run
     * first.
     */
    public void setUploading(boolean isUploading) {
        if (isUploading) {
            loadingDialog.showWithTip(getActivity(), "正在上傳憑證");
        } else {
            loadingDialog.dismissAllowingStateLoss();
            dismissAllowingStateLoss();
            tvUploadProof.setEnabled(true);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (listener != null) {
            listener.onDialogShow();
        }
        super.show(manager, tag);
    }

    public void setListener(OnUploadProofListener onUploadProofDialogListener) {
        listener = onUploadProofDialogListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so later code that touches them must check
        // getView() as the handler does.
        unbinder.unbind();
    }

    /**
     * Opens a full-screen preview of this single image at index 0, closable by dragging and with
     * no download button.
     */
    private void previewImage(BaseMedia baseMedia) {
        ImagePreview.getInstance()
                .setContext(getActivity())
                .setIndex(0)
                .setImage(baseMedia.getPath())
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setZoomTransitionDuration(500)
                .start();
    }

    @OnClick({R.id.iv_notice_close, R.id.ivProofOne, R.id.ivProofTwo, R.id.ivDeleteProofOne,
            R.id.ivDeleteProofTwo, R.id.flProofContainerAdd, R.id.tvUploadProof, R.id.ivDemo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flProofContainerAdd:
                // Opens the multi-image picker capped at the number of empty slots, e.g. 1 when
                // one proof is already set, so a pick cannot exceed the free slots. The picker is
                // started from the host activity with REQUEST_CODE_PICK.
                if (countEmptySlots() == 0) return;
                BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
                singleImgConfig.withMaxCount(countEmptySlots())
                        .withMediaPlaceHolderRes(R.drawable.icon_img_placeholder)
                        .withAlbumPlaceHolderRes(R.drawable.icon_img_placeholder);
                Boxing.of(singleImgConfig)
                        .withIntent(getActivity(), BoxingActivity.class)
                        .start(getActivity(), REQUEST_CODE_PICK);
                break;
            case R.id.ivProofOne:
                if (proofOneMedia == null) return;
                previewImage(proofOneMedia);
                break;
            case R.id.ivProofTwo:
                if (proofTwoMedia == null) return;
                previewImage(proofTwoMedia);
                break;
            case R.id.ivDeleteProofOne:
                clearProofOne();
                break;
            case R.id.ivDeleteProofTwo:
                clearProofTwo();
                break;
            case R.id.tvUploadProof:
                startUpload();
                break;
            case R.id.iv_notice_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Returns 0, 1 or 2; 0 means both proofs are set, and the add action then returns early.
     */
    private int countEmptySlots() {
        int count = 0;
        if (proofOneMedia == null) count++;
        if (proofTwoMedia == null) count++;
        return count;
    }

    /**
     * A new loading dialog is built for each round, and the counter is zeroed before any slot is
     * processed. Both slots are passed even when null, so each one contributes its own message to
     * the count.
     */
    private void startUpload() {
        loadingDialog = new LoadingDialog.LoadingBuilder().setCancelable(true).build();
        uploadCount = 0;
        setUploading(true);
        compressAndUpload(proofOneMedia);
        compressAndUpload(proofTwoMedia);
    }

    private void submitOrder() {
        // With no uploaded paths, for example when both slots were empty and each posted 1 without
        // uploading, the submit is skipped and a toast is shown.
        if (TextUtils.isEmpty(uploadedPaths)) {
            ToastUtils.showShort("未選取憑證");
            return;
        }
        // The substring drops the trailing comma: "a,b," becomes "a,b".
        ApiClient.getInstance().submitOrderProof(orderData.getOrder_sn(),
                uploadedPaths.substring(0, uploadedPaths.length() - 1), new CacheLoadingCallback() {

                    @Override
                    protected void onSuccess(Result result) {
                        AppLogger.log("ttttt", "result = " + result.getData());
                        // On success both dialogs close before the listener is told.
                        setUploading(false);
                        if (listener != null) {
                            listener.onUploadSuccess();
                        }
                    }


                });

    }

    /**
     * A null media counts as done at once. Otherwise the image is compressed into a "compress"
     * folder under the app's external cache and uploaded with the "order" type. On success its
     * server path is appended to uploadedPaths before message 1, and any failure posts message 2.
     */
    private void compressAndUpload(BaseMedia media) {
        if (media == null) {
            handler.sendEmptyMessage(1);
            return;
        }

        String compressPath = PathUtils.getExternalAppCachePath() + File.separator + "compress";
        // The folder is created if missing before Luban writes into it.
        FileUtils.createOrExistsDir(compressPath);

        Luban.with(getActivity())
                .load(media.getPath())
                .ignoreBy(100)
                .setTargetDir(compressPath)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // gif 不壓縮
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        CacheLoadingCallback absHttpCallback = new CacheLoadingCallback() {
                            @Override
                            protected void onSuccess(Result result) {
                                if (result.isOk()) {
                                    // The server's stored path for this image, taken from the
                                    // "file_path" field of the result.
                                    String file_path = result.getResultStr("file_path");
                                    uploadedPaths += (file_path + ",");
                                    handler.sendEmptyMessage(1);
                                } else {
                                    ToastUtils.showShort(result.getMessage());
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        };
                        // The file passed in may be the original when compression was skipped.
                        ApiClient.getInstance().uploadFile(file, "order", absHttpCallback);
                    }


                    @Override
                    public void onError(Throwable e) {
                        AppLogger.log("priveria", "===压缩失败" + e.getLocalizedMessage());
                        // A compression failure ends the round the same way an upload failure
                        // does.
                        handler.sendEmptyMessage(2);
                    }


                }).launch();

    }


    /**
     * Carries a code and an Intent over the bus to onActivityResult, where the code is matched
     * against REQUEST_CODE_PICK and REQUEST_CODE_PREVIEW and the Intent holds the picker's result.
     */
    public static class ResultData {
        private int resultCode;
        private Intent data;

        public ResultData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }

        public int getResultCode() {
            return resultCode;
        }

        public void setResultCode(int resultCode) {
            this.resultCode = resultCode;
        }

        public Intent getData() {
            return data;
        }

        public void setData(Intent data) {
            this.data = data;
        }
    }

    /**
     * onDialogShow is called from show, onUploadSuccess after submitOrder succeeds, and dismiss
     * from onDestroy. Each call site checks for a null listener first.
     */
    public interface OnUploadProofListener {

        void onUploadSuccess();

        void onDialogShow();

        void dismiss();

    }
}
