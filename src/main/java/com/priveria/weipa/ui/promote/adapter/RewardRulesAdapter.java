/*
 * Shows a list of RewardRules with one PromoteAdapterItemView per entry. The base list adapter
 * asks createItemView for a row, and onBindView hands that row the rule at the bound position.
 */
package com.priveria.weipa.ui.promote.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.RewardRules;
import com.priveria.weipa.ui.promote.widget.PromoteAdapterItemView;

public class RewardRulesAdapter extends RecyclerListAdapter<RewardRules> {
    public RewardRulesAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        return new PromoteAdapterItemView(context);
    }

    @Override
    protected void onBindView(View itemView, int position, RewardRules itemData) {
        // The type check guards the cast, and any other view is left unbound.
        if(itemView instanceof PromoteAdapterItemView){
            ((PromoteAdapterItemView) itemView).setData(itemData);
        }
    }
}
