/*
 * Shows one image entry from a FeedBackModel.DataBean in the send-image layout. Image taps go
 * through onImageClicked to the shared listener. update loads the item's content as the image and
 * sets its time. The avatar always comes from WeipaUtils.getUserInfo(), not from the bound item.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.FeedBackModel;
import com.priveria.weipa.utils.WeipaUtils;

public class FeedbackSendImageItemView extends BaseFeedbackChatItemView<FeedBackModel.DataBean> {

    private TextView timeView;
    private ImageView contentView, avatarView;

    public FeedbackSendImageItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        contentView = findViewById(R.id.iv_content);
        timeView = findViewById(R.id.tv_time);
        avatarView = findViewById(com.hj.chen.lao0713.R.id.ivAvatar);

        contentView.setOnClickListener(view -> onImageClicked(view));

    }

    /**
     * Reports the content string that update loaded into the image view. It does nothing when no
     * listener is set.
     */
    private void onImageClicked(View v) {
        if (listener != null) {
            listener.onImageClick(this, data.getContent(), -1);
        }
    }

    @Override
    protected void update() {
        ImageLoadUtils.loadRoundedWithTransform(context, data.getContent(), contentView, new FitCenter(), 20);
        timeView.setText(data.getTime());
        // Every row of this type shows the same avatar, and getUserInfo() must not be null here.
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
