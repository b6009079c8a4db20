/*
 * A list card view for one VideoInfo2. It inflates the short-video item layout, binds the cover
 * image and duration text through the shared video-card binder, and forwards a tap anywhere on the
 * card to a listener together with the bound video.
 */
package com.priveria.weipa.widget;

import android.content.Context;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.focus_on.widget.VideoRowBinderKt;

/**
 * One video card of a liked-videos list; a tap on the card goes to the listener with the
 * card's video.
 */
public class VideoItemView extends BaseView<VideoInfo2> {

    public interface VideoItemViewListener {
        void onItemClick(VideoInfo2 videoInfo2);
    }

    private VideoItemViewListener listener;

    public VideoItemView(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_short_video;
    }

    @Override
    protected void initView() {
        setOnClickListener(v -> {
            // The listener and data are read at tap time, so a listener set later still works;
            // with no listener set, a tap does nothing.
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    @Override
    protected void update() {
        VideoRowBinderKt.bindVideoCard(this, data, R.id.iv_cover, R.id.tvDuration);
    }

    public void setVideoItemViewListener(VideoItemViewListener listener) {
        this.listener = listener;
    }
}
