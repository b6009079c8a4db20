/*
 * Placeholder row for an empty video list whose bound data is a plain string that update writes
 * into the tip text. The icon view is looked up but never changed here, so it keeps whatever the
 * layout sets.
 */
package com.priveria.weipa.ui.discovered.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;

public class CommonVideoEmptyItemView extends BaseView<String> {
    private ImageView iconView;
    private TextView tipView;

    public CommonVideoEmptyItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        iconView = findViewById(R.id.iv_icon);
        tipView = findViewById(com.hj.chen.lao0713.R.id.tv_tip);
    }


    @Override
    protected void update() {
        tipView.setText(data);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_empty_common_video;
    }

    @Override
    public void onClick(View v) {

    }
}
