/*
 * Adapter for a list of FeedbackType tags that can be toggled on and off, at most maxSelectCount
 * (3) at a time. Each bound FeedbackTypeItemView gets a listener that routes taps to
 * onTypeClicked. onTypeClicked flips the item's select flag, mirrors it onto the tag view's
 * selected state and then reports the whole selected list. The selection lives in the FeedbackType
 * objects themselves, and getSelectedItems rebuilds it by scanning getData() on each call.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.FeedbackType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeAdapter extends RecyclerListAdapter<FeedbackType> {
    SelectionListener listener;
    private int maxSelectCount = 3;
    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public FeedbackTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        return new FeedbackTypeItemView(context);
    }

    @Override
    protected void onBindView(View itemView, int position, FeedbackType itemData) {
        if (itemView instanceof FeedbackTypeItemView) {
            ((FeedbackTypeItemView) itemView).setFeedbackTypeItemViewListener(new FeedbackTypeItemView.TypeSelectListener() {
                @Override
                public void onTypeSelected(FeedbackTypeItemView view, FeedbackType data) {
                    onTypeClicked(view, data);
                }
            });

            ((FeedbackTypeItemView) itemView).setData(itemData);
        }
    }

    private void onTypeClicked(FeedbackTypeItemView view, FeedbackType data) {
        if (!data.isSelect()) {
            // only select while below the limit
            if (getSelectedItems().size() < maxSelectCount) {
                data.setSelect(!data.isSelect());
                view.getTvTag().setSelected(data.isSelect());
            }
        } else {
            data.setSelect(!data.isSelect());
            view.getTvTag().setSelected(data.isSelect());
        }
        // Runs even when a tap changed nothing. For example, with 3 items already selected,
        // tapping a fourth leaves it unselected and the listener receives the same 3 items again.
        if (listener != null) {
            listener.onSelectionChanged(getSelectedItems());
        }
    }

    /**
     * Returns a new list on each call, in the adapter's item order; the list is empty when nothing
     * is selected.
     */
    public List<FeedbackType> getSelectedItems() {
        List<FeedbackType> temp = new ArrayList<>();
        for (FeedbackType feedbackType : getData()) {
            if (feedbackType.isSelect()) {
                temp.add(feedbackType);
            }
        }
        return temp;
    }

    public void setSelectionListener(SelectionListener feedbackTypeAdapterListener) {
        this.listener = feedbackTypeAdapterListener;
    }

    public interface SelectionListener {
        void onSelectionChanged(List<FeedbackType> data);
    }
}
