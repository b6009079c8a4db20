/*
 * Shows a time label above a nested list of FeedbackReplyBotModel items. initView builds a
 * ReplyBotAdapter inside the row's RecyclerView. update shows the time passed to setTime and
 * replaces the adapter's contents with the bound list. A tap on a nested item is mapped back to
 * that list and handed to an ItemClickListener. setTime must be called before update for the label
 * to show the new value.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.chen.lao0713.R;
import com.priveria.weipa.model.FeedbackReplyBotModel;
import com.priveria.weipa.ui.feedback.adapter.ReplyBotAdapter;

import java.util.List;

public class FeedbackReceiveBootItemView extends BaseFeedbackChatItemView<List<FeedbackReplyBotModel>> {

    private RecyclerView recyclerView;
    private ReplyBotAdapter adapter;

    private ItemClickListener itemClickListener;

    /**
     * Kept apart from data because the bound value is only the list. Whatever was set last is
     * shown on the next update.
     */
    private String time;
    private TextView timeView;

    public void setTime(String time) {
        this.time = time;
    }

    public FeedbackReceiveBootItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        timeView = findViewById(com.priveria.weipa.R.id.tv_time);
        initAdapter();
    }

    @Override
    protected void update() {
        timeView.setText(time);

        adapter.replaceAll(data);
    }

    @Override
    protected int getViewRes() {
        return com.priveria.weipa.R.layout.item_view_feed_back_boot_reply_receive;
    }

    @Override
    public void onClick(View v) {

    }

    private void initAdapter() {
        adapter = new ReplyBotAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((position, tag, id) -> onItemClicked(position, tag, id));
    }

    /**
     * position comes from the nested adapter, which update filled with this same list. So
     * data.get(position) picks the tapped model; tag and id are ignored.
     */
    private void onItemClicked(int position, int tag, int id) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(data.get(position));
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(FeedbackReplyBotModel data);
    }

}
