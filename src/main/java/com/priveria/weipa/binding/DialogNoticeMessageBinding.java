/*
 * Gives typed access to the dialog_fragment_notice_message_v5 layout: a FrameLayout root holding a
 * CardView, a title text, a description text, and a TextView kept as updateBtn. inflate builds the
 * view tree, and bind resolves the four children by id, throwing a NullPointerException that names
 * the first one missing. Only a fully resolved tree produces an instance, so every public field is
 * non-null.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogNoticeMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * A TextView, not a Button; in the layout its id is fl_update_btn.
     */
    @NonNull
    public final TextView updateBtn;

    @NonNull
    public final CardView topCard;

    @NonNull
    public final TextView desText;

    @NonNull
    public final TextView title;

    private DialogNoticeMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView flUpdateBtn,
            @NonNull CardView rlTop, @NonNull TextView tvDesText, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.updateBtn = flUpdateBtn;
        this.topCard = rlTop;
        this.desText = tvDesText;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the dialog's own root,
        // which bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.dialog_fragment_notice_message_v5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoticeMessageBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id still set.
        int id;
        // Three ids come from this package's R, and tv_title comes from com.hj.chen.lao0713.R.
        // When several views are absent, the order below decides which one is reported.
        missingId: {
            id = R.id.fl_update_btn;
            TextView flUpdateBtn = rootView.findViewById(id);
            if (flUpdateBtn == null) {
                break missingId;
            }

            id = R.id.rl_top;
            CardView rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_des_text;
            TextView tvDesText = rootView.findViewById(id);
            if (tvDesText == null) {
                break missingId;
            }

            id = com.hj.chen.lao0713.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogNoticeMessageBinding((FrameLayout) rootView, flUpdateBtn, rlTop,
                    tvDesText, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message. The
        // exception always reports exactly one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
