/*
 * Shows a centered notice dialog with an optional title, a message that may contain clickable
 * spans, and one confirm button. The factory methods pack the title, message, button text and
 * cancel flags into the argument Bundle. initArguments unpacks them into fields, and initViews,
 * after ButterKnife binding, writes those fields into the views. The layout's own title and button
 * text stay when the corresponding value is empty. Confirm notifies the listener and then
 * dismisses the dialog, and onDestroyView releases the bindings.
 */
package com.priveria.weipa.update;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.weipa.R;

public class NoticeAppDialogFragment extends BaseDialogFragment {
    private String sureText;
    Unbinder unbinder;

    /**
     * Stores no title or sureText, so getString later returns null and the layout's default title
     * and button text remain.
     */
    public static NoticeAppDialogFragment newInstance(CharSequence message) {
        Bundle args = new Bundle();
        args.putCharSequence("message", message);
        args.putBoolean("isCancelAble", true);
        args.putBoolean("isCancelAbleOutSide", true);
        NoticeAppDialogFragment fragment = new NoticeAppDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static NoticeAppDialogFragment newInstanceWithSureText(String message, String sureText) {
        return newInstanceWithTitle("温馨提示", message, sureText);
    }

    public static NoticeAppDialogFragment newInstanceWithTitle(String title, CharSequence message, String sureText) {
        Bundle args = new Bundle();
        // The title is stored with putSerializable, yet getString still reads it, because the
        // stored object is a String under the same key.
        args.putSerializable("title", title);
        args.putCharSequence("message", message);
        args.putSerializable("sureText", sureText);
        args.putBoolean("isCancelAble", true);
        args.putBoolean("isCancelAbleOutSide", true);
        NoticeAppDialogFragment fragment = new NoticeAppDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CharSequence message;
    private String title;

    /**
     * These defaults are overwritten in initArguments, where getBoolean returns false for a
     * missing key. Every factory here stores true for both flags.
     */
    private boolean cancelable = true;
    private boolean cancelableOutside = true;

    NoticeAppDialogListener listener;

    /**
     * Shows the dialog only for a FragmentActivity and does nothing otherwise. The simple class
     * name serves as the fragment tag.
     */
    public void show(Activity context) {
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context)
                    .getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public float getDimAmount() {
        // Dims the content behind the dialog by 30 percent.
        return 0.30f;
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
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        message = arguments.getCharSequence("message");
        title = arguments.getString("title");
        sureText = arguments.getString("sureText");
        cancelable = arguments.getBoolean("isCancelAble");
        cancelableOutside = arguments.getBoolean("isCancelAbleOutSide");
    }

    @Override
    protected void initViews(View mRootView) {
        unbinder = ButterKnife.bind(this, mRootView);
        tvDesText.setText(message);
        // LinkMovementMethod makes ClickableSpans in the message respond to taps. The transparent
        // highlight stops a colored flash on the pressed link.
        tvDesText.setMovementMethod(LinkMovementMethod.getInstance());
        tvDesText.setHighlightColor(Color.TRANSPARENT);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvUpdateBtn.setText(sureText);
        }
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_notice_message_v5;
    }

    public void setShowDismissListener(BaseDialogFragment.DismissListener showDismissFragmentListener) {
        this.callback = showDismissFragmentListener;
    }

    @BindView(com.hj.chen.lao0713.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des_text)
    TextView tvDesText;
    @BindView(R.id.fl_update_btn)
    TextView tvUpdateBtn;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and clears the button's listener. A second call
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.fl_update_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_update_btn: {
                if (listener != null) {
                    // The listener is told before the dialog closes. dismissAllowingStateLoss
                    // still dismisses after the activity has saved its state.
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
            }
            default:
                break;
        }
    }

    public void setListener(NoticeAppDialogFragment.NoticeAppDialogListener noticeAppDialogFragmentListener) {
        this.listener = noticeAppDialogFragmentListener;
    }

    public interface NoticeAppDialogListener {
        void onDismiss();

        void onConfirm();
    }
}
