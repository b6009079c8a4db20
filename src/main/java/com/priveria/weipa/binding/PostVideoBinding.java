/*
 * Collects the twenty-two required child views of the activity_post_video layout into public final
 * fields: two EditTexts, three ImageViews, a RecyclerView, a TitleView, twelve TextViews and three
 * plain Views. The inflate overloads build the layout and hand its root to bind. bind looks up
 * each view in a fixed order. It either constructs the binding with all of them or throws for the
 * first one absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class PostVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBg;

  /**
   * Declared as a TextView, so a layout element of any TextView subclass, a Button included,
   * satisfies the lookup. Only TextView methods are reachable through this field without a cast.
   */
  @NonNull
  public final TextView btnPostVideo;

  @NonNull
  public final EditText etCoinsNum;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ImageView ivVideoType;

  /**
   * Bound without an adapter or layout manager; the caller must set both before the list shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvDurationTip;

  @NonNull
  public final TextView tvEtTextNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTip;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSaveInLocal;

  @NonNull
  public final TextView tvUnlockPrice;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final TextView tvVideoTypeText;

  /**
   * These plain View references accept an element of any view type at their ids, since View is the
   * base type. bind checks only that the ids exist.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so instances come from bind, which passes views it has already checked for null. The
   * parameter order must match the call at the end of bind. Swapping two same-typed TextViews
   * would still compile but point fields at the wrong views.
   */
  private PostVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBg,
      @NonNull TextView btnPostVideo, @NonNull EditText etCoinsNum, @NonNull EditText etContent,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoIcon,
      @NonNull ImageView ivVideoType, @NonNull RecyclerView rvLabel, @NonNull TitleView titleView,
      @NonNull TextView tvChangeCover, @NonNull TextView tvDurationTip,
      @NonNull TextView tvEtTextNum, @NonNull TextView tvLabel, @NonNull TextView tvLabelTip,
      @NonNull TextView tvPriceTip, @NonNull TextView tvSaveInLocal,
      @NonNull TextView tvUnlockPrice, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoType, @NonNull TextView tvVideoTypeText, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnPostVideo = btnPostVideo;
    this.etCoinsNum = etCoinsNum;
    this.etContent = etContent;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoIcon = ivVideoIcon;
    this.ivVideoType = ivVideoType;
    this.rvLabel = rvLabel;
    this.titleView = titleView;
    this.tvChangeCover = tvChangeCover;
    this.tvDurationTip = tvDurationTip;
    this.tvEtTextNum = tvEtTextNum;
    this.tvLabel = tvLabel;
    this.tvLabelTip = tvLabelTip;
    this.tvPriceTip = tvPriceTip;
    this.tvSaveInLocal = tvSaveInLocal;
    this.tvUnlockPrice = tvUnlockPrice;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoType = tvVideoType;
    this.tvVideoTypeText = tvVideoTypeText;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so changes made through it show in the
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static PostVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters for the root.
    // Layout attributes on the root that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it applies the parent's layout parameters without attaching. The
    // manual addView below attaches when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_post_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // The twenty-two lookups run in field order, and each searches the tree under rootView. The
    // first failure skips all the remaining lookups.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.btn_post_video;
      TextView btnPostVideo = rootView.findViewById(id);
      if (btnPostVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.etCoinsNum;
      EditText etCoinsNum = rootView.findViewById(id);
      if (etCoinsNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = rootView.findViewById(id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_video_type;
      ImageView ivVideoType = rootView.findViewById(id);
      if (ivVideoType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rvLabel;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvChangeCover;
      TextView tvChangeCover = rootView.findViewById(id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_duration_tip;
      TextView tvDurationTip = rootView.findViewById(id);
      if (tvDurationTip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvEtTextNum;
      TextView tvEtTextNum = rootView.findViewById(id);
      if (tvEtTextNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTip;
      TextView tvLabelTip = rootView.findViewById(id);
      if (tvLabelTip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvPriceTip;
      TextView tvPriceTip = rootView.findViewById(id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvSaveInLocal;
      TextView tvSaveInLocal = rootView.findViewById(id);
      if (tvSaveInLocal == null) {
        break missingId;
      }

      id = R.id.tvUnlockPrice;
      TextView tvUnlockPrice = rootView.findViewById(id);
      if (tvUnlockPrice == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_type;
      TextView tvVideoType = rootView.findViewById(id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_video_type_text;
      TextView tvVideoTypeText = rootView.findViewById(id);
      if (tvVideoTypeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The argument list must follow the constructor's parameter order one for one. The
      // ConstraintLayout cast throws ClassCastException if the layout's root is another type.
      return new PostVideoBinding((ConstraintLayout) rootView, bottomBg, btnPostVideo, etCoinsNum,
          etContent, ivVideoCover, ivVideoIcon, ivVideoType, rvLabel, titleView, tvChangeCover,
          tvDurationTip, tvEtTextNum, tvLabel, tvLabelTip, tvPriceTip, tvSaveInLocal, tvUnlockPrice,
          tvVideoTitle, tvVideoType, tvVideoTypeText, viewLine, viewLine1);
    }
    // For example, if every view up to tv_duration_tip exists but tvEtTextNum does not, id holds
    // the tvEtTextNum id when the block exits. The message then ends in ":id/tvEtTextNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
