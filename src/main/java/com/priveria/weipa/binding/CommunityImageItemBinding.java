/*
 * Binds the item_community_image layout, giving callers the play button, the cover image and the
 * delete button of one image item, plus its ConstraintLayout root. inflate creates the tree
 * unattached, adds it to the parent if asked, and passes it to bind. bind checks each required
 * child in turn and throws a NullPointerException naming the first absent id. rootLayout and the
 * private root refer to the same view, so either one can be used as the item container.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class CommunityImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatImageView deleteButton;

    /**
     * This is the same object that getRoot() returns; bind casts rootView once for each field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private CommunityImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView butPlay, @NonNull AppCompatImageView coverView,
            @NonNull AppCompatImageView delView, @NonNull ConstraintLayout rootLayout) {
        this.root = rootView;
        this.playButton = butPlay;
        this.coverImage = coverView;
        this.deleteButton = delView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams. Attaching at this point would return the
        // parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.item_community_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityImageItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // All three ids here come from this package's R. They are checked in the order play,
        // cover, delete.
        missingId: {
            id = R.id.butPlay;
            AppCompatImageView butPlay = rootView.findViewById(id);
            if (butPlay == null) {
                break missingId;
            }

            id = R.id.coverView;
            AppCompatImageView coverView = rootView.findViewById(id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.delView;
            AppCompatImageView delView = rootView.findViewById(id);
            if (delView == null) {
                break missingId;
            }

            // The root itself serves as rootLayout, so it needs no lookup and no null check. A
            // root that is not a ConstraintLayout fails here with ClassCastException, before the
            // constructor runs.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new CommunityImageItemBinding((ConstraintLayout) rootView, butPlay, coverView,
                    delView, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
