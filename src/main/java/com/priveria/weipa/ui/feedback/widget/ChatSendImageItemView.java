/*
 * Shows one image message in the send-image layout. It follows the same flow as
 * ChatReceiveImageItemView: initView wires an image tap that forwards msg_content to the shared
 * listener, and update loads the image and sets the time. The difference is that the avatar comes
 * from WeipaUtils.getUserInfo() instead of from the bound message.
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
import com.priveria.weipa.utils.WeipaUtils;

public class ChatSendImageItemView extends BaseFeedbackChatItemView<ChatMessageBean> {

    private TextView timeView;
    private ImageView contentView, avatarView;

    public ChatSendImageItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.iv_content);
        timeView = findViewById(R.id.tv_time);
        avatarView = findViewById(com.hj.chen.lao0713.R.id.ivAvatar);

        // data is read when the tap happens, so a reused view reports its current message, and
        // nothing happens without a listener.
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(ChatSendImageItemView.this, data.getMsg_content(), -1);
                }
            }
        });

    }

    @Override
    protected void update() {
        ImageLoadUtils.loadRoundedWithTransform(context, data.getMsg_content(), contentView, new FitCenter(), 20);
        timeView.setText(data.getTime());
        // Every row of this type shows the same avatar whatever message is bound. getUserInfo() is
        // dereferenced directly, so it must not return null here.
        ImageLoadUtils.loadCircleImage(context, WeipaUtils.getUserInfo().getAvatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_feed_back_reply_send_image;
    }

    @Override
    public void onClick(View v) {

    }
}
