/*
 * Holds typed references to the six child views of the activity_select_video_cover layout plus its
 * root. Both inflate overloads build the view tree and pass it to bind, which looks up each child
 * by id, casts it and stores it in a final field. A missing child aborts with an exception, so a
 * returned instance has every field set. Field names differ from the ids; for example, backView
 * holds ivBack.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>activity_select_video_cover.xml</code>
 * </ul>
 */
public final class ActivitySelectVideoCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView currentImageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView localPhotoView;

    @NonNull
    public final TextView nextStepView;

    @NonNull
    public final TextView videoEditView;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private ActivitySelectVideoCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivCurrentImage,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvLocalPhoto,
            @NonNull TextView tvNextStep, @NonNull TextView tvVideoEdit) {
        this.rootView = rootView;
        this.backView = ivBack;
        this.currentImageView = ivCurrentImage;
        this.recyclerView = recyclerView;
        this.localPhotoView = tvLocalPhoto;
        this.nextStepView = tvNextStep;
        this.videoEditView = tvVideoEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no LayoutParams from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivitySelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. Attaching is done by addView below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_video_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectVideoCoverBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        // id always holds the last lookup tried, so when several views are missing the message
        // names the first one in this order. If ivBack and iv_current_image exist but
        // recycler_view does not, the break leaves id at recycler_view.
        missingId: {
            id = com.hj.chen.lao0713.R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.iv_current_image;
            ImageView ivCurrentImage = (ImageView) rootView.findViewById(id);
            if (ivCurrentImage == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvLocalPhoto;
            TextView tvLocalPhoto = (TextView) rootView.findViewById(id);
            if (tvLocalPhoto == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvNextStep;
            TextView tvNextStep = (TextView) rootView.findViewById(id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tvVideoEdit;
            TextView tvVideoEdit = (TextView) rootView.findViewById(id);
            if (tvVideoEdit == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivitySelectVideoCoverBinding((ConstraintLayout) rootView, ivBack,
                    ivCurrentImage, recyclerView, tvLocalPhoto, tvNextStep, tvVideoEdit);
        }
        // Turns the int id back into its package:type/entry name through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
