/*
 * Builds the album tile in code, with no layout file: a cover 160dp tall across the full width,
 * then a 24dp round avatar and a white 12sp like count placed over its bottom corners, each inset
 * by 6dp. The constructor creates the three children once. setData only rewrites the count. The
 * two images are reached through the public ivCover and ivAvatar fields.
 */
package com.priveria.weipa.ui.mine.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.weipa.model.PhotosListModel;
import com.priveria.weipa.utils.NumberFormatUtils;
import com.priveria.weipa.widget.CircleImageView;

/**
 * One liked private-photo album: its cover, its author's round avatar in the lower left corner
 * and its like count in the lower right. PrivatePhotoAdapter releases the two images when the
 * row is recycled.
 */
public class PrivatePhotoItemView extends FrameLayout {

    public final ImageView ivCover;
    public final ImageView ivAvatar;
    private final TextView tvLikeNum;

    public PrivatePhotoItemView(Context context) {
        super(context);
        // Sizes are written in dp and multiplied by the screen density. On a density of 3, the 6dp
        // margin becomes 18px and the cover 480px.
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (6 * density);

        // FrameLayout draws its children in the order they are added, so the avatar and count,
        // added after the cover, sit on top of it.
        ivCover = new ImageView(context);
        ivCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivCover, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (160 * density)));

        ivAvatar = new CircleImageView(context);
        int avatarSize = (int) (24 * density);
        LayoutParams avatarParams = new LayoutParams(avatarSize, avatarSize, Gravity.BOTTOM | Gravity.START);
        avatarParams.setMargins(margin, margin, margin, margin);
        addView(ivAvatar, avatarParams);

        tvLikeNum = new TextView(context);
        tvLikeNum.setTextColor(Color.WHITE);
        tvLikeNum.setTextSize(12);
        LayoutParams likeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        likeParams.setMargins(margin, margin, margin, margin);
        addView(tvLikeNum, likeParams);
    }

    public void setData(PhotosListModel data) {
        // A negative count is clamped to 0, so -3 shows as 0. The value is turned into a string
        // before it goes to formatCount.
        tvLikeNum.setText(NumberFormatUtils.formatCount(String.valueOf(Math.max(data.like_count, 0))));
    }
}
