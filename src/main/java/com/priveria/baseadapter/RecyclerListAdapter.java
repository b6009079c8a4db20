/*
 * Maps RecyclerView adapter positions onto a data list with at most one header before it and one
 * footer after it. getItemViewType and onCreateViewHolder reserve two sentinel types for those
 * views. For every other row they ask a lazily fetched ItemViewTypeProvider, or fall back to
 * createItemView. onBindViewHolder skips the header and footer and gives subclasses a header-free
 * data position. Every mutator changes mData and then goes through notifyDataSetHasChanged, which
 * redraws the whole list.
 */
package com.priveria.baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：持有数据列表，可加一个头部和一个尾部视图。
 * 子类用 createItemView 创建条目视图，用 onBindView 绑定数据；onBindView 的 position 是数据位置
 * （不含头部），超出数据范围的条目（子类多加的条目）数据为null。
 */
public abstract class RecyclerListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    /**
     * Sentinels at the bottom of the int range, so they do not collide with the small view types a
     * provider or subclass normally returns.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final Context context;

    protected List<T> mData = new ArrayList<>();

    protected OnItemClickListener listener;

    private View headerView;
    private View footerView;

    private ItemViewTypeProvider<T> itemViewTypeProvider;
    /**
     * A separate flag is needed because a null provider cannot mark itself as fetched; without it,
     * offerMultiItemViewType would be called on every lookup.
     */
    private boolean providerOffered;

    public RecyclerListAdapter(Context context) {
        this.context = context;
    }

    protected abstract View createItemView(Context context, int viewType, ViewGroup parent);

    protected abstract void onBindView(View itemView, int position, T itemData);

    /**
     * 多种条目类型时由子类返回类型提供者，默认只有一种类型
     */
    protected ItemViewTypeProvider<T> offerMultiItemViewType() {
        return null;
    }

    /**
     * 第一次用到时向子类要类型提供者（构造时子类字段还没有初始化）
     */
    private ItemViewTypeProvider<T> getItemViewTypeProvider() {
        if (!providerOffered) {
            itemViewTypeProvider = offerMultiItemViewType();
            providerOffered = true;
        }
        return itemViewTypeProvider;
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder2(headerView);
        }
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder2(footerView);
        }
        ItemViewTypeProvider<T> provider = getItemViewTypeProvider();
        View itemView = provider == null ? null : provider.getItemView(viewType);
        if (itemView == null) {
            itemView = createItemView(context, viewType, parent);
        }
        return new BaseViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        // Header and footer views arrive fully built from addHeaderView and addFooterView, so
        // there is nothing to bind.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        // Example: with a header and three items, adapter position 2 becomes data position 1.
        int dataPosition = position - getHeaderCount();
        onBindView(holder.itemView, dataPosition, getItem(dataPosition));
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER;
        }
        ItemViewTypeProvider<T> provider = getItemViewTypeProvider();
        if (provider == null) {
            // Without a provider every data row shares type 0.
            return 0;
        }
        int dataPosition = position - getHeaderCount();
        return provider.getItemViewType(dataPosition, getItem(dataPosition));
    }

    @Override
    public int getItemCount() {
        // Example: a header, 3 items and a footer give 5; the header is position 0, the data fill
        // 1 to 3, and the footer is 4.
        return getHeaderCount() + mData.size() + (footerView == null ? 0 : 1);
    }

    /**
     * 数据条数（不含头部、尾部）
     */
    public int getCount() {
        return mData.size();
    }

    private T getItem(int dataPosition) {
        // Positions outside the data yield null instead of throwing, which covers rows beyond the
        // list such as those a subclass adds by enlarging the count.
        return dataPosition >= 0 && dataPosition < mData.size() ? mData.get(dataPosition) : null;
    }

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    private boolean isHeader(int position) {
        return headerView != null && position == 0;
    }

    private boolean isFooter(int position) {
        // Measured against getItemCount, so the footer is whatever position is last.
        return footerView != null && position == getItemCount() - 1;
    }

    public List<T> getData() {
        // Returns the live list; changes made through it reach the screen only after a notify
        // call.
        return mData;
    }

    public void setData(List<T> data) {
        replaceAll(data);
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetHasChanged();
    }

    public void add(int index, T item) {
        add(index, item, true);
    }

    /**
     * Pass notify as false to batch several inserts and refresh once afterwards.
     */
    public void add(int index, T item, boolean notify) {
        mData.add(index, item);
        if (notify) {
            notifyDataSetHasChanged();
        }
    }

    public void addAll(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
        // Notifies even for a null list, so replaceAll(null) still clears and refreshes.
        notifyDataSetHasChanged();
    }

    public void replaceAll(List<T> list) {
        // Clearing first leaves only the new items, and the notify in addAll covers both steps.
        mData.clear();
        addAll(list);
    }

    public void remove(T item) {
        mData.remove(item);
        notifyDataSetHasChanged();
    }

    public void removeAll(List<T> list) {
        mData.removeAll(list);
        notifyDataSetHasChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetHasChanged();
    }

    public void addHeaderView(View headerView) {
        // Replaces any earlier header; passing null removes it.
        this.headerView = headerView;
        notifyDataSetHasChanged();
    }

    public void removeHeaderView() {
        if (headerView != null) {
            headerView = null;
            notifyDataSetHasChanged();
        }
    }

    public boolean hasHeaderView() {
        return headerView != null;
    }

    public void addFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetHasChanged();
    }

    /**
     * 数据变化后刷新全部条目
     */
    public void notifyDataSetHasChanged() {
        // Every refresh passes through this one method, so a subclass can override it to change
        // how all mutations update the list.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only stored; this class never calls it, and subclasses read listener when they wire up
        // clicks.
        this.listener = listener;
    }

    /**
     * 条目点击
     */
    public interface OnItemClickListener {

        /**
         * @param position 数据位置
         * @param tag      点击的区域标记
         * @param id       点击的视图id
         */
        void onItemClicked(int position, int tag, int id);

        /**
         * Default bridge so callers can use either name; implementations supply only
         * onItemClicked.
         */
        default void onItemClick(int position, int tag, int id) {
            onItemClicked(position, tag, id);
        }
    }
}
