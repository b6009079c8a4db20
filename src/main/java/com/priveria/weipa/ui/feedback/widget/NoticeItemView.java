/*
 * Shows one received entry in the notice layout. initView finds the content, time and avatar
 * views, and update fills them from the bound FeedBackModel.DataBean, with the avatar loaded
 * through loadCircleImage. It shows the same fields as FeedbackReceiveItemView with isNotice set
 * to true, without needing the flag.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.FeedBackModel;

public class NoticeItemView extends BaseFeedbackChatItemView<FeedBackModel.DataBean> {

    private TextView contentView, timeView;
    private ImageView avatarView;

    public NoticeItemView(Context context) {
        super(context);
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
        return R.layout.item_view_feed_back_notice_receive;
    }

    /**
     * Clicks on the row itself are not handled.
     */
    @Override
    public void onClick(View v) {

    }
}
