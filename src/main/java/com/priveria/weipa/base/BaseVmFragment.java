/*
 * Fragment base that inflates a ViewBinding found through the subclass's generic type arguments
 * and gets a ViewModel scoped to either the host activity or the fragment. onCreateView inflates
 * the binding; onViewCreated creates the ViewModel and then calls initData and initListener. The
 * first onResume calls loadData once. Clicks routed through onClick are debounced to one per
 * second before reaching onViewClick, and the openPage helpers build intents with optional typed
 * extras.
 */
package com.priveria.weipa.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * 使用ViewBinding和ViewModel的Fragment基类
 * <p>
 * ViewModel在onViewCreated()中创建,
 * 由useActivityViewModel()决定其作用域是所在的Activity还是Fragment本身
 */
public abstract class BaseVmFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment implements View.OnClickListener {

    protected VB binding;
    protected VM viewModel;

    // 上次放行点击的时间（用于防抖动，单位：毫秒）
    private long lastClickTime;

    /**
     * loadData runs on a resume only while both readyToLoad and firstLoad are true, so clearing
     * readyToLoad holds the first load back.
     */
    protected boolean readyToLoad = true;

    protected boolean firstLoad = true;

    protected boolean lazyEnabled = true;

    /**
     * 获取ViewModel
     */
    protected abstract Class<VM> getViewModelClass();

    /**
     * 是否使用Activity的ViewModel
     */
    protected boolean useActivityViewModel() {
        return true;
    }

    protected void initData() {

    }

    protected void initListener() {

    }

    protected void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * ActivityViewModel和FragmentViewModel
     * <p>
     * 与Fragment绑定: ViewModel作用域为当前Fragment。
     * 与Activity绑定: 与同一Activity中的其他页面共享ViewModel。
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 创建此Fragment时，同时获取一个ViewModel
        if (useActivityViewModel()) {
            // NewInstanceFactory builds the model through its no-argument constructor; with the
            // activity as owner, fragments of the same activity asking for the same class share
            // one instance.
            viewModel = new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(getViewModelClass());
        } else {
            viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(getViewModelClass());
        }
        initData();
        initListener();
    }

    /**
     * A click passes when more than 1000 ms have passed since the last passed click; lastClickTime
     * starts at 0, so the first click passes. Example: a click passes at t, a tap at t+800 is
     * dropped without moving the timer, and a tap at t+1200 passes.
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

    @Override
    public final void onClick(View v) {
        // Final so subclasses cannot skip the debounce; they override onViewClick instead.
        if (checkFastClick()) onViewClick(v);
    }

    protected void onViewClick(View v) {
    }

    /**
     * 加载ViewBinding
     */
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // 获取参数类型
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // The first type argument is read from the direct superclass, so the concrete fragment
        // must extend this class directly with a concrete binding type for the casts to hold.
        Class<?> vbClass = (Class<?>) pt.getActualTypeArguments()[0];
        // 反射inflate方法
        try {
            // Generated binding classes expose a static inflate(LayoutInflater, ViewGroup,
            // boolean), so it is invoked with a null receiver; any reflection failure is printed
            // and null is returned.
            Method method = vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // 调用inflate方法, 此处不附加到container, 由Fragment自行添加到容器中
            return (VB) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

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
        // An empty key means no extra is attached, and code 0 means a plain start without a
        // result.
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
        Intent intent = new Intent(requireContext(), clazz);
        // Integer, String and Boolean are checked first so they use their typed putExtra overloads
        // rather than the Serializable one; a value of any other type is not attached.
        if (!TextUtils.isEmpty(key) && data != null) {
            // 根据类型put数据到intent中
            if (data instanceof Integer) intent.putExtra(key, (Integer) data);
            else if (data instanceof String) intent.putExtra(key, (String) data);
            else if (data instanceof Boolean) intent.putExtra(key, (Boolean) data);
            else if (data instanceof Parcelable) intent.putExtra(key, (Parcelable) data);
            else if (data instanceof Serializable) intent.putExtra(key, (Serializable) data);
        }
        // Code 0 stands for a start without a result, so request code 0 cannot be used for results
        // through this method.
        if (code == 0) startActivity(intent);
        else startActivityForResult(intent, code);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad && readyToLoad) {
            firstLoad = false;
            loadData();
        }
    }
}
