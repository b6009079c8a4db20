/*
 * Binds the view_sub_item_view layout, a RelativeLayout root with an image and two text views.
 * inflate creates the tree and passes it to bind, which looks up iv_icon, rdv_view and tv_name in
 * that order. It builds the instance only if all three are found and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class SubItemViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Held and cast as a TextView, so the view at rdv_view must be one.
     */
    @NonNull
    public final TextView rdvView;

    @NonNull
    public final TextView tvName;

    private SubItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
                               @NonNull TextView rdvView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rdvView = rdvView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the addView call does, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_sub_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first null result, so a missing iv_icon is reported even if the
            // other ids are also absent.
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rdv_view;
            TextView rdvView = (TextView) rootView.findViewById(id);
            if (rdvView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new SubItemViewBinding((RelativeLayout) rootView, ivIcon, rdvView, tvName);
        }
        // getResourceName produces the package:id/entry name of the failed id and throws
        // NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
