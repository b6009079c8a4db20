/*
 * Binds the item_view_label layout: a ConstraintLayout root holding a LabelHeaderLayout image, a
 * title text and a description text. inflate creates the tree and hands it to bind, which looks up
 * the three children and throws a NullPointerException naming the first id it cannot find. The
 * root is exposed twice, as getRoot() and as labelRoot, and both give the same object.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.LabelHeaderLayout;

public final class LabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LabelHeaderLayout headerImage;

    /**
     * This is the root itself, not a child view; labelRoot and getRoot() return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout labelRoot;

    @NonNull
    public final TextView describeText;

    @NonNull
    public final TextView titleText;

    private LabelItemBinding(@NonNull ConstraintLayout rootView, @NonNull LabelHeaderLayout ivImage,
            @NonNull ConstraintLayout labelRootView, @NonNull TextView tvDescribe,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.headerImage = ivImage;
        this.labelRoot = labelRootView;
        this.describeText = tvDescribe;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate is never attaching, so bind receives the item root rather than the parent;
        // attaching is done with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_view_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // All three ids come from com.hj.chen.lao0713.R and are checked in the order image,
        // describe, title.
        missingId: {
            id = com.hj.chen.lao0713.R.id.ivImage;
            LabelHeaderLayout ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // Taken from the root, so no lookup or null check is needed. The cast runs after
            // ivImage is found and before tvDescribe is looked up, so a root that is not a
            // ConstraintLayout but does contain ivImage fails here with ClassCastException.
            ConstraintLayout labelRootView = (ConstraintLayout) rootView;
            id = com.hj.chen.lao0713.R.id.tvDescribe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LabelItemBinding((ConstraintLayout) rootView, ivImage, labelRootView,
                    tvDescribe, tvTitle);
        }
        // The message carries the resource name of the one id that failed, for example the tvTitle
        // name when only the title view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
