package com.priveria.weipa.ui.vip.widget;

import android.content.Context;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.model.VipListsModel;

/**
 * One VIP privilege: its icon, title and description.
 */
public class VipPrivilegeItemView extends BaseView<VipListsModel.VipCardAuthorityBean> {

    public VipPrivilegeItemView(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_vip_privilege;
    }

    @Override
    protected void initView() {
    }

    /**
     * VipCardAuthorityBean carries no fields yet, so there is nothing of the item to show.
     */
    @Override
    protected void update() {
    }
}
