/*
 * Holds typed references to the four child views of the dialog_fragment_vip_pay_type layout under
 * a LinearLayout root. The inflate methods build the view tree and hand it to bind. bind resolves
 * each child by id in a fixed order and either returns the complete binding or throws naming the
 * first absent id, so a returned binding never has a null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogFragmentVipPayTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView moneyNum;

    @NonNull
    public final TextView pay;

    @NonNull
    public final TextView payAmount;

    /**
     * Parameters keep the layout id names while the public fields use shorter ones: moneyNum
     * receives tvMoneyNum, pay receives tv_pay and payAmount receives tvZhiFuJinEr.
     */
    private DialogFragmentVipPayTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvMoneyNum,
            @NonNull TextView tvPay, @NonNull TextView tvZhiFuJinEr) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.moneyNum = tvMoneyNum;
        this.pay = tvPay;
        this.payAmount = tvZhiFuJinEr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentVipPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentVipPayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params built for it; attaching happens
        // separately and only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_vip_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentVipPayTypeBinding bind(@NonNull View rootView) {
        // Breaks out with id holding the first required view that is missing.
        int id;
        missingId: {
            id = com.hj.chen.lao0713.R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvMoneyNum;
            TextView tvMoneyNum = rootView.findViewById(id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvZhiFuJinEr;
            TextView tvZhiFuJinEr = rootView.findViewById(id);
            if (tvZhiFuJinEr == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast assumes the layout root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new DialogFragmentVipPayTypeBinding((LinearLayout) rootView, recyclerView,
                    tvMoneyNum, tvPay, tvZhiFuJinEr);
        }
        // getResourceName turns the failing id into its package:type/name form for the message, so
        // an absent tv_pay view gives a message ending in id/tv_pay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
