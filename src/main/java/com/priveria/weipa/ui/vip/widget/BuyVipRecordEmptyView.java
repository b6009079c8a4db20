/*
 * Shows the empty-state row of the VIP purchase record list. BaseView inflates
 * view_item_empty_buy_vip_record, initView binds the icon and tip views, and update writes the
 * bound String into the tip.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;

public class BuyVipRecordEmptyView extends BaseView<String> {

    private ImageView icon;
    private TextView tip;

    public BuyVipRecordEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        icon = findViewById(R.id.iv_icon);
        // The tip id comes from another R class than the layout and icon, but it is looked up in
        // the same inflated layout.
        tip = findViewById(com.hj.chen.lao0713.R.id.tv_tip);
    }

    @Override
    protected void update() {
        tip.setText(data);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_empty_buy_vip_record;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
