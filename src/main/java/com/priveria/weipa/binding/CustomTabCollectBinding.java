/*
 * Exposes the custom_tab_collect_and_unlock layout, whose root is itself a TextView. inflate
 * builds the view and hands it to bind, which casts it once and stores the same object as both the
 * root and customText.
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

public final class CustomTabCollectBinding implements ViewBinding {
    /**
     * Same object as customText, so a change made through either reference shows on the other.
     */
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView customText;

    private CustomTabCollectBinding(@NonNull TextView rootView, @NonNull TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.custom_tab_collect_and_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabCollectBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so no child lookup is made; a root of another type
        // throws ClassCastException.
        TextView customText = (TextView) rootView;

        return new CustomTabCollectBinding((TextView) rootView, customText);
    }
}
