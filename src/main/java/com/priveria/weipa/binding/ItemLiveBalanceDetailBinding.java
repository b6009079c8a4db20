/*
 * Binds the item_live_balance_detail layout, whose ConstraintLayout root holds four text views
 * exposed as diamondNum, diamondTitle, state and time. The inflate overloads create the item view
 * and call bind. bind resolves the four text views by id one after another and either returns the
 * binding or throws for the first missing id.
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

public final class ItemLiveBalanceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView diamondNum;

    @NonNull
    public final TextView diamondTitle;

    @NonNull
    public final TextView state;

    @NonNull
    public final TextView time;

    /**
     * Each tv-prefixed parameter is stored in a field without the prefix; tvDiamondNum becomes
     * diamondNum, so callers use the shorter names.
     */
    private ItemLiveBalanceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDiamondNum, @NonNull TextView tvDiamondTitle,
            @NonNull TextView tvState, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.diamondNum = tvDiamondNum;
        this.diamondTitle = tvDiamondTitle;
        this.state = tvState;
        this.time = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false lets the inflater build layout params for it without
        // adding the view; passing attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_live_balance_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBalanceDetailBinding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            // All four ids are required; the first null result stops the search, so at most one
            // missing id is reported.
            id = com.hj.chen.lao0713.R.id.tvDiamondNum;
            TextView tvDiamondNum = rootView.findViewById(id);
            if (tvDiamondNum == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvDiamondTitle;
            TextView tvDiamondTitle = rootView.findViewById(id);
            if (tvDiamondTitle == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemLiveBalanceDetailBinding((ConstraintLayout) rootView, tvDiamondNum,
                    tvDiamondTitle, tvState, tvTime);
        }
        // The message names the id resource, so a layout without tvState reports that name rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
