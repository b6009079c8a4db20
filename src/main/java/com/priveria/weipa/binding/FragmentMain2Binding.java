/*
 * Binds the fragment_main_2 layout, rooted at a FrameLayout, to twelve typed child references: a
 * blur view, two BLButton buttons, a container frame, two image views, a ConstraintLayout mask and
 * five radio buttons. inflate builds the tree and delegates to bind, which looks each child up by
 * id in field order and stops at the first one missing. A returned binding therefore holds every
 * view, and callers reach them through the public final fields.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.priveria.weipa.R;
import com.noober.background.view.BLButton;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and set
 * once, so a binding cannot be re-pointed at another view tree.
 */
public final class FragmentMain2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final BLButton btnDismiss;

    @NonNull
    public final BLButton buyVipView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView itvBlur;

    @NonNull
    public final ConstraintLayout maskLayout;

    @NonNull
    public final RadioButton rbtn0;

    @NonNull
    public final RadioButton rbtn1;

    @NonNull
    public final RadioButton rbtn2;

    @NonNull
    public final RadioButton rbtn3;

    @NonNull
    public final RadioButton rbtn4;

    /**
     * Parameter order must match the argument order in bind exactly, because several parameters
     * share a type (two BLButtons, two ImageViews, five RadioButtons) and a swapped pair would
     * still compile.
     */
    private FragmentMain2Binding(@NonNull FrameLayout rootView, @NonNull RealtimeBlurView blurView,
            @NonNull BLButton btnDismiss, @NonNull BLButton buyVipView,
            @NonNull FrameLayout container, @NonNull ImageView imgBg, @NonNull ImageView itvBlur,
            @NonNull ConstraintLayout maskLayout, @NonNull RadioButton rbtn0,
            @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3,
            @NonNull RadioButton rbtn4) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.btnDismiss = btnDismiss;
        this.buyVipView = buyVipView;
        this.container = container;
        this.imgBg = imgBg;
        this.itvBlur = itvBlur;
        this.maskLayout = maskLayout;
        this.rbtn0 = rbtn0;
        this.rbtn1 = rbtn1;
        this.rbtn2 = rbtn2;
        this.rbtn3 = rbtn3;
        this.rbtn4 = rbtn4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it without
        // adding the view; addView then adds it only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMain2Binding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters; if both blur_view and
            // rbtn4 were absent, the message would name only blur_view, because the first failure
            // breaks out.
            id = R.id.blur_view;
            RealtimeBlurView blurView = rootView.findViewById(id);
            if (blurView == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.btnDismiss;
            BLButton btnDismiss = rootView.findViewById(id);
            if (btnDismiss == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.buyVipView;
            BLButton buyVipView = rootView.findViewById(id);
            if (buyVipView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.itv_blur;
            ImageView itvBlur = rootView.findViewById(id);
            if (itvBlur == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.maskLayout;
            ConstraintLayout maskLayout = rootView.findViewById(id);
            if (maskLayout == null) {
                break missingId;
            }

            // rbtn0 through rbtn4 are each required; a layout with fewer radio buttons makes bind
            // throw at the first absent one.
            id = com.hj.chen.lao0713.R.id.rbtn0;
            RadioButton rbtn0 = rootView.findViewById(id);
            if (rbtn0 == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.rbtn1;
            RadioButton rbtn1 = rootView.findViewById(id);
            if (rbtn1 == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.rbtn2;
            RadioButton rbtn2 = rootView.findViewById(id);
            if (rbtn2 == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.rbtn3;
            RadioButton rbtn3 = rootView.findViewById(id);
            if (rbtn3 == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.rbtn4;
            RadioButton rbtn4 = rootView.findViewById(id);
            if (rbtn4 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the FrameLayout cast throws
            // ClassCastException if the root is a different type.
            return new FragmentMain2Binding((FrameLayout) rootView, blurView, btnDismiss,
                    buyVipView, container, imgBg, itvBlur, maskLayout, rbtn0, rbtn1, rbtn2, rbtn3,
                    rbtn4);
        }
        // id still holds the value of the failed lookup, so the message reads "Missing required
        // view with ID: " followed by that view's package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
