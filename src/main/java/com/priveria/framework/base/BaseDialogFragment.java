/*
 * Provides a base for dialog fragments that appear at the bottom of the screen by default.
 * onCreateDialog removes the title bar. onCreateView passes any arguments to initArguments and
 * then inflates getViewRes. onViewCreated calls initViews and applies the cancel settings. onStart
 * styles the window: transparent background, an optional animation, full display width, and the
 * height, dim amount and gravity taken from overridable hooks. An optional DismissListener in
 * callback is told before each show and when the fragment is destroyed.
 */
package com.priveria.framework.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priveria.framework.R;

/**
 * dialog基类
 *
 */
public abstract class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    /**
     * A dim amount of 0 leaves the content behind the dialog undimmed.
     */
    private static final float DEFAULT_DIM_AMOUNT = 0.0f;
    /**
     * May be null, in which case the show and destroy hooks skip it; subclasses assign it.
     */
    protected DismissListener callback;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here, before the fragment's view becomes the dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // initArguments only runs when a bundle was set with setArguments; without one it is
        // skipped.
        if (null != arguments) {
            initArguments(arguments);
        }
        // Inflated with attachToRoot set to false, because the dialog fragment places the view
        // into its dialog itself.
        View contentView = inflateContentView(inflater, container);
        return contentView;
    }

    protected void initArguments(Bundle arguments) {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        // setCanceledOnTouchOutside covers only taps outside the dialog, while setCancelable also
        // covers the back key.
        setCancelable(isDialogCancelable());
    }

    protected boolean isDialogCancelable() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The dialog's window can be null, in which case no styling is applied.
        if (null != window) {
            // Replaces the default window background, so only the inflated layout draws behind the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            if (isAnimated()) {
                // The animation style is set only when isAnimated returns true; otherwise the
                // window's default animation stays.
                params.windowAnimations = R.style.BottomDialogFragmentAnimation;
            }
            // The width is the display's full width in pixels, for example 1080 on a display 1080
            // pixels wide.
            params.width = getScreenWidth(getActivity());
            // WRAP_CONTENT by default, so the height follows the inflated layout.
            params.height = getDialogHeight();
            params.dimAmount = getDimAmount();
            params.gravity = getGravity();
            window.setAttributes(params);
        }
    }

    /**
     * 动画效果 默认有
     */
    public boolean isAnimated() {
        return true;
    }

    /**
     * 相对位置 底部
     */
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    /**
     * 背景昏暗度
     */
    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    /**
     * 展示高度
     */
    public int getDialogHeight(){
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 展示宽度
     */
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getScreenHeight(Activity context) {
        // Returns the display height in pixels, as reported by the activity's window manager.
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }

    protected int getScreenWidth(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getWidth();
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    private View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        // getViewRes must name a valid layout, because it is inflated without any check.
        return inflater.inflate(getViewRes(), container, false);
    }


    protected abstract int getViewRes();

    /**
     * 子View实现
     */
    protected abstract void initViews(View contentView);


    @Override
    public void onClick(View v) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Both show overloads notify the callback before delegating; this overload returns the id
        // of the committed transaction.
        if (callback != null) {
            callback.onBeforeShow();
        }
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (callback != null) {
            callback.onBeforeShow();
        }
        super.show(manager, tag);
    }

    @Override
    public void onDestroy() {
        // Called from onDestroy, so the listener hears about it when the fragment itself is
        // destroyed, before super runs.
        if (callback != null) {
            callback.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Receives a call before each show and one when the dialog fragment is destroyed.
     */
    public interface DismissListener {
        void onBeforeShow();
        void dismiss();
    }
}
