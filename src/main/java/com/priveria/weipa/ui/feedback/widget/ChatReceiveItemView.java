/*
 * Shows one received text message. initView finds the content, time and avatar views in the
 * receive layout. update copies the bound ChatMessageBean's msg_content and time into the text
 * views and loads its user_avatar through loadCircleImage.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.ChatMessageBean;

public class ChatReceiveItemView extends BaseFeedbackChatItemView<ChatMessageBean> {

    private TextView contentView, timeView;
    private ImageView avatarView;

    public ChatReceiveItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.tv_content);
        timeView = findViewById(R.id.tv_time);
        // The avatar id is read from com.hj.chen.lao0713.R rather than this package's R, unlike
        // the other two ids.
        avatarView = findViewById(com.hj.chen.lao0713.R.id.ivAvatar);

    }

    @Override
    protected void update() {
        contentView.setText(data.getMsg_content());
        timeView.setText(data.getTime());
        ImageLoadUtils.loadCircleImage(context, data.getUser_avatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_feed_back_reply_receive;
    }

    @Override
    public void onClick(View v) {

    }
}
