/*
 * Dialog fragment with a comment box and send button that reports to a SendMessageListener.
 * Tapping send and the keyboard's send action both go through sendMessage, which drops empty text
 * and passes the message on as a non-barrage send. Both show overloads call the listener's onShow
 * first. Destroying the dialog calls dismiss and hides the keyboard. After each resume, a delayed
 * task focuses the box and asks for the keyboard.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.weipa.R;

public class CommentInputFragment  extends BaseDialogFragment {
    public static CommentInputFragment newInstance() {

        Bundle args = new Bundle();

        CommentInputFragment fragment = new CommentInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Captured in onAttach so the delayed keyboard task can check it before looking up the input
     * method service.
     */
    private Context context = null;
    private EditText editText;
    private TextView sendButton;
    /**
     * Bound to the thread that creates the fragment; it delays the focus and keyboard request
     * after resume.
     */
    Handler handler= new Handler();
    private SendMessageListener listener;
    String hint;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected void initViews(View view){
        editText = (EditText) view.findViewById(R.id.et_write_comment);
        sendButton = (TextView) view.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed. Returning false lets other editor actions
                // keep their default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        editText.setEnabled(true);
        sendButton.setEnabled(true);
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_input_message;
    }

    public void clearInput(){
        if (null != editText){
            editText.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and the keyboard request run 500 ms after each resume rather than at once.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                if (null == context) return;
                InputMethodManager inputManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Notifies the listener before hiding the keyboard. The lookup goes through getActivity(),
        // so the fragment must still be attached here.
        if (null != listener) listener.dismiss();
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send: sendMessage();break;
            default:break;
        }
    }

    /** 发送消息 **/
    private void sendMessage(){
        // Without a listener the text is not even read. Empty text is ignored, and the box keeps
        // its text after sending; clearInput empties it.
        if (null == listener) return;
        String msg = editText.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // false is passed as isBarrage, so every message from here is a regular comment.
        listener.onSend(false, msg);
    }

    /** 设置发送消息监听器 **/
    public void setSendMessageListener(SendMessageListener listener){
        this.listener = listener;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // onShow fires before the dialog is added, so the listener must be set before show to
        // receive it.
        if (null != listener) listener.onShow();
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (null != listener) listener.onShow();
        super.show(manager, tag);
    }
}
