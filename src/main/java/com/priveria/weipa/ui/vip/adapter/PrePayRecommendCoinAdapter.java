/*
 * Shows CoinPackage entries as PrePayRecommendCoinItemView rows and keeps one chosen package
 * through a selected flag on each entry. A tap in any row calls selectCoin, which sets the flags
 * across the whole list, redraws it and then passes the chosen package to the optional
 * OnCoinSelectedListener. getSelectedCoin returns that package on request.
 */
package com.priveria.weipa.ui.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.CoinPackage;
import com.priveria.weipa.ui.vip.widget.PrePayRecommendCoinItemView;

public class PrePayRecommendCoinAdapter extends RecyclerListAdapter<CoinPackage> {

    OnCoinSelectedListener listener;

    public PrePayRecommendCoinAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup container) {
        return new PrePayRecommendCoinItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, CoinPackage itemData) {
        // The listener is attached on each bind, so a row reused for another position still sends
        // its taps here.
        if (convertView instanceof PrePayRecommendCoinItemView) {
            ((PrePayRecommendCoinItemView) convertView).setRecommendItemViewListener(new PrePayRecommendCoinItemView.OnItemClickListener() {
                @Override
                public void onItemClick(PrePayRecommendCoinItemView view, CoinPackage data) {
                    selectCoin(view, data);
                }
            });
            ((PrePayRecommendCoinItemView) convertView).setData(itemData);
        }
    }

    public void setListener(OnCoinSelectedListener prePayRecommendViewAdapterListener) {
        this.listener = prePayRecommendViewAdapterListener;
    }

    private void selectCoin(PrePayRecommendCoinItemView view, CoinPackage data) {
        for (CoinPackage coinPackage : getData()) {
            // Ids are compared with ==. For example, with packages 5, 6 and 7, a tap on 6 leaves 6
            // selected and clears 5 and 7.
            if (coinPackage.getId() == data.getId()) {
                coinPackage.setSelected(true);
            } else {
                coinPackage.setSelected(false);
            }
        }
        notifyDataSetHasChanged();
        // The listener is optional. It runs after the redraw and receives the first flagged
        // package, which is the one just tapped.
        if (listener != null) {
            listener.onSelected(getSelectedCoin());
        }
    }

    public CoinPackage getSelectedCoin() {
        for (CoinPackage coinPackage : getData()) {
            if (coinPackage.isSelected()) {
                return coinPackage;
            }
        }
        // Returns null when the list is empty or no package is flagged.
        return null;
    }

    public interface OnCoinSelectedListener {
        void onSelected(CoinPackage vipCoinPackage);
    }
}
