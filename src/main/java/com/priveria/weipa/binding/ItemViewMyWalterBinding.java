/*
 * Binds the item_view_my_walter layout, a ConstraintLayout root with a container view and two text
 * views. inflate builds the tree and hands it to bind. bind looks up llVipContainer, tvIntro and
 * tvVipMoney by id in that order and throws for the first one missing, so a returned binding has
 * all three.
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

public final class ItemViewMyWalterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so whatever element llVipContainer is in the layout, callers get just
     * the View API without a cast.
     */
    @NonNull
    public final View llVipContainer;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvVipMoney;

    private ItemViewMyWalterBinding(@NonNull ConstraintLayout rootView,
            @NonNull View llVipContainer, @NonNull TextView tvIntro,
            @NonNull TextView tvVipMoney) {
        this.rootView = rootView;
        this.llVipContainer = llVipContainer;
        this.tvIntro = tvIntro;
        this.tvVipMoney = tvVipMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewMyWalterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewMyWalterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the view is attached only on
        // request; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_my_walter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewMyWalterBinding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            // The View-typed lookup accepts any element with this id, so only its absence, not its
            // type, can fail here.
            id = R.id.llVipContainer;
            View llVipContainer = rootView.findViewById(id);
            if (llVipContainer == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvIntro;
            TextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvVipMoney;
            TextView tvVipMoney = rootView.findViewById(id);
            if (tvVipMoney == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemViewMyWalterBinding((ConstraintLayout) rootView, llVipContainer, tvIntro,
                    tvVipMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
