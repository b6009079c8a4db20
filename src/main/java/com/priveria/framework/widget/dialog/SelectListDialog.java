/*
 * Bottom sheet of text rows built from a string list: tapping a row dismisses the dialog and
 * reports its index, and a final cancel row only dismisses. The Builder puts the items and the
 * outside-touch flag into the arguments Bundle, so they survive re-creation. onCreateView builds
 * the rows from that Bundle and onStart shapes the window. The click listener lives only in a
 * field.
 */
package com.priveria.framework.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

/**
 * 底部选择列表：点一项回调其位置并关闭，最下方是"取消"
 */
public class SelectListDialog extends DialogFragment {

    private static final String KEY_ITEMS = "items";
    private static final String KEY_CANCELED_ON_TOUCH_OUTSIDE = "canceledOnTouchOutside";

    /**
     * Not saved in the arguments, so a re-created dialog has no listener and item taps then only
     * dismiss.
     */
    private OnItemClickListener onItemClickListener;

    public SelectListDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /**
     * 在该Activity上显示，Activity须为FragmentActivity
     */
    public void show(Activity activity) {
        // Throws ClassCastException unless the activity is a FragmentActivity; the tag is the
        // class's simple name.
        show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ArrayList<String> items = requireArguments().getStringArrayList(KEY_ITEMS);
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // Copied into a final local so each row's lambda keeps its own index; items
                // ["A","B"] give positions 0 and 1.
                final int position = i;
                root.addView(createRow(items.get(i), v -> {
                    // Dismisses before calling back; the state-loss variant avoids an exception
                    // when the host state has already been saved.
                    dismissAllowingStateLoss();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }));
                View line = new View(requireContext());
                line.setBackgroundColor(0xFFEEEEEE);
                // A 1px line follows every item, the last one included, so the cancel row sits
                // under a line; with null or empty items only the cancel row appears.
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
        root.addView(createRow("取消", v -> dismissAllowingStateLoss()));
        return root;
    }

    private TextView createRow(String text, View.OnClickListener listener) {
        TextView row = new TextView(requireContext());
        row.setText(text);
        row.setTextColor(Color.rgb(51, 51, 51));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setGravity(Gravity.CENTER);
        // This is a minimum height of 50dp, so longer text can make the row taller.
        row.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getResources().getDisplayMetrics()));
        row.setOnClickListener(listener);
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Read here, after super has created and shown the dialog; a missing key means true.
        dialog.setCanceledOnTouchOutside(requireArguments().getBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, true));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background and match_parent width let the white rows span the
            // screen from edge to edge at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class Builder {
        /**
         * With these defaults the dialog can be cancelled both by back and by touching outside.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private ArrayList<String> items;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setItems(ArrayList<String> items) {
            this.items = items;
            return this;
        }

        public SelectListDialog build() {
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_ITEMS, items);
            args.putBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
            SelectListDialog dialog = new SelectListDialog();
            dialog.setArguments(args);
            // Cancelable is set on the fragment itself, not in the Bundle.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
