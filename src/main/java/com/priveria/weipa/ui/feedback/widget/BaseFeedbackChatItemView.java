/*
 * Abstract base for the feedback chat row views. It adds one shared ChatItemListener to BaseView,
 * which subclasses call when their content is tapped. The three constructors pass straight through
 * to BaseView.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.priveria.framework.base.BaseView;

public abstract class BaseFeedbackChatItemView<T> extends BaseView<T> {

    protected ChatItemListener listener;

    public BaseFeedbackChatItemView(Context context) {
        super(context);
    }

    public BaseFeedbackChatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFeedbackChatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFeedbackChatItemListener(ChatItemListener feedbackChatItemListener) {
        this.listener = feedbackChatItemListener;
    }
}
