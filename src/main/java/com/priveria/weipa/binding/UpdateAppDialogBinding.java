/*
 * Gives typed access to the dialog_fragment_update_app layout with a FrameLayout root. inflate
 * builds the view tree, and bind looks up twelve child views by id in a fixed order, casting each
 * to its field type. The first absent view ends binding with an exception naming its resource id.
 * A returned binding therefore has all twelve children plus the root set, and callers reach them
 * through the final fields.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class UpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flUpdateBtn;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final LinearLayout llSaveIdCard;

  @NonNull
  public final LinearLayout llUpdateProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView rlTop;

  @NonNull
  public final TextView tvDesText;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private UpdateAppDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView flUpdateBtn,
      @NonNull ImageView ivNoticeClose, @NonNull LinearLayout llSaveIdCard,
      @NonNull LinearLayout llUpdateProgress, @NonNull ProgressBar progress,
      @NonNull CardView rlTop, @NonNull TextView tvDesText, @NonNull TextView tvNextTime,
      @NonNull TextView tvProgress, @NonNull TextView tvVersion, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.flUpdateBtn = flUpdateBtn;
    this.ivNoticeClose = ivNoticeClose;
    this.llSaveIdCard = llSaveIdCard;
    this.llUpdateProgress = llUpdateProgress;
    this.progress = progress;
    this.rlTop = rlTop;
    this.tvDesText = tvDesText;
    this.tvNextTime = tvNextTime;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only gives layout params. Attaching is done below on request and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id on the first absent
    // view. The steps after it never run.
    missingId: {
      id = R.id.fl_update_btn;
      // The field named flUpdateBtn is typed TextView, so the view with this id must be a
      // TextView, or the assignment throws ClassCastException.
      TextView flUpdateBtn = rootView.findViewById(id);
      if (flUpdateBtn == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ll_save_id_card;
      LinearLayout llSaveIdCard = rootView.findViewById(id);
      if (llSaveIdCard == null) {
        break missingId;
      }

      id = R.id.ll_update_progress;
      LinearLayout llUpdateProgress = rootView.findViewById(id);
      if (llUpdateProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view with this id that is not a ProgressBar throws ClassCastException rather than being
      // treated as missing.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // rlTop is typed CardView, so the view with the rl_top id has to be a CardView or a subclass
      // of it.
      CardView rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_des_text;
      TextView tvDesText = rootView.findViewById(id);
      if (tvDesText == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = rootView.findViewById(id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is a plain View, so any widget type with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // viewLine2 alone is resolved from com.hj.chen.lao0713.R. The other eleven ids come from
      // com.priveria.weipa.R.
      id = com.hj.chen.lao0713.R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups returned non-null. The root cast throws if
      // the layout root is not a FrameLayout.
      return new UpdateAppDialogBinding((FrameLayout) rootView, flUpdateBtn, ivNoticeClose,
          llSaveIdCard, llUpdateProgress, progress, rlTop, tvDesText, tvNextTime, tvProgress,
          tvVersion, viewLine, viewLine2);
    }
    // getResourceName builds the package:type/entry name of the recorded id for the message. An id
    // absent from the resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
