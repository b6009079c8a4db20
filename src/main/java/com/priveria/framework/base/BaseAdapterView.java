/*
 * An item view that also keeps a reference to its adapter.
 */
package com.priveria.framework.base;

import android.content.Context;

import com.priveria.baseadapter.RecyclerListAdapter;

/**
 * 持有所在适配器引用的条目视图，可以直接读写适配器的数据
 */
public abstract class BaseAdapterView<T> extends BaseView<T> {

    /**
     * Null until addAdapterReference is called, so subclasses must set it before touching adapter
     * data.
     */
    protected RecyclerListAdapter<T> adapter;

    public BaseAdapterView(Context context) {
        super(context);
    }

    public void addAdapterReference(RecyclerListAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
