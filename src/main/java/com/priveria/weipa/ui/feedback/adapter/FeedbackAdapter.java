/*
 * Shows feedback entries in a recycler list with six item views: sent and received text, sent and
 * received image, a boot view and NoticeItemView. getItemViewType picks the type from whether the
 * entry has a rid and from its numeric type. createItemView builds the view, and onBindView fills
 * it. Image clicks go to itemListener and boot clicks go to bootItemClickListener, each through a
 * dispatch method that does nothing while its listener is null.
 */
package com.priveria.weipa.ui.feedback.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.baseadapter.ItemViewTypeProvider;
import com.priveria.weipa.model.FeedBackModel;
import com.priveria.weipa.model.FeedbackReplyBotModel;
import com.priveria.weipa.ui.feedback.widget.BaseFeedbackChatItemView;
import com.priveria.weipa.ui.feedback.widget.ChatItemListener;
import com.priveria.weipa.ui.feedback.widget.FeedbackReceiveBootItemView;
import com.priveria.weipa.ui.feedback.widget.FeedbackReceiveImageItemView;
import com.priveria.weipa.ui.feedback.widget.FeedbackReceiveItemView;
import com.priveria.weipa.ui.feedback.widget.FeedbackSendImageItemView;
import com.priveria.weipa.ui.feedback.widget.FeedbackSendItemView;
import com.priveria.weipa.ui.feedback.widget.NoticeItemView;

public class FeedbackAdapter extends RecyclerListAdapter<FeedBackModel.DataBean> {

    /**
     * View type ids shared by createItemView and getItemViewType. Adding a type means changing
     * both methods and the count of six.
     */
    private static final int TYPE_SEND_TEXT = 916;
    private static final int TYPE_RECEIVE_TEXT = 917;
    private static final int TYPE_SEND_IMAGE = 918;
    private static final int TYPE_RECEIVE_IMAGE = 919;
    private static final int TYPE_RECEIVE_BOOT = 920;
    private static final int TYPE_NOTICE = 921;
    private OnBootItemClickListener bootItemClickListener;
    ChatItemListener itemListener;

    public FeedbackAdapter(Context context) {
        super(context);
    }


    @Override
    protected View createItemView(Context context, int viewType, ViewGroup parent) {
        if (viewType == TYPE_SEND_TEXT) {
            return new FeedbackSendItemView(context);
        } else if (viewType == TYPE_RECEIVE_TEXT) {
            return new FeedbackReceiveItemView(context, false);
        } else if (viewType == TYPE_SEND_IMAGE) {
            return new FeedbackSendImageItemView(context);
        } else if (viewType == TYPE_RECEIVE_IMAGE) {
            return new FeedbackReceiveImageItemView(context);
        } else if (viewType == TYPE_RECEIVE_BOOT) {
            return new FeedbackReceiveBootItemView(context);
        } else if (viewType == TYPE_NOTICE) {
            return new NoticeItemView(context);
        }
        // Reached only for a type id outside the six above.
        return new View(context);
    }

    /**
     * The click listener is replaced on every bind and captures this bind's position.
     */
    @Override
    protected void onBindView(View itemView, int position, final FeedBackModel.DataBean itemData) {
        ((BaseFeedbackChatItemView) itemView).setFeedbackChatItemListener((v, url, position1) -> {
            dispatchItemClick(position,v,url,position1);
        });
        // Views are matched by class because each has its own setData. The boot view instead
        // receives the entry's time and boot model separately, and its item clicks are forwarded
        // through dispatchBootItemClick.
        if (itemView instanceof FeedbackSendItemView) {
            ((FeedbackSendItemView) itemView).setData(itemData);
        } else if (itemView instanceof FeedbackReceiveItemView) {
            ((FeedbackReceiveItemView) itemView).setData(itemData);
        } else if (itemView instanceof NoticeItemView) {
            ((NoticeItemView) itemView).setData(itemData);
        } else if (itemView instanceof FeedbackSendImageItemView) {
            ((FeedbackSendImageItemView) itemView).setData(itemData);
        } else if (itemView instanceof FeedbackReceiveImageItemView) {
            ((FeedbackReceiveImageItemView) itemView).setData(itemData);
        } else if (itemView instanceof FeedbackReceiveBootItemView) {
            ((FeedbackReceiveBootItemView) itemView).setTime(itemData.getTime());
            ((FeedbackReceiveBootItemView) itemView).setData(itemData.getBootModel());
            ((FeedbackReceiveBootItemView) itemView).setOnItemClickListener((model) -> {
                dispatchBootItemClick(model);
            });
        }
    }

    /**
     * Forwards the adapter position captured at bind time. The position1 from the item view is not
     * passed on.
     */
    private void dispatchItemClick(int position,View v,String url,int position1){
        if (itemListener != null) {
            itemListener.onImageClick(v, url, position);
        }
    }
    /**
     * Hands the clicked FeedbackReplyBotModel to the registered listener, if there is one.
     */
    private void dispatchBootItemClick(FeedbackReplyBotModel model){
        if(bootItemClickListener != null){
            bootItemClickListener.onBootItemClick(model);
        }
    }

    public void setItemListener(ChatItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setBootItemClickListener(OnBootItemClickListener listener){
        this.bootItemClickListener = listener;
    }

    @Override
    protected ItemViewTypeProvider<FeedBackModel.DataBean> offerMultiItemViewType() {
        return new ItemViewTypeProvider<FeedBackModel.DataBean>() {
            @Override
            public int getViewTypeCount() {
                // Matches the six type ids above.
                return 6;
            }

            @Override
            public int getItemViewType(int position, FeedBackModel.DataBean item) {
                // An entry with a null or empty rid is treated as sent.
                boolean send = TextUtils.isEmpty(item.getRid());
                if (send) {
                    // On the sent side, type 1 gives sent text, 3 gives the boot view and any
                    // other type gives sent image. On the received side, 1 gives received text, 4
                    // gives the notice and any other type gives received image. For example, an
                    // empty rid with type 3 yields TYPE_RECEIVE_BOOT, so
                    // FeedbackReceiveBootItemView is built.
                    if (item.getType() == 1) {
                        return TYPE_SEND_TEXT;
                    } else if(item.getType() == 3){
                        return TYPE_RECEIVE_BOOT;
                    }else {
                        return TYPE_SEND_IMAGE;
                    }
                } else {
                    if (item.getType() == 1) {
                        return TYPE_RECEIVE_TEXT;
                    } else if(item.getType() == 4){
                        return TYPE_NOTICE;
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

    /**
     * Receives the FeedbackReplyBotModel reported by the boot item view's click listener.
     */
    public interface OnBootItemClickListener{

        void onBootItemClick(FeedbackReplyBotModel model);
    }
}
