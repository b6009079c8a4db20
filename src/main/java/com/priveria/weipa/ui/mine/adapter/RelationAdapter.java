/*
 * Builds a relation list whose rows are all FocusOnItemView. Each row is created with the isFans
 * flag given at construction and registered with a reference back to this adapter. onBindView
 * passes each row both its RelationListBean and its position, so the row knows where it sits in
 * this adapter.
 */
package com.priveria.weipa.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.RelationListBean;
import com.priveria.weipa.ui.mine.widget.FocusOnItemView;

public class RelationAdapter extends RecyclerListAdapter<RelationListBean> {

    boolean isFans = false;

    public RelationAdapter(Context context,boolean isFans) {
        super(context);
        this.isFans = isFans;
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        FocusOnItemView offlineLiveLongItemView = new FocusOnItemView(context, isFans);
        offlineLiveLongItemView.addAdapterReference(this);
        return offlineLiveLongItemView;
    }

    @Override
    protected void onBindView(View itemView, int position, RelationListBean itemData) {
        if (itemView instanceof FocusOnItemView) {
            ((FocusOnItemView) itemView).setData(itemData, position);
        }
    }

}
