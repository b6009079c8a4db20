/*
 * Provides a shared base for screens. During onCreate it can add slide-to-close through the
 * parallax back layout, sets the layout from getViewRes, and builds one loading dialog plus a page
 * status helper from the subclass's getPageBuilder. It then registers with the event bus and calls
 * init followed by initView. Network callbacks show the dialog with the request URL as its tip and
 * dismiss it when the request finishes. The status setters pass fixed codes to the status helper,
 * and setStatusLoading first binds the container that the later setters act on.
 */
package com.priveria.framework.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.priveria.framework.net.NetCallback;
import com.priveria.framework.utils.EventBus;
import com.priveria.framework.widget.dialog.LoadingDialog;
import com.smartcity.commonbase.widget.pagestatus.OnErrorClickListener;
import com.smartcity.commonbase.widget.pagestatus.PageBuilder;
import com.smartcity.commonbase.widget.pagestatus.PageStatusHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * activity基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewLifecycle, ActivityViewHelper, NetCallback, OnErrorClickListener {
    /**
     * The simple name of the runtime subclass, not of BaseActivity, so each screen logs under its
     * own name.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected static final int DEFAULT_PAGE = 1;
    /**
     * A paging counter kept for subclasses; it starts at DEFAULT_PAGE (1) and this class never
     * changes it.
     */
    protected int currentPage = DEFAULT_PAGE;
    /**
     * Null until onCreate assigns it, and the showDialog overloads pass it to the loading dialog.
     */
    protected Activity activity;
    private LoadingDialog loadingDialogFragment;
    protected PageStatusHelper pageStatusHelper;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView is called, so this runs ahead
        // of the layout step below.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (enableSlideClose()) {
            //初始化侧滑布局参数
            ParallaxBackLayout parallaxBackLayout = com.github.anzewei.parallaxbacklayout.ParallaxHelper.getParallaxBackLayout(this,
                    true);
            //设置拖动模式
            parallaxBackLayout.setEdgeMode(1);
            //设置拖动的方向
            parallaxBackLayout.setEdgeFlag(getEdgeDirection());
            //设置滑动布局类型
            parallaxBackLayout.setLayoutType(getSlideLayoutType(), null);
            //设置滑动监听
            parallaxBackLayout.setSlideCallback(new ParallaxBackLayout.ParallaxSlideCallback() {
                @Override
                public void onPositionChanged(float percent) {

                }

                @Override
                public void onStateChanged(int state) {
                    // Hides the soft keyboard on every drag state change, so it does not stay open
                    // while the page slides away.
                    KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                }
            });
        }
        int viewRes = getViewRes();
        // A resource id of 0 means no layout, so nothing is set and the subclass can supply its
        // content in init or initView.
        if (viewRes != 0) {
            setContentView(viewRes);
        }
        activity = this;
        loadingDialogFragment = new LoadingDialog.LoadingBuilder()
                .setCancelable(true).build();
        // The subclass's getPageBuilder runs here, after setContentView, so the layout already
        // exists when it is called.
        pageStatusHelper = new PageStatusHelper(this, getPageBuilder());
        pageStatusHelper.setOnErrorClickListener(this);
        // useEventBus is checked again in onDestroy, so it must return the same value both times
        // for register and unregister to pair up.
        if (useEventBus()) {
            EventBus.register(this);
        }
        ((ViewLifecycle) this).init();
        initView(savedInstanceState);
    }

    protected abstract PageBuilder getPageBuilder();

    /*
     * 侧滑关闭Activity，默认可以侧滑关闭，对于特殊界面，可以重写此方法，禁止侧滑关闭
     */
    public boolean enableSlideClose() {
        // Returns true by default, so every screen can be closed by sliding unless a subclass
        // overrides this with false.
        return true;
    }

    public int getEdgeDirection() {
        return 1;
    }

    public int getSlideLayoutType() {
        return 0;
    }


    /**
     * Relies on activity having been set in onCreate; calling it earlier passes null to the
     * dialog.
     */
    public void showDialog() {
        loadingDialogFragment.showIfNotShown(activity);
    }

    public void showDialog(String message) {
        loadingDialogFragment.showWithTip(activity, message);
    }

    public void dismissDialog() {
        loadingDialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onNetStart(String url) {
        // The request URL itself becomes the dialog's tip text.
        showDialog(url);
    }

    @Override
    public void onNetFinish() {
        dismissDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            // Unregistration happens after super.onDestroy and only when useEventBus still returns
            // true.
            EventBus.unregister(this);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Receives posted events of any type on the main thread; it does nothing here, and subclasses
     * override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public void onErrorClick(View v) {

    }

    @Override
    public void setStatusLoading(View container) {
        // The container has to be bound first, because the other status setters change whatever
        // view was bound most recently.
        pageStatusHelper.bindView(container);
        pageStatusHelper.showStatus(2);
    }


    @Override
    public void setStatusComplete() {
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
