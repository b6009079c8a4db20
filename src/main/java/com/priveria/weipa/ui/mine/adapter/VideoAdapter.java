/*
 * Supplies rows for a video list: one VideoItemView per VideoInfo2, and a placeholder with a fixed
 * prompt when the list is empty. Clicks here do not use the adapter's generic item-click listener.
 * They go through the view's own callback to a VideoClickListener set with setVideoItemListener,
 * carrying the clicked video and its bound position.
 */
package com.priveria.weipa.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView;
import com.priveria.weipa.widget.VideoItemView;

/**
 * 视频列表适配器
 */

public class VideoAdapter extends EmptyStateAdapter<VideoInfo2> {

    /**
     * Receives the clicked video and the row position that was captured when the row was bound.
     */
    public interface VideoClickListener {
        void onVideoClick(VideoInfo2 videoInfo, int position);
    }

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup parent) {
        return new VideoItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new CommonVideoEmptyItemView(context);
    }

    @Override
    protected void onBindView(View itemView, final int position, VideoInfo2 itemData) {
        if (itemView instanceof CommonVideoEmptyItemView) {
            ((CommonVideoEmptyItemView) itemView).setData("快去点亮您喜歡的大咪咪～～");
        } else if (itemView instanceof VideoItemView) {
            ((VideoItemView) itemView).setVideoItemViewListener(new VideoItemView.VideoItemViewListener() {
                @Override
                public void onItemClick(VideoInfo2 videoInfo2) {
                    // Clicks are silently dropped while no listener has been set.
                    if (videoItemListener != null) {
                        videoItemListener.onVideoClick(videoInfo2, position);
                    }
                }
            });
            ((VideoItemView) itemView).setData(itemData);
        }
    }

    /**
     * Read when a click happens, not at bind time, so setting it after rows are bound still takes
     * effect.
     */
    VideoClickListener videoItemListener;

    public void setVideoItemListener(VideoClickListener videoItemListener) {
        this.videoItemListener = videoItemListener;
    }

}
