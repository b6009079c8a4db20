/*
 * Binds VipCardAuthorityBean entries to VipPrivilegeItemView cells for both privilege grid views,
 * which replace its whole list through replaceAll.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.widget.VipPrivilegeItemView;

public class VipPrivilegeAdapter extends RecyclerListAdapter<VipListsModel.VipCardAuthorityBean> {

    public VipPrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup container) {
        return new VipPrivilegeItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, VipListsModel.VipCardAuthorityBean itemData) {
        // Any view that is not a VipPrivilegeItemView is left without data.
        if (convertView instanceof VipPrivilegeItemView) {
            ((VipPrivilegeItemView) convertView).setData(itemData);
        }
    }
}
