/*
 * Fragment base that adds shared page plumbing on top of the framework fragment. It ties
 * ButterKnife binding to the view lifecycle, reports the screen on each resume, sets up the status
 * bar and title, and keeps a reusable loading dialog. It also reads the login flag, share settings
 * and user info from KeyValueStore. Views are bound in onViewCreated and released in
 * onDestroyView, so bound fields are only valid between those two calls.
 */
package com.priveria.weipa.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.util.StatusBarUtil;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.model.UserInfo2;
import com.priveria.weipa.utils.AnalyticsReporter;
import com.priveria.weipa.widget.LoadingDialog;
import com.smartcity.commonbase.widget.pagestatus.PageStatusBuilder;

/**
 * Fragment的基类
 * <p>
 */
public abstract class BaseFragment extends com.priveria.framework.base.BaseFragment {

    /**
     * 默认加载页码
     */
    protected static final int DEFAULT_PAGE = 1;

    /**
     * 当前加载到第几页
     */
    protected int currentPage2 = DEFAULT_PAGE;

    /**
     * 页面标识
     */
    protected final String pageTag = getClass().getSimpleName();

    /**
     * 视图绑定
     */
    private Unbinder unbinder;

    /**
     * 进度提示
     */
    private LoadingDialog loadingDialog = null;

    /**
     * 判断是否已登录
     */
    protected boolean isLogin() {
        // Login state is whatever boolean was last saved under is_login in KeyValueStore.
        return KeyValueStore.getInstance().getBoolean("is_login");
    }


    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported under the subclass's simple class name, so each subclass appears
        // under its own name on every resume.
        AnalyticsReporter.getInstance().setCurrentScreen(getActivity(), pageTag);
    }

    public String getShareUrl() {
        // Precondition: the app_info entry, with its config and sys sections, must already be
        // stored, because each step of this chain is dereferenced directly.
        AuthLoginDeviceModel signInfo2 = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        AuthLoginDeviceModel.ConfigBean.SysBean sys = signInfo2.getConfig().getSys();
        String share_url = sys.getShare_url();
        return share_url;
    }

    public String getShareText() {
        // Same lookup path and precondition as getShareUrl, reading the share text instead.
        AuthLoginDeviceModel signInfo2 = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        AuthLoginDeviceModel.ConfigBean.SysBean sys = signInfo2.getConfig().getSys();
        String share_text = sys.getShare_text();
        return share_text;
    }

    public UserInfo2 getUserInfo2() {
        return KeyValueStore.getInstance().getObject("user_info2", UserInfo2.class);
    }

    /**
     * 初始化状态栏.
     */
    protected void initStatusBar() {
        StatusBarUtil.setupStatusBar(attachedActivity);
        StatusBarUtil.applyStatusBarStyle(attachedActivity);
    }

    /**
     * 将TitleView、状态栏修改
     */
    protected void setupTitle(final TitleView titleView, final CharSequence title) {
        setupTitleBar(titleView);
        titleView.setTitle(title);
    }

    /**
     * 将TitleView、状态栏修改
     */
    protected void setupTitleBar(final TitleView titleView) {
        applyTitleBar(titleView);
    }

    private void applyTitleBar(final TitleView titleView) {
        StatusBarUtil.setupStatusBar(attachedActivity);
        StatusBarUtil.applyStatusBarStyle(attachedActivity);
        // Unlike initStatusBar, this also passes the title view to fitTitleView, which is why
        // pages with a TitleView go through setupTitle or setupTitleBar.
        StatusBarUtil.fitTitleView(attachedActivity, titleView);
    }

    @Override
    protected PageStatusBuilder getPageBuilder() {
        int layoutLoading = R.layout.layout_common_loading;
        // Empty and error states share the network-error layout, so an empty page looks the same
        // as a failed load.
        int layoutEmpty = R.layout.layout_common_net_error;
        int layoutError = R.layout.layout_common_net_error;
        return new PageStatusBuilder(getContext())
                .setLoadingLayout(layoutLoading) //加载视图
                .setEmptyLayout(layoutEmpty)   //空视图
                .setErrorLayout(layoutError);  //错误视图
    }

    @Override
    public void init() {
    }

    @Override
    public void onViewCreated(View view) {
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against onDestroyView running when no bind happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onReload() {
    }

    /**
     * 显示 dialog
     */
    public void showLoadingDialog() {
        // Without a host activity there is nothing to attach a dialog to, so the call is ignored.
        if (attachedActivity == null) {
            return;
        }
        // The dialog is created once and reused for the fragment's lifetime; the isShowing check
        // keeps repeated calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(attachedActivity);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏 dialog
     */
    public void hideLoadingDialog() {
        if (attachedActivity == null) {
            return;
        }
        // The null check covers hide being called before any show.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
