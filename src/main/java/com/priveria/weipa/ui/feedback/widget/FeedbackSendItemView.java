/*
 * Shows one text entry from a FeedBackModel.DataBean in the send layout. initView finds the
 * content, time and avatar views. update fills the content and time from the bound item, while the
 * avatar comes from WeipaUtils.getUserInfo() rather than from the item.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.FeedBackModel;
import com.priveria.weipa.utils.WeipaUtils;

public class FeedbackSendItemView extends BaseFeedbackChatItemView<FeedBackModel.DataBean> {

    private TextView contentView, timeView;
    private ImageView avatarView;

    public FeedbackSendItemView(Context context) {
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
        // getUserInfo() is dereferenced directly, so a null result would throw on every bind.
        ImageLoadUtils.loadCircleImage(context, WeipaUtils.getUserInfo().getAvatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_feed_back_reply_send;
    }

    @Override
    public void onClick(View v) {

    }
}
