/*
 * Shows saved search keys as chips in a RecyclerView and passes taps on to a
 * SearchHistoryListener. A chip tap goes from the view holder, as a layout position, to an inner
 * listener, which looks up that entry's key in this view's own list. The trash icon reports a
 * clear request. setHistories both supplies the list and sets visibility, hiding the whole view
 * when the list is empty. After any non-empty update, this view and its adapter hold the same list
 * reference.
 */
package com.priveria.weipa.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.weipa.R;
import com.priveria.weipa.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchView extends RelativeLayout {
    private RecyclerView recyclerView;
    private ChipsLayoutManager layoutManager;
    private List<SearchHistory> histories;
    private ImageView clearButton;
    private HistorySearchAdapter adapter;
    SearchHistoryListener listener;
    /**
     * Looks up the position in this view's histories field, not the adapter's copy of the
     * reference, so the two must point to the same list. They do after any non-empty setHistories.
     * With no listener set, a tap does nothing.
     */
    private HistoryItemListener itemListener = new HistoryItemListener() {
        @Override
        public void onItemSelected(int position) {
            if (listener != null) {
                listener.onHistoryClick(histories.get(position).getKey());
            }
        }
    };
    private Context context;

    /**
     * The caller's list reference is kept as is. Later changes the caller makes to it need another
     * call here before the chips change.
     */
    public void setHistories(List<SearchHistory> histories) {
        this.histories = histories;
        refreshVisibility();
    }

    /**
     * If the ObjectUtils.isEmpty check passes, the whole view is hidden and the adapter keeps the list it last
     * received.
     */
    private void refreshVisibility() {
        // An empty or null list hides the view without touching the adapter. A later non-empty
        // list shows the view again and replaces the adapter's data.
        if (ObjectUtils.isEmpty(histories)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.setData(histories);
        }
    }

    public HistorySearchView(Context context) {
        this(context, null);
    }

    public HistorySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistorySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_search_history, this);
        clearButton = (ImageView) findViewById(R.id.ivRubbish);
        // The icon only signals the listener. The chips change only once a new list arrives
        // through setHistories.
        clearButton.setOnClickListener(v -> onClearClicked(v));
        recyclerView = (RecyclerView) findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        // ChipsLayoutManager places the tags in rows that wrap by their width.
        layoutManager = ChipsLayoutManager.newBuilder(getContext()).build();
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list, so getItemCount is 0 before setHistories. The item layout id
        // is passed in, not fixed inside the adapter.
        adapter = new HistorySearchAdapter(new ArrayList<SearchHistory>(), itemListener, R.layout.view_item_search_history);
        recyclerView.setAdapter(adapter);
    }

    private void onClearClicked(View v) {
        if (listener != null) {
            listener.onClearHistory();
        }
    }

    public void setHistorySearchViewListener(SearchHistoryListener historySearchViewListener) {
        this.listener = historySearchViewListener;
    }

    public static class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchViewHolder> {
        protected List<SearchHistory> histories;
        protected int layoutResId;
        protected HistoryItemListener listener;


        public void setData(List<SearchHistory> data) {
            this.histories = data;
            notifyDataSetChanged();
        }

        public HistorySearchAdapter(List<SearchHistory> data, HistoryItemListener listener, int resId) {
            this.histories = data;
            this.layoutResId = resId;
            this.listener = listener;
        }

        @Override
        public HistorySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(layoutResId, parent, false);
            return new HistorySearchViewHolder(view, listener);
        }

        @Override
        public void onBindViewHolder(HistorySearchViewHolder holder, int position) {
            SearchHistory type = histories.get(position);
            holder.bind(type);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items instead of throwing.
            return histories == null ? 0 : histories.size();
        }
    }


    static class HistorySearchViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;

        public HistorySearchViewHolder(View itemView, final HistoryItemListener listener) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
            // Only the tag text is clickable, not the whole item view.
            tagText.setOnClickListener(view -> onTagClick(listener, view));
        }

        private void onTagClick(final HistoryItemListener listener, View view) {
            if (listener != null) {
                // The layout position is used as an index into the host view's histories list.
                listener.onItemSelected(getLayoutPosition());
            }
        }

        void bind(SearchHistory type) {
            tagText.setText(type.getKey());
        }
    }

    interface HistoryItemListener {
        void onItemSelected(int position);
    }

}
