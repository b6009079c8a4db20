/*
 * Plain fragment version of the comment input: a text box and send button whose text goes to a
 * SendMessageListener. Send taps and the keyboard's send action share sendMessage, which skips
 * empty text and reports a non-barrage message. After each resume, a 500 ms delayed task focuses
 * the box and requests the keyboard. onPause cancels that task, and onDestroy calls dismiss and
 * hides the keyboard.
 */
package com.priveria.weipa.ui.hot_video.dialog_fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.priveria.weipa.R;
import com.priveria.weipa.base.BaseFragment;

public class InputMessageFragment extends BaseFragment implements View.OnClickListener {
    private EditText editText;
    private TextView sendButton;
    Handler handler = new Handler();
    private SendMessageListener listener;
    String hint;

    public static InputMessageFragment newInstance() {
        Bundle args = new Bundle();
        InputMessageFragment fragment = new InputMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Views are looked up directly here, so both fields stay null until the view exists.
        editText = (EditText) view.findViewById(R.id.et_write_comment);
        sendButton = (TextView) view.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEND is consumed. Other editor actions return false and keep
                // their default handling.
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
    public int getViewRes() {
        return R.layout.fragment_input_message;
    }


    public void clearInput() {
        if (null != editText) {
            editText.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                // Relies on the fragment still having a context. Because onPause removes this
                // task, it runs only while the fragment is resumed.
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }

    @Override
    public void onPause() {
        // Clears every pending callback on this handler, including the delayed focus task, so the
        // task cannot fire after pause.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The listener hears dismiss before the keyboard is hidden. Both editText and the activity
        // must still exist at this point.
        if (null != listener) listener.dismiss();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                sendMessage();
                break;
            default:
                break;
        }
    }

    /**
     * 发送消息
     **/
    private void sendMessage() {
        // Text stays in the box after sending; clearInput empties it.
        if (null == listener) return;
        String msg = editText.getText().toString();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        listener.onSend(false, msg);
    }

    /**
     * 设置发送消息监听器
     **/
    public void setSendMessageListener(SendMessageListener listener) {
        this.listener = listener;
    }

}
