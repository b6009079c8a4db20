/*
 * Wraps the view_item_no_data layout and exposes only its ConstraintLayout root. inflate builds
 * the view and passes it to bind, which rejects a null view and casts the root without any id
 * lookups.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewItemNoDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ViewItemNoDataBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards means a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_item_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemNoDataBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here; a null view has
        // already failed with a NullPointerException whose message is "rootView".
        return new ViewItemNoDataBinding((ConstraintLayout) rootView);
    }
}
