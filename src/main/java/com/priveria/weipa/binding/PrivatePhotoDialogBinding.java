/*
 * Binds the dialog_fragment_private_photo layout, a FrameLayout root with five child views.
 * inflate creates the tree, attaches it only when asked, and calls bind. bind finds each child by
 * id in order and returns an instance only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class PrivatePhotoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivHuangguan;

    /**
     * Kept as a plain View, so any view type at rl_top passes the lookup.
     */
    @NonNull
    public final View rlTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMakeSure;

    private PrivatePhotoDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCancel,
                                      @NonNull ImageView ivHuangguan, @NonNull View rlTop,
                                      @NonNull TextView tvContent, @NonNull TextView tvMakeSure) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivHuangguan = ivHuangguan;
        this.rlTop = rlTop;
        this.tvContent = tvContent;
        this.tvMakeSure = tvMakeSure;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivatePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and no parent supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivatePhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching goes through addView, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_fragment_private_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivatePhotoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each cast throws ClassCastException if the view at the id has another type, which is
            // separate from the missing-id path.
            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivHuangguan;
            ImageView ivHuangguan = (ImageView) rootView.findViewById(id);
            if (ivHuangguan == null) {
                break missingId;
            }

            id = R.id.rl_top;
            View rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            // tvContent and tvMakeSure resolve through a second R class; the other ids use the
            // app's R class.
            id = com.hj.chen.lao0713.R.id.tvContent;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvMakeSure;
            TextView tvMakeSure = (TextView) rootView.findViewById(id);
            if (tvMakeSure == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new PrivatePhotoDialogBinding((FrameLayout) rootView, ivCancel, ivHuangguan,
                    rlTop, tvContent, tvMakeSure);
        }
        // id holds whichever lookup failed first; for example, with ivCancel present and rl_top
        // absent, rl_top is the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
