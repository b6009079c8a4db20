/*
 * Binds the framelayout_title layout, a ConstraintLayout holding a TitleView and a FrameLayout
 * container. inflate creates the tree and attaches it if asked. bind resolves fl_container and
 * then titleView, throwing a NullPointerException with the resource name of whichever one is
 * missing first.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class TitleFrameLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Only referenced here; this class adds no children to it.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TitleView titleView;

    private TitleFrameLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull TitleView titleView) {
        this.root = rootView;
        this.container = flContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TitleFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so bind always gets the ConstraintLayout root and
        // never the parent.
        View root = inflater.inflate(R.layout.framelayout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleFrameLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // fl_container is checked before titleView, and the two ids come from different R classes,
        // this package's R and com.hj.chen.lao0713.R.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new TitleFrameLayoutBinding((ConstraintLayout) rootView, flContainer, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
