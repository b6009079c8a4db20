/*
 * Wraps the custom_tab_resource_title layout, whose root is itself a TextView, so the root and
 * customText refer to the same view. Both inflate overloads end in bind, and a view inflated
 * elsewhere can be passed to bind directly.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class CustomTabResourceTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView customText;

    private CustomTabResourceTitleBinding(@NonNull TextView rootView, @NonNull TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabResourceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabResourceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; attaching is left to addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_tab_resource_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabResourceTitleBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by id happens: the cast throws ClassCastException if the root is not a
        // TextView.
        TextView customText = (TextView) rootView;

        return new CustomTabResourceTitleBinding((TextView) rootView, customText);
    }
}
