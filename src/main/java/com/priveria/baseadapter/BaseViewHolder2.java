/*
 * Wraps a RecyclerView item view and caches its child views by id, so repeated lookups skip
 * findViewById. obtain also serves adapters that reuse a convert view through its tag.
 */
package com.priveria.baseadapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder
 */
public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private SparseArray<View> views;

    public BaseViewHolder2(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    /**
     * A null convertView gets a new holder stored as itemView's tag. Otherwise the holder is read
     * from convertView's tag, so that view must have been tagged here earlier.
     */
    public static BaseViewHolder2 obtain(View convertView, View itemView) {
        BaseViewHolder2 holder;
        if (convertView==null) {
            holder = new BaseViewHolder2(itemView);
            itemView.setTag(holder);
        } else {
            holder = (BaseViewHolder2) convertView.getTag();
        }
        return holder;
    }

    /**
     * 已废弃，请使用findView
     */
    @Deprecated
    public <T extends View> T getView(int viewId) {
        return findView(viewId);
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // On a cache miss it searches itemView. A null result is not cached, so a missing id is
        // searched again on every call.
        if (view==null) {
            view = itemView.findViewById(viewId);
            if (view!=null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

}
