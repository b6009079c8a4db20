/*
 * Binds item_view_vip_type_ad_scroll, whose root is itself the RecyclerView, so there are no
 * children to look up. bind only checks for null and casts. getRoot() and list both return that
 * same RecyclerView.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class VipTypeAdScrollBinding implements ViewBinding {
    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView list;

    private VipTypeAdScrollBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static VipTypeAdScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTypeAdScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_vip_type_ad_scroll, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipTypeAdScrollBinding bind(@NonNull View rootView) {
        // With no ids to resolve, a null root is the only case that can fail here, and it gets its
        // own message naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException at this cast.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new VipTypeAdScrollBinding((RecyclerView) rootView, recyclerView);
    }
}
