/*
 * Row view that binds one Comment: its content, its creation time, a display name and a circular
 * avatar loaded from the cover path and user id.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.Comment;

public class CommentItemView extends BaseView<Comment> {
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;

    public CommentItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        avatarView = findViewById(R.id.iv_user_avatar);
        nameView = findViewById(R.id.tv_user_name);
        timeView = findViewById(com.priveria.weipa.R.id.tv_time);
        contentView = findViewById(com.priveria.weipa.R.id.tv_content);
    }

    @Override
    protected void update() {
        contentView.setText(data.getContent());
        String name;
        // A null or empty nickname falls back to the localized anonymous-user string instead of
        // leaving the name blank.
        if (TextUtils.isEmpty(data.getNikename()))
            name = context.getString(com.priveria.weipa.R.string.anonymous_user);
        else
            name = data.getNikename();
        nameView.setText(name);
        // The creation time is shown exactly as the model returns it, with no formatting.
        timeView.setText(data.getCreatedAt());

        // Hands the application context, rather than the view's context, to the image loader,
        // along with the cover path and user id.
        ImageLoadUtils.loadCircleImageForUser(context.getApplicationContext(), data.getCoverPath(), avatarView, data.getUserId());

    }

    @Override
    protected int getViewRes() {
        return com.priveria.weipa.R.layout.view_item_comment;
    }

    @Override
    public void onClick(View v) {
        // Defers entirely to the base handler, so this row adds no click behavior.
        super.onClick(v);
    }
}
