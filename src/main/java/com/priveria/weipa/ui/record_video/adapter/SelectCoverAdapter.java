/*
 * Supplies cover-choice tiles to a recycler list and reports the chosen cover's path to one
 * registered listener. Each tile it creates gets a reference back to the adapter, so the tile's
 * own tap handler can mark the selection across the adapter's data. The adapter then hears that
 * tap through a callback attached on each bind. It passes the path to the listener and refreshes
 * the old and new selected rows.
 */
package com.priveria.weipa.ui.record_video.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.weipa.model.SelectedCoverModel;
import com.priveria.weipa.ui.record_video.widget.ImageCoverItemView;

public class SelectCoverAdapter extends RecyclerListAdapter<SelectedCoverModel> {
    SelectCoverAdapter.OnCoverSelectedListener listener;
    /**
     * Row of the last cover chosen by a tap; it starts at row 0.
     */
    int selectedPosition = 0;

    public interface OnCoverSelectedListener {
        void onCoverSelected(String cover);
    }

    public SelectCoverAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        ImageCoverItemView view = new ImageCoverItemView(context);
        view.addAdapterReference(this);
        return view;
    }

    @Override
    protected void onBindView(View itemView, final int position, SelectedCoverModel itemData) {
        if (itemView instanceof ImageCoverItemView) {
            ((ImageCoverItemView)itemView).setListener(new ImageCoverItemView.OnCoverClickListener() {
                @Override
                public void onCoverClick(SelectedCoverModel selectedCover) {
                    listener.onCoverSelected(selectedCover.getPath());
                    // The new row and the previous row are both redrawn so the selection shadow
                    // moves, and selectedPosition is only updated afterwards so the next line
                    // still sees the old row; tapping row 3 while row 1 is selected redraws rows 3
                    // and 1, then stores 3.
                    SelectCoverAdapter.this.notifyItemChanged(position);
                    SelectCoverAdapter.this.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }
            });
            ((ImageCoverItemView)itemView).setData(itemData);
        }
    }

    @Override
    public void add(int index, SelectedCoverModel item) {
        super.add(index, item, false);
        // Inserting at the front reports that item's path right away, so an item added at index 0
        // becomes the current cover without a tap.
        if (index == 0) {
            listener.onCoverSelected(item.getPath());
        }
    }

    public void setOnCoverSelectedListener(SelectCoverAdapter.OnCoverSelectedListener listener) {
        this.listener = listener;
    }
}
