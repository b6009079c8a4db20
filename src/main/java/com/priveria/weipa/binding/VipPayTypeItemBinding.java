/*
 * Binds layout_vip_pay_type_item: a ConstraintLayout root with two image views and a name text.
 * inflate builds the tree and passes it to bind, which finds imageView2, iv_icon and tv_name in
 * that order and throws a NullPointerException naming the first one absent. itemRoot and getRoot()
 * return the same root view.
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
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class VipPayTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    /**
     * This is the root itself, assigned without any lookup; itemRoot and getRoot() give the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView nameText;

    private VipPayTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
            @NonNull ImageView ivIcon, @NonNull ConstraintLayout llRoot, @NonNull TextView tvName) {
        this.root = rootView;
        this.image = imageView2;
        this.icon = ivIcon;
        this.itemRoot = llRoot;
        this.nameText = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipPayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root that bind casts.
        // The parent, if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_vip_pay_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipPayTypeItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // All three ids come from this package's R.
        missingId: {
            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast between the iv_icon and tv_name lookups. A wrong root type
            // therefore surfaces as ClassCastException only after both image views have been
            // found.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new VipPayTypeItemBinding((ConstraintLayout) rootView, imageView2, ivIcon,
                    llRoot, tvName);
        }
        // id is left at the last lookup that failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
