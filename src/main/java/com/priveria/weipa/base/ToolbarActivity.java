/*
 * Activity base that wraps the page in a vertical root layout, with an optional shared Toolbar
 * above content inflated from the subclass's ViewBinding. It also creates an activity-scoped
 * ViewModel and adds a loading dialog, a one-second click debounce, edge-swipe closing and intent
 * helpers. onCreate runs in a fixed order: dialog, ViewModel, root layout and toolbar, binding,
 * setContentView, then initData and initListener, and last the slide-back setup. Subclasses supply
 * the title text and ViewModel class, and can switch off the toolbar or swipe closing through
 * overridable flags.
 */
package com.priveria.weipa.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.anzewei.parallaxbacklayout.widget.ParallaxBackLayout;
import com.priveria.framework.widget.dialog.LoadingDialog;
import com.priveria.weipa.R;
import com.priveria.weipa.utils.ResourceUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class ToolbarActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity implements View.OnClickListener {
    protected Context activityContext;
    protected VB binding;
    protected VM viewModel;
    /**
     * Vertical container holding the toolbar, when enabled, followed by the binding's root; it
     * becomes the content view.
     */
    protected LinearLayout rootLayout;

    /**
     * 加载框
     */
    private LoadingDialog loadingDialog;

    /**
     * 标题
     */
    private AppCompatTextView titleView;

    /**
     * 右上角按钮
     */
    private AppCompatTextView otherView;

    // 上次放行点击的时间（用于防抖动，单位：毫秒）
    private long lastClickTime;

    /* ToolbarActivity
       提供了更完善的基类
       1. 提供用ViewBinding绑定View的额外方法
       2. 提供ViewModel的额外方法
       3. 提供了稍微灵活的页面布局方案(Toolbar、 加载框、统一背景色)

       方法调用顺序:
       initData(): 用于初始化数据
       initListener(): 用于初始化事件监听器
    */


    /**
     * 用于获取对应的标题内容
     */
    protected abstract CharSequence getTitleText();

    protected void initData() {

    }

    protected void initListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Built once per activity and cancelable; every show, tip, size and hide call goes through
        // this instance, so they need onCreate to have run.
        loadingDialog = new LoadingDialog.LoadingBuilder()
                .setCancelable(true)
                .build();
        // 1. 获取ViewModel
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(getViewModelClass());
        // The root layout and toolbar must exist before inflation, because the binding attaches
        // itself to rootLayout below the toolbar. getTitleText is also called in here, before
        // initData, so the title cannot rely on data set up there.
        initRootView();
        // 2. 获取ViewBinding
        binding = inflateBinding(getLayoutInflater(), rootLayout);
        // 3. 加载页面布局后, 再进行一些数据及事件的初始化
        setContentView(rootLayout);
        // Runs after setContentView, so the binding's views are already in place when data and
        // listeners are set up.
        initData();
        initListener();

        //侧滑返回
        if (enableSlideClose()) {
            // Only when enableSlideClose returns true; the edge flag and layout type come from the
            // overridable getters.
            ParallaxBackLayout layout = com.github.anzewei.parallaxbacklayout.ParallaxHelper.getParallaxBackLayout(this, true);
            layout.setEdgeMode(1);
            layout.setEdgeFlag(getEdgeDirection());
            layout.setLayoutType(getSlideLayoutType(), null);

            //侧滑状态变化时处理软键盘
            layout.setSlideCallback(new ParallaxBackLayout.ParallaxSlideCallback() {
                @Override
                public void onPositionChanged(float percent) {
                }

                @Override
                public void onStateChanged(int state) {
                    // Any change of slide state hides the soft keyboard, so it does not stay open
                    // while the page slides away.
                    KeyboardUtils.hideSoftInput(getWindow().getDecorView());
                }
            });
        }
    }

    /**
     * Subclasses return false to keep the page from closing by swipe.
     */
    public boolean enableSlideClose() {
        return true;
    }

    public int getEdgeDirection() {
        return 1;
    }

    public int getSlideLayoutType() {
        return 0;
    }

    private void initRootView() {
        // 创建根布局, 以在该布局中
        // 添加Toolbar
        // 以及后续添加内容布局
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 因为没有替换原本的根布局
        // 所以需要的是先把原本的根布局摘掉里面的子View
        // 并且把自己创建的根布局放进去
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        // The content frame's existing children are replaced by rootLayout, and the background
        // color is set on the frame itself, so it shows behind both toolbar and content.
        rootView.removeAllViews();
        rootView.addView(rootLayout);

        rootView.setBackgroundColor(ResourceUtils.getColorByName("rootColor"));

        // 开始初始化公用的Toolbar (返回+标题+自定义按钮)
        if (enableToolbar()) {
            // Inflated with attachToRoot false and then added explicitly so it is the first child,
            // above the content that inflateBinding appends later.
            Toolbar toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.layout_base_toolbar, rootLayout, false);
            toolbar.setBackgroundColor(ResourceUtils.getColorByName("toolBarColor"));
            rootLayout.addView(toolbar);

            otherView = toolbar.findViewById(R.id.toolbarOther);
            titleView = toolbar.findViewById(R.id.toolbarTitle);
            titleView.setTextColor(ResourceUtils.getColorByName("titleColor"));
            titleView.setText(getTitleText());

            // The toolbar becomes the action bar so its item selections reach
            // onOptionsItemSelected; the built-in title is hidden because titleView shows the text
            // instead.
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Status and navigation bars take the same named color as the toolbar, with
        // fitsSystemWindows enabled on the bar setup.
        com.gyf.immersionbar.ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColorInt(ResourceUtils.getColorByName("toolBarColor"))
                .navigationBarColorInt(ResourceUtils.getColorByName("toolBarColor"))
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the page, but the item is still passed to super, whose result is returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /********************
     * 加载框控制 开始
     ********************/
    // ***************************************************************************************************************分割线***************************************************************************************************************

    public void showLoading() {
        showLoadingWithTip("");
    }

    public void showLoadingWithTip(CharSequence tip) {
        // This activity is passed to the dialog on each show; setLoadingTip and setLoadingSize
        // change the same instance.
        loadingDialog.showWithTip(this, tip);
    }

    public void setLoadingTip(CharSequence tip) {
        loadingDialog.setMessage(tip);
    }

    /**
     * 设置自定义Loading的尺寸
     *
     * @param width  宽度
     * @param height 高度
     */
    public void setLoadingSize(int width, int height) {
        loadingDialog.setSize(width, height);
    }

    public void hideLoading() {
        loadingDialog.dismissAllowingStateLoss();
    }

    /********************
     * 加载框控制 结束
     ********************/

    // ***************************************************************************************************************分割线***************************************************************************************************************

    /********************
     * Toolbar 相关方法 开始
     ********************/

    public boolean enableToolbar() {
        // Returning false skips the toolbar, leaving getTitleView and getOtherView returning null;
        // it is read once while the root layout is built.
        return true;
    }

    public AppCompatTextView getTitleView() {
        return titleView;
    }

    public AppCompatTextView getOtherView() {
        return otherView;
    }

    /********************
     * Toolbar 相关方法 结束
     ********************/

    // ***************************************************************************************************************分割线***************************************************************************************************************

    /********************
     * 点击事件 开始
     ********************/
    @Override
    public final void onClick(View v) {
        // Final so every click goes through the debounce; subclasses register this activity as the
        // listener and handle clicks in onViewClick.
        if (checkFastClick()) onViewClick(v);
    }

    protected void onViewClick(View v) {
    }

    /**
     * A click passes only when more than 1000 ms have elapsed since the last passed one, and
     * rejected clicks do not reset the timer. So after a passed click, taps at 700 and 1100 ms
     * give only the one at 1100.
     */
    private boolean checkFastClick() {
        long currTime = System.currentTimeMillis();
        long timeD = currTime - lastClickTime;
        if (timeD > 1000) {
            lastClickTime = currTime;
            return true;
        }
        return false;
    }
    /********************
     * 点击事件 结束
     ********************/

    // ***************************************************************************************************************分割线***************************************************************************************************************

    /********************
     * 页面跳转 开始
     ********************/

    /**
     * 打开页面
     */
    public void openPage(Class<?> clazz) {
        openPageForResult(clazz, 0);
    }

    /**
     * 跳转另一页面&&等另一页面返回后的处理
     */
    public void openPageForResult(Class<?> clazz, int code) {
        // An empty key means no extra is attached; code 0 starts without waiting for a result.
        openPageWithExtraForResult("", "", clazz, code);
    }

    /**
     * 跳转另一页面并携带数据
     */
    public void openPageWithExtra(String key, Object data, Class<?> clazz) {
        openPageWithExtraForResult(key, data, clazz, 0);
    }

    /**
     * 跳转另一页面并携带数据&&等另一页面返回后的处理
     */
    public void openPageWithExtraForResult(String key, Object data, Class<?> clazz, int code) {
        Intent intent = new Intent(this, clazz);
        // Integer, String and Boolean use their typed overloads before the Parcelable and
        // Serializable checks; values of any other type are dropped without error.
        if (!TextUtils.isEmpty(key) && data != null) {
            // 根据类型put数据到intent中
            if (data instanceof Integer) intent.putExtra(key, (Integer) data);
            else if (data instanceof String) intent.putExtra(key, (String) data);
            else if (data instanceof Boolean) intent.putExtra(key, (Boolean) data);
            else if (data instanceof Parcelable) intent.putExtra(key, (Parcelable) data);
            else if (data instanceof Serializable) intent.putExtra(key, (Serializable) data);
        }
        // Request code 0 always means a plain start, so it cannot serve as a result code here.
        if (code == 0) startActivity(intent);
        else startActivityForResult(intent, code);
    }

    /********************
     * 页面跳转 结束
     ********************/

    // ***************************************************************************************************************分割线***************************************************************************************************************

    /**
     * 获取ViewModel
     */
    protected abstract Class<VM> getViewModelClass();

    /**
     * 加载ViewBinding
     */
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // 获取参数类型
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // The first type argument is read from the direct superclass, so the activity must extend
        // ToolbarActivity directly with a concrete binding class.
        Class<?> vbClass = (Class<?>) pt.getActualTypeArguments()[0];
        // 反射inflate方法
        try {
            // Unlike the fragment version, inflate is called with attachToRoot true, so the
            // content is appended to rootLayout after the toolbar; any failure is printed and null
            // is returned.
            Method method = vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // 调用inflate方法, 并把根布局传入一起绑定
            return (VB) method.invoke(null, inflater, container, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
