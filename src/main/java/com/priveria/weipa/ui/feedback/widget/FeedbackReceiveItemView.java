/*
 * Shows one received text entry from a FeedBackModel.DataBean. The isNotice flag given at
 * construction chooses the layout: the notice layout when true, the regular receive layout
 * otherwise. initView and update fill the same content, time and avatar ids in either case.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.FeedBackModel;

public class FeedbackReceiveItemView extends BaseFeedbackChatItemView<FeedBackModel.DataBean> {

    private TextView contentView, timeView;
    private ImageView avatarView;

    /**
     * Fixed for the lifetime of the view. There is no setter, so switching between the two layouts
     * takes a new instance.
     */
    private boolean isNotice;

    public FeedbackReceiveItemView(Context context, boolean isNotice) {
        super(context);
        this.isNotice = isNotice;
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.tv_content);
        timeView = findViewById(R.id.tv_time);
        avatarView = findViewById(com.hj.chen.lao0713.R.id.ivAvatar);
    }

    @Override
    protected void update() {
        contentView.setText(data.getContent());
        timeView.setText(data.getTime());
        ImageLoadUtils.loadCircleImage(context, data.getAvatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        if (isNotice) {
            return R.layout.item_view_feed_back_notice_receive;
        } else {
            return R.layout.item_view_feed_back_reply_receive;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
