/*
 * Adapts a list of Comment entries into rows. Real comments get a CommentItemView, and the base
 * adapter's empty state gets a CommentEmptyItemView.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.weipa.model.Comment;

public class CommentAdapter extends EmptyStateAdapter<Comment> {

    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int type, ViewGroup parent) {
        return new CommentItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int type, ViewGroup parent) {
        return new CommentEmptyItemView(context);
    }

    @Override
    protected void onBindView(View view, int position, Comment entry) {
        // Picks the binding by the concrete view the base class created. The empty row gets a
        // fixed placeholder message, and entry is read only for real comment rows.
        if (view instanceof CommentEmptyItemView) {
            ((CommentEmptyItemView) view).setData("还没有人评论哦");
        } else if (view instanceof CommentItemView) {
            ((CommentItemView) view).setData(entry);
        }
    }
}
