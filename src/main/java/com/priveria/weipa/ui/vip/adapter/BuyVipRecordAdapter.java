/*
 * Turns paid-order rows into BuyVipRecordItemView rows and supplies BuyVipRecordEmptyView for the
 * empty-state slot of EmptyStateAdapter.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.LogVipOrderModel;
import com.priveria.weipa.ui.vip.widget.BuyVipRecordEmptyView;
import com.priveria.weipa.ui.vip.widget.BuyVipRecordItemView;

public class BuyVipRecordAdapter extends EmptyStateAdapter<LogVipOrderModel.DataBean> {

    public BuyVipRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup container) {
        return new BuyVipRecordItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new BuyVipRecordEmptyView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, LogVipOrderModel.DataBean itemData) {
        // The instanceof check lets the empty view pass through without data, because only order
        // rows take a model.
        if (convertView instanceof BuyVipRecordItemView) {
            ((BuyVipRecordItemView) convertView).setData(itemData);
        }
    }
}
