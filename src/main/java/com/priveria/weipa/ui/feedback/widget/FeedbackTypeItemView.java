/*
 * A single selectable tag row. update shows the FeedbackType's value and sets the tag's selected
 * state from its select flag. A tap anywhere on the view passes this view and its data to the
 * TypeSelectListener. The view never changes the flag itself; the listener decides and updates
 * getTvTag().
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.FeedbackType;

public class FeedbackTypeItemView extends BaseView<FeedbackType> {

    private TextView tagView;

    TypeSelectListener listener;

    public TextView getTvTag() {
        return tagView;
    }

    public FeedbackTypeItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        tagView = findViewById(R.id.tv_tag);
    }

    @Override
    protected void update() {
        tagView.setText(data.getValue());
        tagView.setSelected(data.isSelect());
        // Registered again on every update; setting the same listener again has no further effect.
        setOnClickListener(this);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_feedback_type;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onTypeSelected(this, data);
        }
    }

    public void setFeedbackTypeItemViewListener(TypeSelectListener feedbackTypeItemViewListener) {
        this.listener = feedbackTypeItemViewListener;
    }

    public interface TypeSelectListener {
        void onTypeSelected(FeedbackTypeItemView view, FeedbackType data);
    }

}
