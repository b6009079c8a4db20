/*
 * Shows one Feedback entry's title and created_at text. A click anywhere on the view, registered
 * once in initView, hands the bound Feedback to the FeedbackClickListener if one is set.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.Feedback;

public class MyFeedbackItemView extends BaseView<Feedback> {

    private TextView titleView, timeView;

    FeedbackClickListener listener;

    public MyFeedbackItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.tv_content);
        timeView = findViewById(R.id.tv_time);
        setOnClickListener(this);
    }

    @Override
    protected void update() {
        titleView.setText(data.getTitle());
        timeView.setText(data.getCreated_at());
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_my_feed_back;
    }

    @Override
    public void onClick(View v) {
        // data is read when the click happens, so a reused row reports the Feedback it currently
        // shows.
        if (listener != null) {
            listener.onFeedbackClick(data);
        }
    }

    public void setMyFeedbackItemViewListener(FeedbackClickListener myFeedbackItemViewListener) {
        this.listener = myFeedbackItemViewListener;
    }

    public interface FeedbackClickListener {
        void onFeedbackClick(Feedback data);
    }

}
