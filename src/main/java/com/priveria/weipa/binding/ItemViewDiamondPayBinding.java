/*
 * Binds item_view_diamond_pay: a ConstraintLayout root with two containers and three TextViews.
 * The inflate overloads create the tree and call bind, which resolves the five children by id and
 * throws if any is missing. The field vipContainer is a ConstraintLayout although its id is
 * llVipContainer.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 封装活动或片段布局的布局绑定类。
 *
 * <p>此类生成的内容取决于根布局XML文件。
 * <ul>
 *      <li>布局：<code>item_view_diamond_pay.xml</code>
 * </ul>
 */
public final class ItemViewDiamondPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * centerContainer holds the view with id llCenterContainer; field names drop the ll and tv
     * prefixes.
     */
    @NonNull
    public final LinearLayout centerContainer;

    /**
     * Typed as ConstraintLayout, so code using it must not treat it as a LinearLayout despite the
     * id.
     */
    @NonNull
    public final ConstraintLayout vipContainer;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView vipMoneyView;

    private ItemViewDiamondPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCenterContainer, @NonNull ConstraintLayout llVipContainer,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVipMoney) {
        this.rootView = rootView;
        this.centerContainer = llCenterContainer;
        this.vipContainer = llVipContainer;
        this.tipsView = tvTips;
        this.titleView = tvTitle;
        this.vipMoneyView = tvVipMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewDiamondPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDiamondPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_view_diamond_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewDiamondPayBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = R.id.llCenterContainer;
            LinearLayout llCenterContainer = (LinearLayout) rootView.findViewById(id);
            if (llCenterContainer == null) {
                break missingId;
            }

            id = R.id.llVipContainer;
            // This lookup casts to ConstraintLayout, while the previous one casts to LinearLayout.
            // Swapping the view classes in the layout makes bind throw ClassCastException.
            ConstraintLayout llVipContainer = (ConstraintLayout) rootView.findViewById(id);
            if (llVipContainer == null) {
                break missingId;
            }

            // The three text views are looked up after both containers, so a missing container is
            // reported before any missing text view.
            id = com.hj.chen.lao0713.R.id.tvTips;
            TextView tvTips = (TextView) rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvVipMoney;
            TextView tvVipMoney = (TextView) rootView.findViewById(id);
            if (tvVipMoney == null) {
                break missingId;
            }

            return new ItemViewDiamondPayBinding((ConstraintLayout) rootView, llCenterContainer,
                    llVipContainer, tvTips, tvTitle, tvVipMoney);
        }
        // Resolves the failed id to a readable name before throwing, so the message shows the
        // entry name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
