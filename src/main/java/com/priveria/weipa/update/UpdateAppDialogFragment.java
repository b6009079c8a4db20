/*
 * Shows an app-update prompt built from an AppUpdate2 passed through newInstance, and on request
 * downloads the package and opens the system installer. The update object travels in the fragment
 * arguments and is restored by initArguments before initViews fills in the version and release
 * notes, so the dialog has to be created through newInstance. Tapping the update button asks for
 * storage permission, and only a grant starts the FileDownloader task. That task's callbacks drive
 * the progress row and re-enable the buttons. A forced update hides both ways of closing, and the
 * optional listener hears when the dialog is shown and when it is destroyed.
 */
package com.priveria.weipa.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.R;
import com.priveria.weipa.model.AppUpdate2;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.ui.mine.activity.DouyinIdCardAct;
import com.priveria.weipa.utils.AnalyticsReporter;
import com.priveria.weipa.utils.AppStorage;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class UpdateAppDialogFragment extends BaseDialogFragment {

    /**
     * Set in initViews and released in onDestroyView. Unbinding sets the bound view fields back to
     * null, which the download callbacks test before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_save_id_card)
    LinearLayout ll_save_id_card;
    @BindView(R.id.tv_des_text)
    TextView tvDesText;
    @BindView(R.id.fl_update_btn)
    TextView tvUpdateBtn;
    @BindView(R.id.tv_next_time)
    TextView tvNextTime;
    @BindView(R.id.rl_top)
    CardView rlTop;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.ll_update_progress)
    LinearLayout llUpdateProgress;

    /**
     * Restored from the "update" argument. Every view setup and download step reads it without a
     * null check.
     */
    private AppUpdate2 appUpdate;
    /**
     * Built with at least two fraction digits. In an English locale a fraction of 0.25 prints as
     * "25.00%".
     */
    private NumberFormat percentFormat;
    OnUpdateDialogListener updateListener;

    public static UpdateAppDialogFragment newInstance(AppUpdate2 appUpdate) {

        Bundle args = new Bundle();
        // The key must match the one read back in initArguments.
        args.putSerializable("update", appUpdate);
        UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    /**
     * Together with isDialogCancelable, neither an outside touch nor the back key closes the
     * dialog. Only the click handlers dismiss it.
     */
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isDialogCancelable() {
        return false;
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);

        appUpdate = (AppUpdate2) args.getSerializable("update");
        percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(2);
    }

    @Override
    protected void initViews(View viewRoot) {
        unbinder = ButterKnife.bind(this, viewRoot);
        tvDesText.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDesText.setText(appUpdate.getRemark());
        tvVersion.setText("最新版: V" + appUpdate.getVersion_code());

        // Only the value 1 counts as forced. Any other value keeps the next-time button visible.
        if (appUpdate.getForce() == 1) {
            tvNextTime.setVisibility(View.GONE);
            // A forced update can't be closed either: the close icon goes with its label.
            ((View) viewRoot.findViewById(R.id.iv_notice_close).getParent()).setVisibility(View.GONE);
        } else {
            tvNextTime.setVisibility(View.VISIBLE);
        }

        // A fallback lookup by id, used if the binding left either progress view unset.
        if (tvProgress == null) {
            tvProgress = (TextView) viewRoot.findViewById(R.id.tv_progress);
        }
        if (progressBar == null) {
            progressBar = (ProgressBar) viewRoot.findViewById(R.id.progress);
        }
        // The ID-card entry is shown only when a stored "app_info" object exists. Without one, the
        // row is hidden and cannot be clicked.
        AuthLoginDeviceModel appInfo = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        if(appInfo==null){
            ll_save_id_card.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_update_app;
    }

    @Override
    public void onDestroy() {
        // The listener is told before the fragment finishes destroying. cancelTag stops any OkGo
        // request that was tagged with this fragment.
        if (updateListener != null) {
            updateListener.dismiss();
        }
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Both show overloads notify the listener first, so callers get onBeforeShow whichever
        // overload they use.
        if (updateListener != null) {
            updateListener.onBeforeShow();
        }
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (updateListener != null) {
            updateListener.onBeforeShow();
        }
        super.show(manager, tag);
    }

    public void setUpdateListener(OnUpdateDialogListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_next_time, R.id.fl_update_btn, R.id.ll_save_id_card, R.id.iv_notice_close})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Only the close icon reports an analytics event. Dismissing with state loss allowed
            // avoids the exception that a plain dismiss throws after the host has saved its state.
            case R.id.iv_notice_close:
                AnalyticsReporter.getInstance().reportClickEvent("升级-点击取消升级");
                this.dismissAllowingStateLoss();
                break;
            case R.id.tv_next_time:
                this.dismissAllowingStateLoss();
                break;
            case R.id.ll_save_id_card:
                DouyinIdCardAct.start(requireActivity());
                break;
            case R.id.fl_update_btn:
                // A download starts only through the permission grant callback.
                requestStoragePermission();
                break;

        }
    }

    private void requestStoragePermission(){
        // Asks for the storage permission group. On denial, whether for now or forever, only a
        // toast appears and the buttons stay enabled, so the user can tap update again.
        PermissionUtils.permission("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // Always go on with the request after the rationale
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                downloadApk();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                ToastUtils.showShort("權限被拒絕！");
            }
        }).request();
    }



    private void downloadApk() {

        String pathUrl = appUpdate.getPackage_path();
        // An empty path, and below any path not starting with "http", return without any message
        // to the user.
        if (TextUtils.isEmpty(pathUrl)) {
            return;
        }
        // The prefix test also admits https URLs.
        if (pathUrl.startsWith("http")) {
            // Despite its name, this is the full path of the downloaded file, not a folder: with
            // one argument, setPath takes a file path. The same string is later turned into the
            // URI given to installApk, so the two uses must stay in step.
            String saveDir = AppStorage.getDownloadDir(getActivity()).getPath() + "/apkupdate";
            LogUtils.d("==save:" + saveDir);
            File saveFile = new File(saveDir);
            // Removes a file left at that path by an earlier download before the new task writes
            // there.
            if (saveFile.exists()) {
                saveFile.delete();
            }
            FileDownloader.getImpl().create(pathUrl)
                    .setPath(saveDir)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }

                        @Override
                        protected void started(BaseDownloadTask task) {
                            // Shows the progress row and disables both buttons, so a second
                            // download cannot be started and "next time" cannot close the dialog
                            // mid-download.
                            if (tvUpdateBtn == null) {
                                return;
                            }
                            llUpdateProgress.setVisibility(View.VISIBLE);
                            tvUpdateBtn.setEnabled(false);
                            tvNextTime.setEnabled(false);
                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                            if (tvProgress != null) {
                                // The percentage and the bar are fed independently. For example,
                                // 2,500,000 of 10,000,000 bytes shows "25.00%" and sets the bar to
                                // 2,500,000 out of a maximum of 10,000,000.
                                tvProgress.setText(percentFormat.format(soFarBytes * 1.0f / totalBytes));
                            }

                            if (progressBar == null) {
                                return;
                            }
                            progressBar.setMax(totalBytes);
                            progressBar.setProgress(soFarBytes);
                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // A dialog closed during the download has its views unbound (here
                            // and in started and error), and the install is not offered.
                            if (tvUpdateBtn == null) {
                                return;
                            }
                            // The installer is launched first. The progress row is then hidden and
                            // the buttons re-enabled so the user can retry if the install is
                            // abandoned.
                            installApk(Uri.fromFile(new File(saveDir)));
                            llUpdateProgress.setVisibility(View.INVISIBLE);
                            tvUpdateBtn.setEnabled(true);
                            tvNextTime.setEnabled(true);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            if (tvUpdateBtn == null) {
                                return;
                            }
                            // Keeps the row visible so the retry text stays on screen, and
                            // re-enables the buttons for another attempt.
                            if (tvProgress != null) {
                                tvProgress.setText("请重新下载");
                            }
                            if (llUpdateProgress != null) {
                                llUpdateProgress.setVisibility(View.VISIBLE);
                            }
                            tvUpdateBtn.setEnabled(true);
                            tvNextTime.setEnabled(true);
                            LogUtils.d("===" + e);
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    })
                    .start();
        }
    }

    private void downloadApkWithOkGo() {

        String pathUrl =appUpdate.getPackage_path();
        if (pathUrl.startsWith("http")) {

            // Sends the "dy_down" header and saves the file as "temp.apk". The tag lets onDestroy
            // cancel the request through cancelTag.
            GetRequest request = (GetRequest) OkGo.get(pathUrl).headers("dy_down", "true");
            request.tag(this);
            request.execute(new FileCallback("temp.apk") {
                @Override
                public void downloadProgress(Progress progress) {
                    System.out.println(progress);
                    Formatter.formatFileSize(getContext(), progress.speed);
                    tvProgress.setText(percentFormat.format(progress.fraction));
                    progressBar.setMax((10000));
                    // Scales the fraction to a fixed range of 0 to 10,000, so a fraction of 0.1234
                    // sets the bar to 1234.
                    int s = (int) (10000 * progress.fraction);
                    progressBar.setProgress(s);
                }

                @Override
                public void onError(Response<File> response) {
                    tvProgress.setText("请重新下载");
                    llUpdateProgress.setVisibility(View.VISIBLE);
                    tvUpdateBtn.setEnabled(true);
                    tvNextTime.setEnabled(true);
                }

                @Override
                public void onSuccess(Response<File> response) {
                    File file = response.body();
                    // A missing body leaves the retry text, but the progress row is still hidden
                    // afterwards.
                    if (file == null) {
                        tvProgress.setText("请重新下载");
                    } else {
                        installApk(Uri.fromFile(file));
                    }
                    llUpdateProgress.setVisibility(View.GONE);
                    tvUpdateBtn.setEnabled(true);
                    tvNextTime.setEnabled(true);
                }

                @Override
                public void onStart(Request<File, ? extends Request> request) {
                    llUpdateProgress.setVisibility(View.VISIBLE);
                    tvUpdateBtn.setEnabled(false);
                    tvNextTime.setEnabled(false);
                }
            });
        }
    }

    private void installApk(Uri uri) {

        // Below Android N, the file URI is handed straight to the installer. From N on, exposing a
        // file URI to another app throws, so a FileProvider content URI with a read grant is used
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(uri, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        } else {
            // FileProvider.getUriForFile throws unless this authority matches a provider declared
            // for the app and the file lies under one of that provider's configured paths.
            String authority = "com.example.appupdate.apkdownload";
            Uri contentUri = FileProvider.getUriForFile(getContext(),
                    authority, UriUtils.uri2File(uri));
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            // NEW_TASK is set because the context here may not be an activity.
            getContext().startActivity(install);
        }
    }

    /**
     * Hands app_url to whatever app handles VIEW intents for it. Non-http values are ignored, and
     * a null value would fail at startsWith.
     */
    private void openAppUrl() {
        String pathUrl = appUpdate.getApp_url();
        if (pathUrl.startsWith("http")) {
            Uri uri = Uri.parse(pathUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    /**
     * onBeforeShow fires from both show overloads before the dialog appears. dismiss fires from
     * onDestroy, so it also runs when the fragment is destroyed without a button press.
     */
    public interface OnUpdateDialogListener {
        void onBeforeShow();

        void dismiss();
    }
}
