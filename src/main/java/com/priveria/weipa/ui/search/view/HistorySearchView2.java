/*
 * Shows plain search strings as chips under a title that can be hidden, and reports a tapped
 * string to a SearchHistoryListener. A chip tap goes from the view holder, as an adapter position,
 * to an inner listener. That listener drops the tap when ClickThrottle reports a fast click, and
 * otherwise looks up the string in this view's list. setHistories hides the whole view for an
 * empty list and otherwise hands the same list to the adapter.
 */
package com.priveria.weipa.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.framework.utils.ClickThrottle;
import com.priveria.weipa.R;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchView2 extends RelativeLayout {
    private RecyclerView recyclerView;
    private TextView titleText;
    private ChipsLayoutManager layoutManager;
    private List<String> histories;
    private HistoryStringAdapter adapter;
    SearchHistoryListener listener;
    private HistoryStringItemListener itemListener = new HistoryStringItemListener() {
        @Override
        public void onItemSelected(int position) {
            if (listener != null) {
                // The throttle check sits inside the listener null check, so isFastClick is not
                // called when no listener is set. A throttled tap is thrown away, not delayed.
                if (ClickThrottle.getInstance().isFastClick()) {
                    return;
                }
                listener.onHistoryClick(histories.get(position));
            }
        }
    };
    private Context context;

    /**
     * Keeps the caller's list reference, which the inner listener later indexes. The adapter
     * receives the same reference when the list is not empty.
     */
    public void setHistories(List<String> histories) {
        this.histories = histories;
        refreshVisibility();
    }

    public void setTitleHidden(boolean hidden) {
        // Only the title is affected. The chip list's visibility is set separately, by
        // setHistories.
        titleText.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * If the ObjectUtils.isEmpty check passes, the view is hidden and the adapter keeps its previous strings.
     */
    private void refreshVisibility() {
        // An empty or null list hides the view and leaves the adapter holding its previous
        // strings.
        if (ObjectUtils.isEmpty(histories)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            adapter.setData(histories);
        }
    }

    public HistorySearchView2(Context context) {
        this(context, null);
    }

    public HistorySearchView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistorySearchView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_search_history2, this);
        recyclerView = (RecyclerView) findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        titleText = (TextView) findViewById(R.id.tvHotRecommend);
        layoutManager = ChipsLayoutManager.newBuilder(getContext()).build();
        recyclerView.setLayoutManager(layoutManager);
        // Reuses the same chip item layout as HistorySearchView, and starts with an empty list so
        // nothing is drawn before setHistories.
        adapter = new HistoryStringAdapter(new ArrayList<String>(), itemListener, R.layout.view_item_search_history);
        recyclerView.setAdapter(adapter);
    }

    public void setHistorySearchViewListener(SearchHistoryListener historySearchViewListener) {
        this.listener = historySearchViewListener;
    }

    public static class HistoryStringAdapter extends RecyclerView.Adapter<HistoryStringViewHolder> {
        protected List<String> histories;
        protected int layoutResId;
        protected HistoryStringItemListener listener;


        public void setData(List<String> data) {
            this.histories = data;
            notifyDataSetChanged();
        }

        public HistoryStringAdapter(List<String> data, HistoryStringItemListener listener, int resId) {
            this.histories = data;
            this.layoutResId = resId;
            this.listener = listener;
        }

        @Override
        public HistoryStringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(layoutResId, parent, false);
            return new HistoryStringViewHolder(view, listener);
        }

        @Override
        public void onBindViewHolder(HistoryStringViewHolder holder, int position) {
            String type = histories.get(position);
            holder.bind(type);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items instead of throwing.
            return histories == null ? 0 : histories.size();
        }
    }


    static class HistoryStringViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;

        public HistoryStringViewHolder(View itemView, final HistoryStringItemListener listener) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
            tagText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The adapter position is passed to the host's listener, which uses it as
                        // an index into its histories list.
                        listener.onItemSelected(getAdapterPosition());
                    }
                }
            });
        }

        void bind(String type) {
            tagText.setText(type);
        }
    }

    /**
     * Package-private link between the view holders and the enclosing view: the holder knows only
     * a position, and the view owns the strings.
     */
    interface HistoryStringItemListener {
        void onItemSelected(int position);
    }

}
