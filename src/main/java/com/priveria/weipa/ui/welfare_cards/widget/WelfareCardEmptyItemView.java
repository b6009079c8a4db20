/*
 * Shows the placeholder row for an empty welfare card list. The bound String becomes the tip text,
 * while the icon keeps whatever the layout defines and clicks are ignored.
 */
package com.priveria.weipa.ui.welfare_cards.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;

public class WelfareCardEmptyItemView extends BaseView<String> {
    private ImageView iconView;
    private TextView tipView;

    public WelfareCardEmptyItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        iconView = findViewById(R.id.iv_icon);
        tipView = findViewById(com.hj.chen.lao0713.R.id.tv_tip);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void update() {
        // A null string leaves the tip empty, because TextView.setText treats null as empty text.
        tipView.setText(data);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_empty_welfare_card;
    }

}
