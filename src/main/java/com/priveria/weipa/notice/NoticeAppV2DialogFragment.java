/*
 * Shows a centred notice dialog with body text taken from its arguments, and reports taps on the
 * close icon or confirm button to an optional listener before dismissing itself. The three factory
 * methods build the argument Bundle. initArguments copies that Bundle into fields, and initViews
 * binds the views and fills in the text. initViews therefore relies on initArguments having run
 * first. The cancel flags are read back through isDialogCancelable and isCanceledOnTouchOutside,
 * and every factory sets both to true. The ButterKnife binding made in initViews is released in
 * onDestroyView.
 */
package com.priveria.weipa.notice;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.weipa.R;
import com.priveria.weipa.model.NoticeMessage;

import java.util.ArrayList;

public class NoticeAppV2DialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_notice_close)
    ImageView ivNoticeClose;
    @BindView(R.id.rl_top)
    CardView rlTop;
    @BindView(R.id.tvNoticeContent)
    TextView tvNoticeContent;
    /**
     * Handle returned by ButterKnife.bind in initViews; onDestroyView calls unbind on it, so it
     * must be set before the view is destroyed.
     */
    Unbinder unbinder;

    private String title;
    private String enTitle;
    private String noticeContent;
    private String sureText;
    /**
     * Stored by newInstanceWithMessages as a Serializable, which ArrayList itself is; it is null
     * for the other two factories.
     */
    private ArrayList<NoticeMessage> messages;
    /**
     * Both flags start as true but initArguments overwrites them from the Bundle, where a missing
     * key reads as false.
     */
    private boolean cancelAble = true;
    private boolean cancelAbleOutside = true;

    /**
     * Carries no body text, so noticeContent stays null and initViews leaves the content view
     * empty.
     */
    public static NoticeAppV2DialogFragment newInstanceWithMessages(ArrayList<NoticeMessage> messages) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("messages", messages);
        bundle.putBoolean("isCancelAble", true);
        bundle.putBoolean("isCancelAbleOutSide", true);
        NoticeAppV2DialogFragment dialogFragment = new NoticeAppV2DialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public static NoticeAppV2DialogFragment newInstanceWithContent(String noticeContent) {
        Bundle bundle = new Bundle();
        bundle.putString("noticeContent", noticeContent);
        bundle.putBoolean("isCancelAble", true);
        bundle.putBoolean("isCancelAbleOutSide", true);
        NoticeAppV2DialogFragment dialogFragment = new NoticeAppV2DialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Same as newInstanceWithContent plus a title key; every key string here must match the one
     * read in initArguments.
     */
    public static NoticeAppV2DialogFragment newInstanceWithTitle(String title, String noticeContent) {
        Bundle bundle = new Bundle();
        bundle.putString("noticeContent", noticeContent);
        bundle.putBoolean("isCancelAble", true);
        bundle.putBoolean("isCancelAbleOutSide", true);
        bundle.putString("title", title);
        NoticeAppV2DialogFragment dialogFragment = new NoticeAppV2DialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Shows the dialog tagged with the simple class name only when the activity is a
     * FragmentActivity; for any other Activity the call does nothing.
     */
    public void showFromActivity(Activity activty) {
        if (activty instanceof FragmentActivity) {
            show(((FragmentActivity)activty).getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected boolean isDialogCancelable() {
        return cancelAble;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return cancelAbleOutside;
    }

    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        // Unchecked cast of whatever was stored under messages; this yields null when the content
        // or title factory was used.
        this.messages = (ArrayList<NoticeMessage>) arguments.getSerializable("messages");
        this.title = arguments.getString("title");
        this.noticeContent = arguments.getString("noticeContent");
        this.enTitle = arguments.getString("enTitle");
        this.sureText = arguments.getString("sureText");
        this.cancelAble = arguments.getBoolean("isCancelAble");
        this.cancelAbleOutside = arguments.getBoolean("isCancelAbleOutSide");

    }

    @Override
    protected void initViews(View mView) {
        unbinder = ButterKnife.bind(this, mView);
        tvNoticeContent.setText(noticeContent);
        // requireActivity throws if the fragment is detached, which does not happen while its view
        // is being set up.
        tvNoticeContent.setLinkTextColor(ContextCompat.getColor(requireActivity(), R.color.color_231_25_29));

    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_notice_message_v2;
    }

    /**
     * onCancel fires for the close icon and onConfirm for the confirm button, in both cases before
     * the dialog dismisses.
     */
    public interface NoticeAppV2Listener {
        void onCancel();

        void onConfirm();
    }

    NoticeAppV2Listener listener;

    /**
     * Stores the listener in the callback field inherited from BaseDialogFragment.
     */
    public void setDismissListener(DismissListener showDismissFragmentListener) {
        this.callback = showDismissFragmentListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }




    /**
     * Each click notifies the listener if one is set, then calls dismissAllowingStateLoss, which
     * does not throw if the activity has already saved its state.
     */
    @OnClick({R.id.iv_notice_close, R.id.tv_update_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_notice_close:
                if (listener != null) {
                    listener.onCancel();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_update_btn:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setListener(NoticeAppV2Listener noticeAppDialogFragmentListener) {
        this.listener = noticeAppDialogFragmentListener;
    }
}
