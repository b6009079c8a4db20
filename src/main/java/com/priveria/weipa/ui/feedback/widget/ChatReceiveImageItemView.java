/*
 * Shows one received chat message whose content is an image. initView looks up the image, time and
 * avatar views and wires an image tap to the shared listener. update fills those views from the
 * bound ChatMessageBean: msg_content is loaded as the image source, the time is set as text, and
 * user_avatar is loaded through loadCircleImage.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.ChatMessageBean;

public class ChatReceiveImageItemView extends BaseFeedbackChatItemView<ChatMessageBean> {

    private TextView timeView;
    private ImageView contentView, avatarView;

    public ChatReceiveImageItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.iv_content);
        timeView = findViewById(R.id.tv_time);
        avatarView = findViewById(com.hj.chen.lao0713.R.id.ivAvatar);

        // The handler reads data when the tap happens rather than capturing it, so a reused view
        // reports the message it currently shows. Nothing is reported while no listener is set.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(ChatReceiveImageItemView.this, data.getMsg_content(), -1);
                }
            }
        });

    }

    @Override
    protected void update() {
        ImageLoadUtils.loadRoundedWithTransform(context, data.getMsg_content(), contentView, new FitCenter(), 20);
        timeView.setText(data.getTime());
        ImageLoadUtils.loadCircleImage(context, data.getUser_avatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_feed_back_reply_receive_image;
    }

    /**
     * Taps on the row itself do nothing; only the image has its own handler.
     */
    @Override
    public void onClick(View v) {

    }
}
