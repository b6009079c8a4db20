/*
 * Shows VipListsModel packages as PrePayRecommendItemView rows and keeps a single selection
 * through a flag on each model. Taps from any row reach selectItem, which resets every flag,
 * redraws the list and then tells the optional OnItemSelectedListener which package is chosen.
 * getSelectedItem reads the choice back at any time.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.widget.PrePayRecommendItemView;

public class PrePayRecommendAdapter2 extends RecyclerListAdapter<VipListsModel> {

    OnItemSelectedListener listener;

    public PrePayRecommendAdapter2(Context context, boolean showDay) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup container) {
        return new PrePayRecommendItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, VipListsModel itemData) {
        // Each bind sets the click listener again, so a recycled view still reports to this
        // adapter.
        if (convertView instanceof PrePayRecommendItemView) {
            ((PrePayRecommendItemView) convertView).setRecommendItemViewListener(new PrePayRecommendItemView.OnItemClickListener() {
                @Override
                public void onItemClick(PrePayRecommendItemView view, VipListsModel data) {
                    selectItem(view, data);
                }
            });
            ((PrePayRecommendItemView) convertView).setData(itemData);
        }
    }

    public void setListener(OnItemSelectedListener prePayRecommendViewAdapterListener) {
        this.listener = prePayRecommendViewAdapterListener;
    }

    private void selectItem(PrePayRecommendItemView view, VipListsModel data) {
        for (VipListsModel coinPackage : getData()) {
            // Ids are compared with ==. For example, with packages 1, 2 and 3 and a tap on 2, only
            // package 2 ends up selected.
            if (coinPackage.getId() == data.getId()) {
                coinPackage.setSelected(true);
            } else {
                coinPackage.setSelected(false);
            }
        }
        // The redraw comes before the callback, so the listener sees the rows already updated and
        // receives the package just flagged.
        notifyDataSetHasChanged();
        if (listener != null) {
            listener.onSelected(getSelectedItem());
        }
    }

    public VipListsModel getSelectedItem() {
        for (VipListsModel coinPackage : getData()) {
            if (coinPackage.isSelected()) {
                return coinPackage;
            }
        }
        // Returns null when no package has its flag set.
        return null;
    }

    public interface OnItemSelectedListener {
        void onSelected(VipListsModel model);
    }
}
