/*
 * Shows one received image entry from a FeedBackModel.DataBean. initView finds the image, time and
 * avatar views and routes image taps through onImageClicked. update loads the item's content
 * through loadRoundedWithTransform with a FitCenter transform and 20, sets its time, and loads its
 * avatar through loadCircleImage.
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

public class FeedbackReceiveImageItemView extends BaseFeedbackChatItemView<FeedBackModel.DataBean> {

    private TextView timeView;
    private ImageView contentView, avatarView;

    public FeedbackReceiveImageItemView(Context context) {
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
     * Passes the bound item's content, the same string update used as the image source, so the
     * listener receives what is displayed. It does nothing while no listener is set.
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
        ImageLoadUtils.loadCircleImage(context, data.getAvatar(), avatarView);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_feed_back_reply_receive_image;
    }

    @Override
    public void onClick(View v) {

    }
}
