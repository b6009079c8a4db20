/*
 * Wraps the item_view_choose_avater layout. inflate builds the tree, and bind looks up the avatar
 * image, the view behind it and the right-side icon, throwing a NullPointerException with the
 * resource name of the first one it cannot find. The FrameLayout root and the three children are
 * kept in final fields, so a holder that keeps one instance keeps the same views for its whole
 * lifetime.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.CircleImageView;

public final class ChooseAvatarItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Typed only as View, so widget-specific calls on it need a cast.
     */
    @NonNull
    public final View avatarBg;

    @NonNull
    public final ImageView rightIcon;

    private ChooseAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivAvatar,
            @NonNull View ivAvatarBg, @NonNull ImageView ivRight) {
        this.root = rootView;
        this.avatar = ivAvatar;
        this.avatarBg = ivAvatarBg;
        this.rightIcon = ivRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the item root. Attaching happens only through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_choose_avater, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseAvatarItemBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // Lookups go avatar, background, icon. ivAvatar comes from com.hj.chen.lao0713.R, while
        // the other two ids come from this package's R.
        missingId: {
            id = com.hj.chen.lao0713.R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatarBg;
            View ivAvatarBg = rootView.findViewById(id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ChooseAvatarItemBinding((FrameLayout) rootView, ivAvatar, ivAvatarBg,
                    ivRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
