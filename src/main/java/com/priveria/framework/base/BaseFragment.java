/*
 * Provides a base fragment that delays its setup until it is first shown. onCreateView inflates
 * getViewRes, rejecting ids that are not positive, and creates the page status helper and loading
 * dialog. Lifecycle and visibility callbacks are forwarded to FragmentVisibilityHelper, which
 * reports back through onVisibilityChanged. The first such report runs lazyLoad, which calls init
 * and then the one-argument onViewCreated with the inflated view. attachedActivity is held from
 * attach to detach and hosts the loading dialog. When useEventBus is true, the fragment registers
 * with the event bus in onStart and unregisters in onDestroy.
 */
package com.priveria.framework.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.priveria.framework.utils.EventBus;
import com.priveria.framework.net.NetCallback;
import com.priveria.framework.widget.dialog.LoadingDialog;
import com.smartcity.commonbase.widget.pagestatus.OnErrorClickListener;
import com.smartcity.commonbase.widget.pagestatus.PageBuilder;
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment implements BaseView2, NetCallback, FragmentVisibilityHelper.VisibilityCallback, ActivityViewHelper, OnErrorClickListener, View.OnClickListener {
    /**
     * The simple name of the runtime subclass, used as a per-screen tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * A paging counter for subclasses that starts at 1.
     */
    protected int currentPage = 1;
    protected View contentView;
    protected Activity attachedActivity;
    private LoadingDialog loadingDialogFragment;
    protected PageStatusHelper pageStatusHelper;
    /**
     * Stays true until the first visibility callback, which makes lazyLoad run at most once per
     * instance.
     */
    protected boolean isFirstShow = true;
    /**
     * Created at field initialisation, before attach; the fragment is passed both as the fragment
     * to track and as the callback target.
     */
    private FragmentVisibilityHelper visibilityHelper = new FragmentVisibilityHelper(this, this);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context makes this cast throw
        // ClassCastException.
        setActivity(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 this overload also stores the activity.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            setActivity(activity);
        }
    }

    private void setActivity(Context context) {
        attachedActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, showDialog passes null to the loading dialog.
        attachedActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int viewRes = getViewRes();
        // An id of 0 or less throws here, whereas BaseActivity just skips setting content when the
        // id is 0.
        if (viewRes <= 0) {
            throw new IllegalArgumentException("没有设置视图Id");
        }
        contentView = inflater.inflate(viewRes, container, false);
        // Each call to onCreateView builds a new status helper and a new loading dialog, replacing
        // the ones from any earlier view.
        pageStatusHelper = new PageStatusHelper(getContext(), getPageBuilder());
        pageStatusHelper.setOnErrorClickListener(this);
        loadingDialogFragment = new LoadingDialog.LoadingBuilder()
                .setCancelable(true).build();
        return contentView;
    }

    protected abstract PageBuilder getPageBuilder();


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showDialog() {
        loadingDialogFragment.showIfNotShown(attachedActivity);
    }

    public void showDialog(String message) {
        loadingDialogFragment.showWithTip(attachedActivity, message);
    }

    public void dismissDialog() {
        loadingDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onNetStart(String url) {
        showDialog(url);
    }


    @Override
    public void onNetFinish() {
        dismissDialog();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        visibilityHelper.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        visibilityHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        visibilityHelper.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibilityHelper.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (useEventBus()) {
            // Registration happens in onStart, but unregistration only in onDestroy.
            EventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.unregister(this);
        }
    }

    /**
     * 处理对用户是否是可见状态性改变
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework hint is stored first, then the helper decides whether visibility changed.
        visibilityHelper.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        // These three methods only delegate, so the visibility state lives in visibilityHelper.
        visibilityHelper.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isPendingShow() {
        return visibilityHelper.isPendingShow();
    }

    @Override
    public boolean isResumedState() {
        return visibilityHelper.isResumedState();
    }

    @Override
    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        // 直接调用父类方法，不经过可见性处理
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fragment 显示或隐藏变化回调
     *
     * @param visible               是否展示
     * @param invokeInResumeOrPause 是否由 onResume 或 onPause 触发
     */
    @Override
    public void onVisibilityChanged(boolean visible, boolean invokeInResumeOrPause) {
        // Only the first callback has an effect. The flag is cleared before lazyLoad, so a
        // callback fired again while loading cannot start a second load.
        if (isFirstShow) {
            isFirstShow = false;
            lazyLoad();
        }
    }


    protected void lazyLoad() {
        // init runs before the one-argument BaseView2 onViewCreated, which gets the view inflated
        // in onCreateView rather than the framework's onViewCreated arguments.
        init();
        onViewCreated(contentView);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public void onErrorClick(View v) {

    }

    @Override
    public void setStatusLoading(View container) {
        // Binds the container first, so the other status setters act on this view.
        pageStatusHelper.bindView(container);
        pageStatusHelper.showStatus(2);
    }


    @Override
    public void setStatusComplete() {
        // This setter alone tolerates a call before onCreateView, when pageStatusHelper is still
        // null.
        if (null != pageStatusHelper)
            pageStatusHelper.showStatus(5);
    }

    /**
     * 请求异常
     */
    @Override
    public void setStatusError() {
        pageStatusHelper.showStatus(0);
    }

    /**
     * 请求结果为空
     */
    @Override
    public void setStatusEmpty() {
        pageStatusHelper.showStatus(4);
    }

    /**
     * 无网络
     */
    @Override
    public void setStatusNetworkError() {
        pageStatusHelper.showStatus(3);
    }

}
