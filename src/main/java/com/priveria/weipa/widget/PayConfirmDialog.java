/*
 * The Builder puts the price and the package JSON into the fragment's arguments, which survive
 * recreation, while the listener is a plain field that does not. onCreateView parses the JSON,
 * fills the PayTypeView and the texts, and wires the close and confirm buttons. Confirm reads the
 * PayTypeView selection each time it is tapped.
 */
package com.priveria.weipa.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.hj.chen.lao0713.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.widget.PayTypeView;

/**
 * The last step before an order: shows the price and the package's payment methods (the first
 * one chosen), and on confirm hands the package id and the chosen method's id to the listener.
 * The dialog stays open; the listener disables the confirm button while its order request runs
 * and dismisses the dialog when it answers.
 */
public class PayConfirmDialog extends BottomSheetDialogFragment {

    public interface PayConfirmListener {
        void onPayConfirm(PayConfirmDialog dialog, int modelId, String paymentId);
    }

    private static final String ARG_PRICE = "price";
    private static final String ARG_CONTENT = "content";

    private PayConfirmListener listener;
    private TextView confirmButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener == null) {
            // Recreated by the system without its listener; the caller has to show it again.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_charge, container, false);
        // requireArguments throws when the dialog wasn't made by the Builder.
        Bundle args = requireArguments();
        // Gson gives null for a missing content string, so the Builder must be given content or
        // the next line fails.
        final VipListsModel model = new Gson().fromJson(args.getString(ARG_CONTENT), VipListsModel.class);
        final PayTypeView payTypeView = view.findViewById(R.id.pay_type_view);
        payTypeView.setData(model.payment);
        // Without a title, the layout's own heading stays.
        if (!TextUtils.isEmpty(model.title)) {
            ((TextView) view.findViewById(R.id.tv_tip_head)).setText(model.title);
        }
        ((TextView) view.findViewById(R.id.tv_money)).setText("支付金额  " + args.getString(ARG_PRICE) + "元");
        // dismissAllowingStateLoss doesn't throw if the activity has already saved its state.
        view.findViewById(R.id.iv_dismiss).setOnClickListener(v -> dismissAllowingStateLoss());
        // The field stays null until the view is created, so the button getters return null before
        // then.
        confirmButton = view.findViewById(R.id.tv_confirm_recharge);
        confirmButton.setOnClickListener(v -> {
            VipListsModel.PaymentBean payment = payTypeView.getSelectedPayType();
            // With no selection a toast is shown and the dialog stays open; with no listener the
            // tap does nothing.
            if (payment == null) {
                ToastUtils.showShort("请选择支付方式呢");
            } else if (listener != null) {
                listener.onPayConfirm(this, model.id, payment.id);
            }
        });
        return view;
    }

    public PayConfirmDialog setListener(PayConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public PayConfirmDialog setOnConfirmListener(PayConfirmListener listener) {
        return setListener(listener);
    }

    public PayConfirmDialog setOnPayClickListener(PayConfirmListener listener) {
        return setListener(listener);
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getSubmitButton() {
        return confirmButton;
    }

    public TextView getPayButton() {
        return confirmButton;
    }

    public void show(Activity activity) {
        // Any other Activity shows nothing; the tag lets the fragment manager find the dialog
        // again.
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), "PayConfirmDialog");
        }
    }

    /**
     * Holds the values until build(); setPrice takes the text exactly as it is shown before "元".
     */
    public static class Builder {
        private String price;
        private String content;

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        /** The package (a VipListsModel) as JSON. */
        public Builder setContent(String json) {
            this.content = json;
            return this;
        }

        public Builder setPayInfo(String json) {
            return setContent(json);
        }

        public Builder setData(String json) {
            return setContent(json);
        }

        public PayConfirmDialog build() {
            Bundle args = new Bundle();
            args.putString(ARG_PRICE, price);
            // Unset values are stored as null.
            args.putString(ARG_CONTENT, content);
            PayConfirmDialog dialog = new PayConfirmDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
