/*
 * Feeds DiamondDetailDetailModel rows to DiamondDetailDetailItemView and passes each new row the
 * detail type given at construction. CommonVideoEmptyItemView serves as the empty-state view.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.DiamondDetailDetailModel;
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView;
import com.priveria.weipa.ui.vip.widget.DiamondDetailDetailItemView;

public class DiamondDetailAdapter extends EmptyStateAdapter<DiamondDetailDetailModel> {

    /**
     * This value is read each time a row view is created, so changing it affects only rows made
     * afterwards.
     */
    int moneyDetailType;

    public DiamondDetailAdapter(Context context, int moneyDetailType) {
        super(context);
        this.moneyDetailType = moneyDetailType;
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup container) {
        return new DiamondDetailDetailItemView(context, moneyDetailType);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new CommonVideoEmptyItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, DiamondDetailDetailModel itemData) {
        // Data rows get their model. The empty view has no item to show, so it gets a fixed
        // placeholder text instead.
        if (convertView instanceof DiamondDetailDetailItemView) {
            ((DiamondDetailDetailItemView) convertView).setData(itemData);
        } else if (convertView instanceof CommonVideoEmptyItemView) {
            ((CommonVideoEmptyItemView)convertView).setData("暂无内容～～");
        }
    }
}
