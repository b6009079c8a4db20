/*
 * Shows one placeholder row when the data list is empty and normal rows otherwise. Subclasses
 * supply both views, and createItemView picks between them by view type. The type provider reports
 * TYPE_EMPTY while the data is empty, and on a grid that row spans all columns.
 */
package com.priveria.baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据为空时添加一个EmptyItemView作为唯一条目
 */
public abstract class EmptyStateAdapter<T> extends RecyclerListAdapter<T> {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EMPTY = 2;

    public EmptyStateAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        if (viewType == TYPE_EMPTY) {
            return createEmptyView(context, viewType, parent);
        } else {
            return createNormalItemView(context, viewType, parent);
        }
    }

    protected abstract View createNormalItemView(Context context, int viewType, ViewGroup parent);

    protected abstract View createEmptyView(Context context, int viewType, ViewGroup parent);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // 空条目占满整行
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // An empty row takes every column, for example 3 on a three-column grid. Any
                    // other row takes 1. This replaces any span lookup set on the manager earlier.
                    return getItemViewType(position) == TYPE_EMPTY ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // With no data, one position is added to the base count to hold the placeholder. With
        // data, the base count is returned unchanged.
        if (getData().size() == 0) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    protected ItemViewTypeProvider<T> offerMultiItemViewType() {
        return new ItemViewTypeProvider<T>() {
            @Override
            public int getViewTypeCount() {// 获取类型的数量
                return 2;
            }

            @Override
            public int getItemViewType(int position, T items) {// 获取对应类型
                // The position is ignored, and the type depends only on whether the data is empty.
                // So all positions share one type at a time.
                return EmptyStateAdapter.this.getData().size() == 0 ? TYPE_EMPTY : TYPE_NORMAL;
            }

            @Override
            public View getItemView(int itemViewType) {
                return null;
            }
        };
    }
}
