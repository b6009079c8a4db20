/*
 * Looks up its three views once in initView and rebinds them on every update; the icon string is
 * handed to ImageLoadUtils.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.VipListsModel;

/**
 * One VIP privilege: its icon, title and description.
 */
public class VipPrivilegeItemView extends BaseView<VipListsModel.VipCardAuthorityBean> {

    /**
     * These are set in initView and used by update without checks, so initView has to run first.
     */
    private ImageView icon;
    private TextView title;
    private TextView desc;

    public VipPrivilegeItemView(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_vip_privilege;
    }

    @Override
    protected void initView() {
        icon = findViewById(R.id.iv_icon);
        title = findViewById(R.id.tv_title);
        desc = findViewById(R.id.tv_desc);
    }

    @Override
    protected void update() {
        // data must not be null here, because its getters are called directly.
        title.setText(data.getTitle());
        desc.setText(data.getDesc());
        ImageLoadUtils.loadImage(context, data.getIcon(), icon);
    }
}
