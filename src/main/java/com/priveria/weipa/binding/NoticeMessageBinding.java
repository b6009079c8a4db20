/*
 * Exposes the close image, a CardView and three TextViews of the dialog_fragment_notice_message_v2
 * layout under a FrameLayout root. inflate builds the view tree and passes it to bind. bind looks
 * the five children up in a fixed order and builds the binding only when all are present.
 * Otherwise it reports the first missing id by name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class NoticeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final CardView rlTop;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateBtn;

  private NoticeMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoticeClose,
      @NonNull CardView rlTop, @NonNull TextView tvNoticeContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateBtn) {
    this.rootView = rootView;
    this.ivNoticeClose = ivNoticeClose;
    this.rlTop = rlTop;
    this.tvNoticeContent = tvNoticeContent;
    this.tvTitle = tvTitle;
    this.tvUpdateBtn = tvUpdateBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_notice_message_v2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding its identifier. For example, if the close
    // image and rl_top are found but tvNoticeContent is not, the exception names tvNoticeContent,
    // and tv_title and tv_update_btn are never searched.
    missingId: {
      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.rl_top;
      CardView rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_btn;
      TextView tvUpdateBtn = rootView.findViewById(id);
      if (tvUpdateBtn == null) {
        break missingId;
      }

      return new NoticeMessageBinding((FrameLayout) rootView, ivNoticeClose, rlTop, tvNoticeContent,
          tvTitle, tvUpdateBtn);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
