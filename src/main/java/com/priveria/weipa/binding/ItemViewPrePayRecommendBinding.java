/*
 * Binds item_view_pre_pay_recommend: a ConstraintLayout root, one LinearLayout container and five
 * TextViews. Construction goes from inflate to bind to the private constructor. bind finds the six
 * children by id in order and throws on the first one that is missing. Unlike
 * ItemViewDiamondPayBinding, vipContainer is a LinearLayout here.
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
 *      <li>布局：<code>item_view_pre_pay_recommend.xml</code>
 * </ul>
 */
public final class ItemViewPrePayRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds llVipContainer, cast to LinearLayout. Field names drop the ll, tv and txt prefixes of
     * their ids.
     */
    @NonNull
    public final LinearLayout vipContainer;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView tipsView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView vipMoneyView;

    /**
     * Holds the view with id txt_count_down, the last one bind looks up.
     */
    @NonNull
    public final TextView countDownView;

    /**
     * Parameter order matches the lookup order in bind, from llVipContainer to txtCountDown.
     */
    private ItemViewPrePayRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llVipContainer, @NonNull TextView tvLabel,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvVipMoney,
            @NonNull TextView txtCountDown) {
        this.rootView = rootView;
        this.vipContainer = llVipContainer;
        this.labelView = tvLabel;
        this.tipsView = tvTips;
        this.titleView = tvTitle;
        this.vipMoneyView = tvVipMoney;
        this.countDownView = txtCountDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewPrePayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewPrePayRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate never attaches the root. addView does, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_view_pre_pay_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewPrePayRecommendBinding bind(@NonNull View rootView) {
        // 依次查找各个子视图，任何一个缺失时跳出并报告其资源名。
        int id;
        missingId: {
            id = R.id.llVipContainer;
            // This is a LinearLayout cast, so a different container class under this id throws
            // ClassCastException.
            LinearLayout llVipContainer = (LinearLayout) rootView.findViewById(id);
            if (llVipContainer == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvLabel;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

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

            id = R.id.txt_count_down;
            // txt_count_down is checked last, so the message names it only when the other five
            // children were all found.
            TextView txtCountDown = (TextView) rootView.findViewById(id);
            if (txtCountDown == null) {
                break missingId;
            }

            // All six fields are non-null from here on. The root must be a ConstraintLayout for
            // this cast.
            return new ItemViewPrePayRecommendBinding((ConstraintLayout) rootView, llVipContainer,
                    tvLabel, tvTips, tvTitle, tvVipMoney, txtCountDown);
        }
        // getResourceName can itself throw Resources.NotFoundException if the id is unknown to the
        // root's resources, replacing this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
