/*
 * Binds item_postings_topic, which has a BLConstraintLayout root, one AppCompatImageView and four
 * AppCompatTextViews. Either inflate overload builds the tree and calls bind, and bind can also be
 * called alone on an existing root. It checks the five children in a fixed order and returns a
 * binding only when every one is present.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>item_postings_topic.xml</code>
 * </ul>
 */
public final class ItemPostingsTopicBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    /**
     * coverView is the only image child; the other four fields are text views.
     */
    @NonNull
    public final AppCompatImageView coverView;

    @NonNull
    public final AppCompatTextView followView;

    @NonNull
    public final AppCompatTextView postsView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView watchView;

    /**
     * Arguments follow the field order and are stored as given; bind has already rejected nulls.
     */
    private ItemPostingsTopicBinding(@NonNull BLConstraintLayout rootView,
            @NonNull AppCompatImageView coverView, @NonNull AppCompatTextView followView,
            @NonNull AppCompatTextView postsView, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView watchView) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.followView = followView;
        this.postsView = postsView;
        this.titleView = titleView;
        this.watchView = watchView;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached item root that the caller must add to a container itself.
     */
    @NonNull
    public static ItemPostingsTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostingsTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root LayoutParams of the parent's type even when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_postings_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostingsTopicBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = R.id.coverView;
            // Each lookup searches the whole subtree under rootView, so an id repeated in the
            // layout resolves to whichever match the search reaches first.
            AppCompatImageView coverView = (AppCompatImageView) rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.followView;
            AppCompatTextView followView = (AppCompatTextView) rootView.findViewById(id);
            if (followView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.postsView;
            AppCompatTextView postsView = (AppCompatTextView) rootView.findViewById(id);
            if (postsView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.watchView;
            AppCompatTextView watchView = (AppCompatTextView) rootView.findViewById(id);
            if (watchView == null) {
                break missingId;
            }

            // Reaching this line means all five lookups passed. A root that is not a
            // BLConstraintLayout fails the cast here.
            return new ItemPostingsTopicBinding((BLConstraintLayout) rootView, coverView,
                    followView, postsView, titleView, watchView);
        }
        // For example, with coverView and followView found but postsView absent, id holds the
        // postsView id and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
