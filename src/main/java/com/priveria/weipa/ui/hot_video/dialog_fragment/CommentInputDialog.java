/*
 * Dialog that hosts an InputMessageFragment for writing a comment. It inflates its own layout and
 * puts the child fragment into the fl_content container when its views are set up.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.weipa.R;

public class CommentInputDialog extends BaseDialogFragment {

    /**
     * Starts with an empty argument bundle, so no state is passed in at creation.
     */
    public static CommentInputDialog newInstance() {
        Bundle args = new Bundle();
        CommentInputDialog fragment = new CommentInputDialog();
        fragment.setArguments(args);
        return fragment;
    }

    SendMessageListener listener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pans the dialog window instead of resizing it when the soft keyboard opens, which keeps
        // the focused input visible.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected void initViews(View view) {
        InputMessageFragment inputMessageFragment = InputMessageFragment.newInstance();
        // replace() discards whatever fragment is already in fl_content, so the container holds a
        // single input fragment. The class simple name is its tag.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, inputMessageFragment, inputMessageFragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_input_message_2;
    }

    /**
     * 设置发送消息监听器
     **/
    public void setSendMessageListener(SendMessageListener onSendMessageClickListener) {
        listener = onSendMessageClickListener;
    }

}
