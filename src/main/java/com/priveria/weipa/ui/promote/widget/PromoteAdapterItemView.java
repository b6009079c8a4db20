/*
 * One reward-rule row pairing an invite count with a day count from a RewardRules item. initView
 * finds the two TextViews in layout_promote_adapter_item_view, and update writes the numbers into
 * them with their units.
 */
package com.priveria.weipa.ui.promote.widget;

import android.content.Context;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.RewardRules;

public class PromoteAdapterItemView extends BaseView<RewardRules> {
    private TextView personNumView;
    private TextView dayView;
    public PromoteAdapterItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        personNumView=findViewById(R.id.tvInvitePersonNum);
        dayView=findViewById(R.id.tvVipDays);
    }

    @Override
    protected void update() {
        // Each number gets its unit suffix by string concatenation; for example, person 3 and day
        // 7 display as "3人" and "7天".
        personNumView.setText(data.getPerson()+"人");
        dayView.setText(data.getDay()+"天");
    }

    @Override
    protected int getViewRes() {
        return R.layout.layout_promote_adapter_item_view;
    }
}
