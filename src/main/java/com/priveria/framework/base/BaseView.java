/*
 * Gives each list item a FrameLayout that is both the parent of its inflated layout and its own
 * click listener; subclasses supply the layout id, the view lookup and the refresh.
 */
package com.priveria.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 条目视图基类：构造时加载 getViewRes() 的布局并调用 initView()，每次 setData() 后调用 update()。
 */
public abstract class BaseView<T> extends FrameLayout implements View.OnClickListener {

    protected Context context;

    protected T data;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // getViewRes and initView run inside this constructor, before subclass field initializers,
        // so a subclass field with an initializer is reset after initView assigns it.
        LayoutInflater.from(context).inflate(getViewRes(), this, true);
        initView();
    }

    /**
     * 布局id
     */
    protected abstract int getViewRes();

    /**
     * 查找子视图、设置监听
     */
    protected abstract void initView();

    /**
     * 按 data 刷新视图
     */
    protected abstract void update();

    public void setData(T data) {
        this.data = data;
        // update runs on every call, including with null or the same object.
        update();
    }

    public T getData() {
        return data;
    }

    @Override
    public void onClick(View v) {
    }
}
