/*
 * Shows chat messages in a recycler list, using one of four item views chosen by whether the
 * message came from the current user and whether it is text. offerMultiItemViewType gives each
 * item a type id, and createItemView builds the matching view. onBindView then fills that view and
 * routes its image clicks to the listener set through setItemListener.
 */
package com.priveria.weipa.ui.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.baseadapter.ItemViewTypeProvider;
import com.priveria.weipa.model.ChatMessageBean;
import com.priveria.weipa.ui.feedback.widget.BaseFeedbackChatItemView;
import com.priveria.weipa.ui.feedback.widget.ChatItemListener;
import com.priveria.weipa.ui.feedback.widget.ChatReceiveImageItemView;
import com.priveria.weipa.ui.feedback.widget.ChatReceiveItemView;
import com.priveria.weipa.ui.feedback.widget.ChatSendImageItemView;
import com.priveria.weipa.ui.feedback.widget.ChatSendItemView;
import com.priveria.weipa.utils.WeipaUtils;

public class ChatAdapter extends RecyclerListAdapter<ChatMessageBean> {

    /**
     * View type ids. createItemView and getItemViewType must use the same four values.
     */
    private static final int TYPE_SEND_TEXT = 916;
    private static final int TYPE_RECEIVE_TEXT = 917;
    private static final int TYPE_SEND_IMAGE = 918;
    private static final int TYPE_RECEIVE_IMAGE = 919;



    /**
     * Optional; image clicks are dropped while it is null.
     */
    ChatItemListener itemListener;

    public ChatAdapter(Context context) {
        super(context);
    }


    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        if (viewType == TYPE_SEND_TEXT) {
            return new ChatSendItemView(context);
        } else if (viewType == TYPE_RECEIVE_TEXT) {
            return new ChatReceiveItemView(context);
        } else if (viewType == TYPE_SEND_IMAGE) {
            return new ChatSendImageItemView(context);
        } else if (viewType == TYPE_RECEIVE_IMAGE) {
            return new ChatReceiveImageItemView(context);
        }
        // Reached only for a type id outside the four above.
        return new View(context);
    }

    /**
     * A fresh listener is set on each bind, so a recycled view reports the adapter position of its
     * latest bind. The position1 that the item view passes in is not used.
     */
    @Override
    protected void onBindView(View itemView, int position, final ChatMessageBean itemData) {
        ((BaseFeedbackChatItemView) itemView).setFeedbackChatItemListener(new ChatItemListener() {
            @Override
            public void onImageClick(View v, String url, int position1) {
                if (itemListener != null) {
                    itemListener.onImageClick(v, url, position);
                }
            }
        });
        // Each concrete view class has its own setData, so the view is cast by its class.
        if (itemView instanceof ChatSendItemView) {
            ((ChatSendItemView) itemView).setData(itemData);
        } else if (itemView instanceof ChatReceiveItemView) {
            ((ChatReceiveItemView) itemView).setData(itemData);
        } else if (itemView instanceof ChatSendImageItemView) {
            ((ChatSendImageItemView) itemView).setData(itemData);
        } else if (itemView instanceof ChatReceiveImageItemView) {
            ((ChatReceiveImageItemView) itemView).setData(itemData);
        }
    }

    public void setItemListener(ChatItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected ItemViewTypeProvider<ChatMessageBean> offerMultiItemViewType() {
        return new ItemViewTypeProvider<ChatMessageBean>() {
            @Override
            public int getViewTypeCount() {
                // Matches the four type ids returned below.
                return 4;
            }

            @Override
            public int getItemViewType(int position, ChatMessageBean item) {
                // A message counts as sent when its user code equals the logged-in user's code.
                boolean send = item.getUser_code().equals(WeipaUtils.getUserInfo().getCode());
                if (send) {
                    // Only msg_type "text" gives a text view. Any other value, null included,
                    // gives an image view.
                    if ("text".equals(item.getMsg_type())) {
                        return TYPE_SEND_TEXT;
                    } else {
                        return TYPE_SEND_IMAGE;
                    }
                } else {
                    if ("text".equals(item.getMsg_type())) {
                        return TYPE_RECEIVE_TEXT;
                    } else {
                        return TYPE_RECEIVE_IMAGE;
                    }
                }
            }

            @Override
            public View getItemView(int type) {
                return null;
            }
        };
    }
}
