/*
 * Supplies each SeriesType in a recycler list as an EmptyResultItemView. At bind time it hands the
 * row its list position, the shared click listener and then the item, in that order, so the row's
 * rank badge is drawn from the right position.
 */
package com.priveria.weipa.ui.search.empty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.SeriesType;
import com.priveria.weipa.ui.search.view.EmptyResultItemView;

public class EmptyResultAdapter extends RecyclerListAdapter<SeriesType> {

    /**
     * One listener is shared by every row. Rows bound before setListener keep the old reference
     * until they are bound again, and a null listener makes taps do nothing.
     */
    EmptyResultItemView.EmptyResultItemListener listener;

    public EmptyResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        return new EmptyResultItemView(context);
    }

    @Override
    protected void onBindView(View view, int position, SeriesType seriesType) {
        // The instanceof guard skips any view that createItemView did not create.
        if (view instanceof EmptyResultItemView) {
            ((EmptyResultItemView) view).setPosition(position);
            ((EmptyResultItemView) view).setEmptyResultItemViewListener(listener);
            ((EmptyResultItemView) view).setData(seriesType);
        }
    }

    public void setListener(EmptyResultItemView.EmptyResultItemListener emptyResultItemViewListener) {
        this.listener = emptyResultItemViewListener;
    }
}
