/*
 * Binds the share-long-video dialog layout to fifteen typed fields: a guideline, six images and
 * eight text views under a ConstraintLayout root. inflate builds dialog_share_long_video and
 * passes the root to bind. bind looks up each child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after every lookup succeeds is the
 * root cast and the private constructor called, so a returned binding has every field set, and the
 * fields are final.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * 分享长视频
 *
 */
public final class DialogShareLongVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that takes part in layout but draws nothing. It is
   * still required, so a layout without guideline2 fails to bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivLink1;

  @NonNull
  public final ImageView ivLink2;

  @NonNull
  public final ImageView ivLink3;

  @NonNull
  public final ImageView ivSaveToLocal;

  @NonNull
  public final ImageView ivVideoLink;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvLink3;

  @NonNull
  public final TextView tvSaveSubtitle;

  @NonNull
  public final TextView tvSaveToLocal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views in the same order bind finds them. Many parameters share a type, so swapping two
   * arguments would still compile and bind the wrong view to a field.
   */
  private DialogShareLongVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivCloseDialog, @NonNull ImageView ivLink1,
      @NonNull ImageView ivLink2, @NonNull ImageView ivLink3, @NonNull ImageView ivSaveToLocal,
      @NonNull ImageView ivVideoLink, @NonNull TextView shareText, @NonNull TextView tvLink,
      @NonNull TextView tvLink1, @NonNull TextView tvLink2, @NonNull TextView tvLink3,
      @NonNull TextView tvSaveSubtitle, @NonNull TextView tvSaveToLocal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivCloseDialog = ivCloseDialog;
    this.ivLink1 = ivLink1;
    this.ivLink2 = ivLink2;
    this.ivLink3 = ivLink3;
    this.ivSaveToLocal = ivSaveToLocal;
    this.ivVideoLink = ivVideoLink;
    this.shareText = shareText;
    this.tvLink = tvLink;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.tvSaveSubtitle = tvSaveSubtitle;
    this.tvSaveToLocal = tvSaveToLocal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is left detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_share_long_video, parent, false);
    // When attaching, the parent receives the root only after inflation, and the root keeps the
    // layout params generated from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLongVideoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // guideline2 is looked up first, so a layout lacking it reports guideline2 even if other
      // views are absent too.
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      // Ids mix com.priveria.weipa.R and com.hj.chen.lao0713.R; either way the id must resolve to a
      // view inside this layout, or findViewById returns null.
      id = com.hj.chen.lao0713.R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link1;
      ImageView ivLink1 = rootView.findViewById(id);
      if (ivLink1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link2;
      ImageView ivLink2 = rootView.findViewById(id);
      if (ivLink2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_link3;
      ImageView ivLink3 = rootView.findViewById(id);
      if (ivLink3 == null) {
        break missingId;
      }

      // From here the ids switch back to com.priveria.weipa.R. Each check is independent, so
      // mixing R classes does not change the order in which a missing view is reported.
      id = R.id.iv_save_to_local;
      ImageView ivSaveToLocal = rootView.findViewById(id);
      if (ivSaveToLocal == null) {
        break missingId;
      }

      id = R.id.iv_video_link;
      ImageView ivVideoLink = rootView.findViewById(id);
      if (ivVideoLink == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link1;
      TextView tvLink1 = rootView.findViewById(id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link2;
      TextView tvLink2 = rootView.findViewById(id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_link3;
      TextView tvLink3 = rootView.findViewById(id);
      if (tvLink3 == null) {
        break missingId;
      }

      id = R.id.tv_save_subtitle;
      TextView tvSaveSubtitle = rootView.findViewById(id);
      if (tvSaveSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_save_to_local;
      TextView tvSaveToLocal = rootView.findViewById(id);
      if (tvSaveToLocal == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogShareLongVideoBinding((ConstraintLayout) rootView, guideline2, ivCloseDialog,
          ivLink1, ivLink2, ivLink3, ivSaveToLocal, ivVideoLink, shareText, tvLink, tvLink1, tvLink2,
          tvLink3, tvSaveSubtitle, tvSaveToLocal, tvTitle);
    }
    // id still holds the value assigned just before the break, the one whose lookup returned null.
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
