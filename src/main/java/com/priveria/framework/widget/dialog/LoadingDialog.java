/*
 * Shows a centered progress dialog with an optional line of text, sized to its content unless
 * setSize overrides the width or height. LoadingBuilder puts the default message and cancel
 * options into the arguments. A tip passed later to showWithTip is kept only in a field and takes
 * priority over that message when the view is built. showWithTip and showIfNotShown each check
 * whether the dialog is already added or pending before showing; otherwise they update the text of
 * the existing view. setSize must be called before the view is created to take effect.
 */
package com.priveria.framework.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.priveria.framework.R;
import com.priveria.framework.base.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {

    private RelativeLayout loadLayout;
    private ProgressBar progressBar;
    private TextView messageView;

    /**
     * Text chosen per show call and not stored in the arguments; when non-empty, it wins over
     * message in initViews.
     */
    private CharSequence tip;
    private CharSequence message;
    private boolean cancelable;
    private boolean cancelableOutside;
    private float dimAmount;

    /**
     * Pixel sizes from setSize. Zero (the default) or a negative value keeps the layout's own
     * size.
     */
    private int width;
    private int height;

    private static LoadingDialog newInstance(LoadingBuilder builder) {
        Bundle args = new Bundle();
        args.putCharSequence("message", builder.message);
        args.putBoolean("isCancelable", builder.cancelable);
        args.putBoolean("isCancelableOutside", builder.cancelableOutside);
        args.putFloat("dimamount", builder.dimAmount);
        LoadingDialog fragment = new LoadingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the dialog is already added, only the shown text changes, and a non-empty tip is needed
     * to change it.
     */
    public void showWithTip(Activity activity, CharSequence tip) {
        if (activity instanceof FragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            this.tip = tip;

            if (!isAdded()) {
                // A show still pending already has a fragment manager; its initView picks up the tip.
                if (getFragmentManager() == null) {
                    this.show(supportFragmentManager, getClass().getSimpleName());
                }
            } else {
                setMessage(tip);
            }
        }
    }

    /**
     * Empty text is ignored and the line is never hidden here, so earlier text stays. It writes to
     * messageView, so initViews must have run first.
     */
    public void setMessage(CharSequence tip) {
        if (!TextUtils.isEmpty(tip)) {
            messageView.setText(tip);
            messageView.setVisibility(View.VISIBLE);
        }
    }


    public void showIfNotShown(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // Clearing the tip makes a freshly built view fall back to the builder message. For
            // example, a builder message "Loading" is shown rather than a tip left over from an
            // earlier showWithTip.
            this.tip = "";
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // getFragmentManager() is set as soon as show() is called, so a show still pending
            // counts too: two loads starting in the same pass add the dialog once.
            if (!isAdded() && !isVisible() && !isRemoving() && getFragmentManager() == null
                    && supportFragmentManager.findFragmentByTag(getClass().getSimpleName()) == null) {
                this.show(supportFragmentManager.beginTransaction(), getClass().getSimpleName());
            } else {
                // tip is empty at this point, so setMessage leaves any existing text unchanged.
                setMessage(tip);
            }
        }
    }

    /**
     * Only stores the sizes; initViews applies them, so a call made after the view exists takes
     * effect only when the view is built again.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);

        if (bundle != null) {
            this.message = bundle.getCharSequence("message");
            this.cancelableOutside = bundle.getBoolean("isCancelableOutside", true);
            this.cancelable = bundle.getBoolean("isCancelable", true);
            this.dimAmount = bundle.getFloat("dimamount", 0.5F);
        }
    }


    @Override
    protected int getScreenHeight(Activity activity) {
        // Returns the wrap-content constant instead of a height measured from the activity.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isDialogCancelable() {
        return cancelable;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return cancelableOutside;
    }

    @Override
    public float getDimAmount() {
        return dimAmount;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initViews(View view) {

        loadLayout = view.findViewById(R.id.loadLayout);
        messageView = view.findViewById(R.id.tv_message);
        progressBar = view.findViewById(R.id.progress);

        // Text priority: a non-empty tip, else a non-empty builder message, else the line is
        // hidden.
        if (TextUtils.isEmpty(tip)) {
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        } else {
            messageView.setText(tip);
            messageView.setVisibility(View.VISIBLE);
        }

        // The cast requires loadLayout's parent to be a FrameLayout. The params object is changed
        // in place.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) loadLayout.getLayoutParams();
        if (width > 0) {
            layoutParams.width = width;
        }

        if (height > 0) {
            layoutParams.height = height;
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_common_loading;
    }

    /**
     * Unset cancel flags stay false and dimAmount starts at 0.5; newInstance writes all four
     * values into the arguments.
     */
    public static class LoadingBuilder {
        private CharSequence message;
        private boolean cancelable;
        private boolean cancelableOutside;
        private float dimAmount = 0.5F;

        public LoadingBuilder() {
        }

        public LoadingBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public LoadingBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public LoadingBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }


        public LoadingDialog build() {
            return LoadingDialog.newInstance(this);
        }
    }


}
