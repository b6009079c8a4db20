/*
 * Holds typed references to every view of the activity_creation_center layout, so callers reach
 * them as fields instead of repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind looks up each required view by id and, if all are found, passes them to
 * the private constructor. A single missing view aborts the whole binding with a
 * NullPointerException that names that view's resource. Once construction succeeds, every field is
 * final and refers to a view inside the same inflated tree.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.priveria.framework.widget.ItemView;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.CircleImageView;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the layout root through
 * getRoot; instances are only created through bind, which is reached directly or via inflate.
 */
@SuppressWarnings("ALL")
public final class CreationCenterBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's root element must be a ConstraintLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  /**
   * Holds the view found under the id guideline2; the field name differs from the id, which
   * matters when searching the layout for it.
   */
  @NonNull
  public final Guideline firstGuideline;

  /**
   * Holds the view found under the id guideline3, stored under a field name that differs from the
   * id.
   */
  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final ItemView itemMyVideo;

  @NonNull
  public final ItemView itemUploadList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLongVideoIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShortVideoIcon;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBonusRate;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvLongVideoNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvShortVideoNum;

  @NonNull
  public final TextView tvTodayUploadCount;

  @NonNull
  public final TextView tvTotalIncomeBalance;

  @NonNull
  public final TextView tvTotalIncomeBalanceNum;

  @NonNull
  public final TextView tvUploadLongVideo;

  @NonNull
  public final TextView tvUploadShortVideo;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvWorkManager;

  /**
   * Only called from bind after every lookup has succeeded, so no null checks are needed here.
   * Many parameters share the type TextView, so the argument order in bind must match this
   * parameter order exactly; swapping two of them would still compile but wire the wrong views to
   * the fields.
   */
  private CreationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBalance, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ItemView itemMyVideo,
      @NonNull ItemView itemUploadList, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLongVideoIcon, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivShortVideoIcon, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llNick, @NonNull LinearLayout llWithdraw, @NonNull TitleView titleView,
      @NonNull TextView tvBonusRate, @NonNull TextView tvFan, @NonNull TextView tvFansNum,
      @NonNull TextView tvIncomeDetail, @NonNull TextView tvLabelType, @NonNull TextView tvLike,
      @NonNull TextView tvLikesNum, @NonNull TextView tvLongVideoNum, @NonNull TextView tvNickname,
      @NonNull TextView tvPlay, @NonNull TextView tvShortVideoNum,
      @NonNull TextView tvTodayUploadCount, @NonNull TextView tvTotalIncomeBalance,
      @NonNull TextView tvTotalIncomeBalanceNum, @NonNull TextView tvUploadLongVideo,
      @NonNull TextView tvUploadShortVideo, @NonNull TextView tvVideoNum,
      @NonNull TextView tvWorkManager) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.firstGuideline = guideline2;
    this.secondGuideline = guideline3;
    this.itemMyVideo = itemMyVideo;
    this.itemUploadList = itemUploadList;
    this.ivAvatar = ivAvatar;
    this.ivLongVideoIcon = ivLongVideoIcon;
    this.ivRightArrow = ivRightArrow;
    this.ivShortVideoIcon = ivShortVideoIcon;
    this.llEditProfile = llEditProfile;
    this.llNick = llNick;
    this.llWithdraw = llWithdraw;
    this.titleView = titleView;
    this.tvBonusRate = tvBonusRate;
    this.tvFan = tvFan;
    this.tvFansNum = tvFansNum;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvLabelType = tvLabelType;
    this.tvLike = tvLike;
    this.tvLikesNum = tvLikesNum;
    this.tvLongVideoNum = tvLongVideoNum;
    this.tvNickname = tvNickname;
    this.tvPlay = tvPlay;
    this.tvShortVideoNum = tvShortVideoNum;
    this.tvTodayUploadCount = tvTodayUploadCount;
    this.tvTotalIncomeBalance = tvTotalIncomeBalance;
    this.tvTotalIncomeBalanceNum = tvTotalIncomeBalanceNum;
    this.tvUploadLongVideo = tvUploadLongVideo;
    this.tvUploadShortVideo = tvUploadShortVideo;
    this.tvVideoNum = tvVideoNum;
    this.tvWorkManager = tvWorkManager;
  }

  /**
   * Returns the same root view that was passed to bind, so it is the one view to place in a window
   * or parent to show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CreationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout params be generated for that parent even
   * when it is not attached. Attaching is done separately with addView, so the method always binds
   * the layout's own root; inflating with attach set to true would return the parent instead. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CreationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creation_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_creation_center layout (a ConstraintLayout);
   * every id below is searched for beneath it.
   */
  @NonNull
  public static CreationCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit, and id always holds the id of
    // the lookup in progress. For example, if tvFan is absent, the lookups before it succeed, the
    // break skips every later lookup and the constructor, and id still holds tvFan's id for the
    // error message.
    missingId: {
    id = R.id.cl_balance;
    ConstraintLayout clBalance = rootView.findViewById(id);
    if (clBalance == null) {
      break missingId;
    }

    id = R.id.guideline2;
    Guideline guideline2 = rootView.findViewById(id);
    if (guideline2 == null) {
      break missingId;
    }

    id = R.id.guideline3;
    Guideline guideline3 = rootView.findViewById(id);
    if (guideline3 == null) {
      break missingId;
    }

    // Some ids here are read from a different generated R class than the layout; a lookup only
    // succeeds if that id is present in the inflated tree.
    id = com.hj.chen.lao0713.R.id.item_my_video;
    ItemView itemMyVideo = rootView.findViewById(id);
    if (itemMyVideo == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.item_upload_list;
    ItemView itemUploadList = rootView.findViewById(id);
    if (itemUploadList == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.ivAvatar;
    CircleImageView ivAvatar = rootView.findViewById(id);
    if (ivAvatar == null) {
      break missingId;
    }

    id = R.id.ivLongVideoIcon;
    ImageView ivLongVideoIcon = rootView.findViewById(id);
    if (ivLongVideoIcon == null) {
      break missingId;
    }

    id = R.id.iv_right_arrow;
    ImageView ivRightArrow = rootView.findViewById(id);
    if (ivRightArrow == null) {
      break missingId;
    }

    id = R.id.ivShortVideoIcon;
    ImageView ivShortVideoIcon = rootView.findViewById(id);
    if (ivShortVideoIcon == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.ll_edit_profile;
    LinearLayout llEditProfile = rootView.findViewById(id);
    if (llEditProfile == null) {
      break missingId;
    }

    id = R.id.ll_nick;
    LinearLayout llNick = rootView.findViewById(id);
    if (llNick == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.ll_withdraw;
    LinearLayout llWithdraw = rootView.findViewById(id);
    if (llWithdraw == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.titleView;
    TitleView titleView = rootView.findViewById(id);
    if (titleView == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tv_bonus_rate;
    TextView tvBonusRate = rootView.findViewById(id);
    if (tvBonusRate == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvFan;
    TextView tvFan = rootView.findViewById(id);
    if (tvFan == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvFansNum;
    TextView tvFansNum = rootView.findViewById(id);
    if (tvFansNum == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvIncomeDetail;
    TextView tvIncomeDetail = rootView.findViewById(id);
    if (tvIncomeDetail == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvLabelType;
    TextView tvLabelType = rootView.findViewById(id);
    if (tvLabelType == null) {
      break missingId;
    }

    id = R.id.tvLike;
    TextView tvLike = rootView.findViewById(id);
    if (tvLike == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvLikesNum;
    TextView tvLikesNum = rootView.findViewById(id);
    if (tvLikesNum == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvLongVideoNum;
    TextView tvLongVideoNum = rootView.findViewById(id);
    if (tvLongVideoNum == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvNickname;
    TextView tvNickname = rootView.findViewById(id);
    if (tvNickname == null) {
      break missingId;
    }

    id = R.id.tvPlay;
    TextView tvPlay = rootView.findViewById(id);
    if (tvPlay == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvShortVideoNum;
    TextView tvShortVideoNum = rootView.findViewById(id);
    if (tvShortVideoNum == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvTodayUploadCount;
    TextView tvTodayUploadCount = rootView.findViewById(id);
    if (tvTodayUploadCount == null) {
      break missingId;
    }

    id = R.id.tvTotalIncomeBalance;
    TextView tvTotalIncomeBalance = rootView.findViewById(id);
    if (tvTotalIncomeBalance == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvTotalIncomeBalanceNum;
    TextView tvTotalIncomeBalanceNum = rootView.findViewById(id);
    if (tvTotalIncomeBalanceNum == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvUploadLongVideo;
    TextView tvUploadLongVideo = rootView.findViewById(id);
    if (tvUploadLongVideo == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvUploadShortVideo;
    TextView tvUploadShortVideo = rootView.findViewById(id);
    if (tvUploadShortVideo == null) {
      break missingId;
    }

    id = com.hj.chen.lao0713.R.id.tvVideoNum;
    TextView tvVideoNum = rootView.findViewById(id);
    if (tvVideoNum == null) {
      break missingId;
    }

    id = R.id.tvWorkManager;
    TextView tvWorkManager = rootView.findViewById(id);
    if (tvWorkManager == null) {
      break missingId;
    }

    // Reached only when all lookups succeeded; the cast is what ties getRoot's ConstraintLayout
    // return type to the view given to bind.
    return new CreationCenterBinding((ConstraintLayout) rootView, clBalance, guideline2,
        guideline3, itemMyVideo, itemUploadList, ivAvatar, ivLongVideoIcon, ivRightArrow,
        ivShortVideoIcon, llEditProfile, llNick, llWithdraw, titleView, tvBonusRate, tvFan,
        tvFansNum, tvIncomeDetail, tvLabelType, tvLike, tvLikesNum, tvLongVideoNum, tvNickname,
        tvPlay, tvShortVideoNum, tvTodayUploadCount, tvTotalIncomeBalance, tvTotalIncomeBalanceNum,
        tvUploadLongVideo, tvUploadShortVideo, tvVideoNum, tvWorkManager);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
