/*
 * Feeds invite-record rows to a list through an empty-state base adapter that asks for either a
 * normal row or an empty placeholder. Normal rows get an InviteRecordItemView filled from each
 * DataBean. The placeholder gets a PromoteEmptyView whose height is forced to the value given at
 * construction.
 */
package com.priveria.weipa.ui.promote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.InviteListModel;
import com.priveria.weipa.ui.promote.widget.InviteRecordItemView;
import com.priveria.weipa.ui.promote.widget.PromoteEmptyView;

public class InviteRecordAdapter extends EmptyStateAdapter<InviteListModel.DataBean> {
    /**
     * Height in pixels written into the placeholder's layout params on each bind.
     */
    private int emptyHeight;
    public InviteRecordAdapter(Context context,int height) {
        super(context);
        this.emptyHeight = height;
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup parent) {
        return new InviteRecordItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new PromoteEmptyView(context);
    }

    @Override
    protected void onBindView(View itemView, int position, InviteListModel.DataBean itemData) {
        // The same bind hook serves both the placeholder and the data rows, so it branches on the
        // view's concrete type. The placeholder branch never reads itemData.
        if(itemView instanceof PromoteEmptyView){
            //这里是把空的和正常的被复用了，设置一下高度
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,emptyHeight));
        }else if(itemView instanceof InviteRecordItemView){
            ((InviteRecordItemView) itemView).setData(itemData);
        }
    }
}
