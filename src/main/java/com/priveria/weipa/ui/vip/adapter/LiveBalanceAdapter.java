/*
 * Feeds LiveBalanceModel rows to LiveBalanceItemView and uses CommonVideoEmptyItemView for the
 * empty state.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.LiveBalanceModel;
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView;
import com.priveria.weipa.ui.vip.widget.LiveBalanceItemView;

public class LiveBalanceAdapter extends EmptyStateAdapter<LiveBalanceModel> {

    public LiveBalanceAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup container) {
        return new LiveBalanceItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new CommonVideoEmptyItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, LiveBalanceModel itemData) {
        // Two kinds of view arrive here: a balance row takes its model, and the empty view is
        // filled with a fixed placeholder text rather than item data.
        if (convertView instanceof LiveBalanceItemView) {
            ((LiveBalanceItemView) convertView).setData(itemData);
        } else if (convertView instanceof CommonVideoEmptyItemView) {
            ((CommonVideoEmptyItemView)convertView).setData("暂无内容～～");
        }
    }
}
