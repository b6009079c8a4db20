/*
 * Binds the activity_posts_details layout under a ConstraintLayout root. bind resolves seven ids
 * in order; six become typed view fields, while the view found at bottomLayout is passed to
 * ViewBottomCommentBinding.bind and stored as a nested binding. A null lookup ends binding with a
 * NullPointerException naming the missing resource. inflate builds the tree, optionally attaches
 * it, and calls bind.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class PostsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView backView;

    @NonNull
    public final BLTextView backView2;

    /**
     * A nested binding rather than a view; its root is the view found at R.id.bottomLayout.
     */
    @NonNull
    public final ViewBottomCommentBinding bottomLayout;

    @NonNull
    public final RecyclerView commentListView;

    @NonNull
    public final BLTextView followView;

    @NonNull
    public final AppCompatTextView nameView;

    private PostsDetailsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AppCompatImageView avatarView, @NonNull AppCompatImageView backView,
                                @NonNull BLTextView backView2, @NonNull ViewBottomCommentBinding bottomLayout,
                                @NonNull RecyclerView commentListView, @NonNull BLTextView followView,
                                @NonNull AppCompatTextView nameView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.backView = backView;
        this.backView2 = backView2;
        this.bottomLayout = bottomLayout;
        this.commentListView = commentListView;
        this.followView = followView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither attached nor given parent layout params; the caller adds the root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostsDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // addView is the only attaching step, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_posts_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostsDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id currently looked up, so the message after the block names the one that
        // failed.
        int id;
        missingId: {
            // avatarView, followView and nameView resolve through a second R class, while the
            // other ids use the app's R class.
            id = com.hj.chen.lao0713.R.id.avatarView;
            AppCompatImageView avatarView = (AppCompatImageView) rootView.findViewById(id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.backView;
            AppCompatImageView backView = (AppCompatImageView) rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.backView2;
            BLTextView backView2 = (BLTextView) rootView.findViewById(id);
            if (backView2 == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            // Only its presence is checked here; it stays a plain View until the nested bind
            // resolves its children.
            View bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested binding is built even when a later
            // view is missing and this method then throws.
            ViewBottomCommentBinding bindingBottomLayout = ViewBottomCommentBinding.bind(bottomLayout);

            id = R.id.commentListView;
            RecyclerView commentListView = (RecyclerView) rootView.findViewById(id);
            if (commentListView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.followView;
            BLTextView followView = (BLTextView) rootView.findViewById(id);
            if (followView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.nameView;
            AppCompatTextView nameView = (AppCompatTextView) rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new PostsDetailsBinding((ConstraintLayout) rootView, avatarView, backView,
                    backView2, bindingBottomLayout, commentListView, followView, nameView);
        }
        // getResourceName gives the package:id/entry form of the failed id; if several views are
        // absent, only the first in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
