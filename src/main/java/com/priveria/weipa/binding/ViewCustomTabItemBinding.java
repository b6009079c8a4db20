/*
 * Wraps the view_custom_tab_item layout and exposes only its FrameLayout root, with no child
 * views. inflate creates the view and calls bind, which checks for null and casts.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ViewCustomTabItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ViewCustomTabItemBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because attachment happens only through
        // parent.addView.
        View root = inflater.inflate(R.layout.view_custom_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomTabItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are made, so any content of the layout must be reached through getRoot;
        // a root that is not a FrameLayout throws ClassCastException.
        return new ViewCustomTabItemBinding((FrameLayout) rootView);
    }
}
