/*
 * Compound view that inflates a title plus a RecyclerView of feedback type chips laid out by
 * ChipsLayoutManager. All three constructors end in setupViews, which builds a FeedbackTypeAdapter
 * and keeps the title's count text in step with the selection through SelectionListener. setData
 * replaces the list while carrying earlier selections over, and getSelectedKeys maps the selected
 * items to their keys.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.priveria.weipa.R;
import com.priveria.weipa.model.FeedbackType;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeView extends RelativeLayout {

    private TextView titleView;
    private RecyclerView recyclerView;
    private ChipsLayoutManager chipsLayoutManager;
    private FeedbackTypeAdapter adapter;
    private Context context;

    public FeedbackTypeView(Context context) {
        this(context, null);
    }

    public FeedbackTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedbackTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setupViews();
    }

    private void setupViews() {
        LayoutInflater.from(context).inflate(R.layout.view_feed_back_type, this);
        titleView = findViewById(R.id.tv_type_title);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        chipsLayoutManager= ChipsLayoutManager.newBuilder(getContext()).build();

        recyclerView.setLayoutManager(chipsLayoutManager);

        int spacing = ConvertUtils.dp2px(9.0F);

        // 9dp and 11dp are converted to pixels and passed as the decoration's two spacing values.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, ConvertUtils.dp2px(11.0F)));
        adapter = new FeedbackTypeAdapter(context);
        adapter.setSelectionListener(new FeedbackTypeAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(List<FeedbackType> data) {
                // Fills in the selected count and the limit. For example, two selected items with
                // a limit of 3 show 2/3.
                titleView.setText(String.format("请选择问题出现场景 %1$d/%2$d（必选）", data.size(), adapter.getMaxSelectCount()));
            }
        });
        recyclerView.setAdapter(adapter);

    }

    public void setData(List<FeedbackType> datas) {

        // Read before replaceAll, because afterwards getSelectedItems would scan the new list
        // instead of the old one.
        List<FeedbackType> oldSelectedDatas = adapter.getSelectedItems();

        for (FeedbackType feedbackType : datas) {
            // contains uses FeedbackType.equals. Flags are only ever set to true here, so a new
            // item that already arrives selected stays selected.
            if (oldSelectedDatas.contains(feedbackType)) {
                feedbackType.setSelect(true);
            }
        }
        adapter.replaceAll(datas);
    }

    public List<String> getSelectedKeys() {
        List<FeedbackType> selectItems = adapter.getSelectedItems();
        List<String> temps = new ArrayList<>();
        for (FeedbackType feedbackType : selectItems) {
            temps.add(feedbackType.getKey());
        }
        return temps;
    }
}
