/*
 * Holds typed references to the views of the act_bind_phone layout, so callers reach the bind
 * button, the phone and code inputs, the countdown view, the two input rows, the title and the
 * three texts without looking them up again. Either inflate overload creates the view tree and
 * passes it to bind. bind finds each required view by id and, if one is absent, throws a
 * NullPointerException naming the first one missing. bind can also be called directly on a tree
 * that is already inflated. All references are final and set once in the private constructor, so
 * they stay tied to the one tree passed in.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.ClearAbleEditText;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.CountDownTextView;

public final class BindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button bindNowButton;

    @NonNull
    public final ClearAbleEditText phoneInput;

    @NonNull
    public final ClearAbleEditText validateInput;

    @NonNull
    public final CountDownTextView countDownView;

    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final RelativeLayout validateLayout;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView tipText;

    /**
     * Private, so only bind creates instances, and it does so only after every lookup has
     * succeeded; this is why each field can be marked NonNull.
     */
    private BindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindNow,
            @NonNull ClearAbleEditText etPhone, @NonNull ClearAbleEditText etValidate,
            @NonNull CountDownTextView mCountDownTextView, @NonNull RelativeLayout rlAccount,
            @NonNull RelativeLayout rlValidate, @NonNull TitleView titleView,
            @NonNull TextView tvCountryCode, @NonNull TextView tvLeft, @NonNull TextView tvTip) {
        this.root = rootView;
        this.bindNowButton = btnBindNow;
        this.phoneInput = etPhone;
        this.validateInput = etValidate;
        this.countDownView = mCountDownTextView;
        this.accountLayout = rlAccount;
        this.validateLayout = rlValidate;
        this.titleView = titleView;
        this.countryCodeText = tvCountryCode;
        this.leftText = tvLeft;
        this.tipText = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given; the parent only supplies
        // LayoutParams. An attaching inflate would return the parent instead, and bind would then
        // search and cast the wrong view, so attaching is done with addView below.
        View root = inflater.inflate(R.layout.act_bind_phone, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindPhoneBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // Lookups run in a fixed order, so only the first missing view is reported. The ids come
        // from two R classes, this package's R and com.hj.chen.lao0713.R, and each must name a
        // view inside this layout tree.
        missingId: {
            id = com.hj.chen.lao0713.R.id.btn_bind_now;
            Button btnBindNow = rootView.findViewById(id);
            if (btnBindNow == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.et_phone;
            ClearAbleEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.et_validate;
            ClearAbleEditText etValidate = rootView.findViewById(id);
            if (etValidate == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.mCountDownTextView;
            CountDownTextView mCountDownTextView = rootView.findViewById(id);
            if (mCountDownTextView == null) {
                break missingId;
            }

            id = R.id.rl_account;
            RelativeLayout rlAccount = rootView.findViewById(id);
            if (rlAccount == null) {
                break missingId;
            }

            id = R.id.rl_validate;
            RelativeLayout rlValidate = rootView.findViewById(id);
            if (rlValidate == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tvTip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new BindPhoneBinding((LinearLayout) rootView, btnBindNow, etPhone, etValidate,
                    mCountDownTextView, rlAccount, rlValidate, titleView, tvCountryCode, tvLeft,
                    tvTip);
        }
        // id still holds the last id tried, which is the one that found nothing. For example, a
        // layout without tv_left leaves id at R.id.tv_left, and the message ends with that
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
