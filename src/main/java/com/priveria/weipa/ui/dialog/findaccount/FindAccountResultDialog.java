/*
 * A DialogFragment that shows the outcome of an account recovery. Builder puts result, findType
 * and desc into the arguments, so they survive the fragment being recreated. onViewCreated reads
 * them to fill the status line and the optional description, and the confirm button closes the
 * dialog before reporting the result to the listener the caller sets after build.
 */
package com.priveria.weipa.ui.dialog.findaccount;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.priveria.weipa.R;

/**
 * The result of an account recovery: success or failure, with the server's reason. The button
 * closes the dialog and reports whether the recovery succeeded.
 */
public class FindAccountResultDialog extends DialogFragment {

    /**
     * Held only in memory and not in the arguments, so a dialog the system recreates has no
     * listener, and its button then only closes it.
     */
    private OnClickSubmitListener onClickSubmitListener;

    public interface OnClickSubmitListener {
        void onSubmit(boolean result);
    }

    public FindAccountResultDialog setOnClickSubmitListener(OnClickSubmitListener listener) {
        this.onClickSubmitListener = listener;
        return this;
    }

    public void showFromActivity(Activity activity) {
        // Does nothing if the activity is not a FragmentActivity or is finishing, because then
        // there is no support fragment manager or the screen is going away.
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), "FindAccountResultDialog");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_find_account_result, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was created without Builder.build, which is the
        // only place the arguments are set.
        Bundle args = requireArguments();
        final boolean result = args.getBoolean("result");
        // findType 2: recovered by scanning the account card
        String what = args.getInt("findType") == 2 ? "身份卡找回" : "找回账号";
        ((TextView) view.findViewById(R.id.tv_status)).setText(what + (result ? "成功" : "失败"));
        String desc = args.getString("desc");
        TextView tvDesc = view.findViewById(R.id.tv_status_desc);
        tvDesc.setText(desc);
        // An empty or missing desc hides the description line instead of leaving a blank gap.
        tvDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setText("确定");
        tvSure.setOnClickListener(v -> {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once
            // the activity has saved its state; the result is reported after the dismiss is
            // requested.
            dismissAllowingStateLoss();
            if (onClickSubmitListener != null) {
                onClickSubmitListener.onSubmit(result);
            }
        });
    }

    /**
     * Builder fields that are never set give result false, findType 0 and desc null, so the dialog
     * then shows the general recovery failure with no description.
     */
    public static class Builder {
        private boolean result;
        private int findType;
        private String desc;

        public Builder setResult(boolean result) {
            this.result = result;
            return this;
        }

        public Builder setFindType(int findType) {
            this.findType = findType;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public FindAccountResultDialog build() {
            FindAccountResultDialog dialog = new FindAccountResultDialog();
            Bundle args = new Bundle();
            args.putBoolean("result", result);
            args.putInt("findType", findType);
            args.putString("desc", desc);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
