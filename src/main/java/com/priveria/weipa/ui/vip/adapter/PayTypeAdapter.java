/*
 * Shows payment methods as PayTypeItemView rows and keeps a single choice among them through a
 * selected flag on each PaymentBean. A tap in any row goes through onPayTypeClicked to
 * selectPayType, which sets the flags and redraws every row. getSelectedPayType then reads the
 * choice back.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.widget.PayTypeItemView;

public class PayTypeAdapter extends RecyclerListAdapter<VipListsModel.PaymentBean> {

    /**
     * Handed to every PayTypeItemView this adapter creates.
     */
    private int payViewType;

    public PayTypeAdapter(int type, Context context) {
        super(context);
        this.payViewType = type;
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup container) {
        return new PayTypeItemView(context, payViewType);
    }

    @Override
    protected void onBindView(View convertView, int position, VipListsModel.PaymentBean itemData) {
        // The listener is set on every bind, so a recycled row always reports to this adapter with
        // its current bean.
        if (convertView instanceof PayTypeItemView) {
            ((PayTypeItemView) convertView).setPayTypeItemViewListener((view, bean) -> onPayTypeClicked(view, bean));
            ((PayTypeItemView) convertView).setData(itemData);
        }
    }

    private void onPayTypeClicked(PayTypeItemView view, VipListsModel.PaymentBean payType) {
        selectPayType(view, payType);
    }

    private void selectPayType(PayTypeItemView view, VipListsModel.PaymentBean payType) {
        // For example, with ids A, B and C and a tap on B, only B ends up selected. Ids are
        // compared with equals, so beans that share an id are selected together.
        for (VipListsModel.PaymentBean paymentBean : getData()) {
            paymentBean.setSelected(paymentBean.getId().equals(payType.getId()));
        }
        notifyDataSetHasChanged();
    }

    public VipListsModel.PaymentBean getSelectedPayType() {
        for (VipListsModel.PaymentBean payType : getData()) {
            if (payType.isSelected()) {
                return payType;
            }
        }
        // Returns null when no bean has its selected flag set.
        return null;
    }
}
