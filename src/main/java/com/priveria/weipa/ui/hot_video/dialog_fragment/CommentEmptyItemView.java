/*
 * Shows an empty-state row. The constructor inflates view_item_empty_comment attached to this
 * FrameLayout and keeps the tip TextView, so setData only swaps the tip text afterwards.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priveria.weipa.R;

/**
 * The row shown in place of the comment list when there are no comments: an icon and one tip text.
 */
public class CommentEmptyItemView extends FrameLayout {

    private final TextView tipText;

    public CommentEmptyItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_item_empty_comment, this, true);
        tipText = findViewById(com.hj.chen.lao0713.R.id.tv_tip);
    }

    public void setData(String tip) {
        tipText.setText(tip);
    }
}
