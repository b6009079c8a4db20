/*
 * Shows one video type as a tag, with its title as the text and the text marked selected when the
 * model says so. Taps pass both this tile and its model to one optional listener, so the caller
 * decides how the selection changes.
 */
package com.priveria.weipa.ui.record_video.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.VideoType;

public class PostVideoTypeItemView extends BaseView<VideoType> {

    public interface OnVideoTypeClickListener {
        void onVideoTypeClick(PostVideoTypeItemView v, VideoType vt);
    }

    OnVideoTypeClickListener listener;
    private TextView tagView;

    /**
     * Exposes the tag text view so callers can restyle or read it directly.
     */
    public TextView getTvTag() {
        return tagView;
    }

    public PostVideoTypeItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        tagView = (TextView) findViewById(R.id.tv_tag);
    }

    @Override
    protected void update() {
        tagView.setText(data.getTitle());
        tagView.setSelected(data.isSelect());
        // The click listener is set again on every update, but it is always this same view, so
        // rebinding just replaces it.
        setOnClickListener(this);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_post_video_type;
    }


    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onVideoTypeClick(this, data);
        }
    }

    public void setPostVideoTypeItemViewListener(OnVideoTypeClickListener listener) {
        this.listener = listener;
    }
}
