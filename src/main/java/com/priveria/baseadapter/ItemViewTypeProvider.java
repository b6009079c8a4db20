package com.priveria.baseadapter;

import android.view.View;

/**
 * 多种条目类型的提供者
 */
public interface ItemViewTypeProvider<T> {

    /**
     * 条目类型的数量
     */
    int getViewTypeCount();

    /**
     * @param position 数据位置
     * @param item     该位置的数据，超出数据范围的条目（如空视图）为null
     */
    int getItemViewType(int position, T item);

    /**
     * 该类型的条目视图，返回null时由适配器的 createItemView 创建
     */
    View getItemView(int viewType);
}
