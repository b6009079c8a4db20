/*
 * Binds the item_view_work_manager_child layout, a ConstraintLayout root with two image views and
 * eight text views, into one object with a public final field per view. inflate builds the tree
 * and calls bind, which resolves the ten children by id in the same order as the constructor
 * parameters. bind returns only when every lookup succeeds and otherwise throws naming the first
 * missing id, so callers never see a partly filled binding.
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

public final class ItemViewWorkManagerChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvIncomeNum;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvPlayNum;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoType;

    /**
     * All eight TextView parameters share a type, so their order must match the call in bind
     * exactly; a swapped pair would compile and attach the wrong views to those fields.
     */
    private ItemViewWorkManagerChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover, @NonNull ImageView ivMenu,
            @NonNull TextView tvDuration, @NonNull TextView tvIncomeNum,
            @NonNull TextView tvLikeNum, @NonNull TextView tvPlayNum, @NonNull TextView tvState,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVideoType) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivMenu = ivMenu;
        this.tvDuration = tvDuration;
        this.tvIncomeNum = tvIncomeNum;
        this.tvLikeNum = tvLikeNum;
        this.tvPlayNum = tvPlayNum;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVideoType = tvVideoType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewWorkManagerChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewWorkManagerChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params and attaching through addView keeps the inflated
        // root sized for the parent; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_view_work_manager_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewWorkManagerChildBinding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            // Lookups go ivCover, ivMenu, then the text views from tvDuration to tvVideoType; if
            // ivMenu and tvTitle were both missing, only ivMenu would be reported.
            id = com.hj.chen.lao0713.R.id.ivCover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.ivMenu;
            ImageView ivMenu = rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvDuration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvIncomeNum;
            TextView tvIncomeNum = rootView.findViewById(id);
            if (tvIncomeNum == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvLikeNum;
            TextView tvLikeNum = rootView.findViewById(id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvPlayNum;
            TextView tvPlayNum = rootView.findViewById(id);
            if (tvPlayNum == null) {
                break missingId;
            }

            // tvState and tvTime are searched only beneath this item's root, so other layouts that
            // use the same id names do not interfere here.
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

            id = com.hj.chen.lao0713.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvVideoType;
            TextView tvVideoType = rootView.findViewById(id);
            if (tvVideoType == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; the ConstraintLayout cast
            // throws ClassCastException for a different root type.
            return new ItemViewWorkManagerChildBinding((ConstraintLayout) rootView, ivCover, ivMenu,
                    tvDuration, tvIncomeNum, tvLikeNum, tvPlayNum, tvState, tvTime, tvTitle,
                    tvVideoType);
        }
        // The failing id is turned into its resource name for the message, so a missing
        // tvVideoType is reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
