/*
 * Binds the activity_video_detail1 layout to twenty-eight typed child-view fields under a
 * LinearLayout root, among them an AppBarLayout, a Banner, a SmartTabLayout, a ViewPager and many
 * TextViews. Both inflate overloads end in bind. bind walks the ids in the same order as the
 * constructor's parameters and leaves the labeled block on the first null lookup, throwing with
 * that id's resource name. Otherwise it passes every view to the private constructor. The ids are
 * split between the imported R class and the second, fully qualified one.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.MySpannableTextView;
import com.priveria.weipa.widget.XVideoPlayer;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

public final class VideoDetailBinding2 implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and bind's cast is what guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Stored under a different name from its parameter backButtonImg and its id back_button_img.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout backContainer;

  /**
   * Typed as the app's XVideoPlayer; the view under id detailVideoPlayer must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XVideoPlayer detailVideoPlayer;

  @NonNull
  public final View divider;

  /**
   * A Banner despite the iv prefix; bind assigns the lookup of ivAdBanner straight to this type.
   */
  @NonNull
  public final Banner ivAdBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEarnMoney;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final SmartTabLayout personalHomePageTab;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the layout's
   * view must match this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCountDownIntro;

  @NonNull
  public final TextView tvEarnMoney;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVideoDuration;

  /**
   * Declared as MySpannableTextView rather than TextView, so the layout must use that widget under
   * id tvVideoTitle.
   */
  @NonNull
  public final MySpannableTextView tvVideoTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final View viewPlaceHolder;

  /**
   * The older androidx.viewpager ViewPager, not ViewPager2; changing the layout's widget means
   * changing this type and bind's local variable.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Twenty-nine parameters, root first, in the order bind finds them; only backButtonImg is
   * renamed when stored.
   */
  private VideoDetailBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backButtonImg, @NonNull FrameLayout backContainer,
      @NonNull XVideoPlayer detailVideoPlayer, @NonNull View divider, @NonNull Banner ivAdBanner,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEarnMoney, @NonNull ImageView ivFollow,
      @NonNull ImageView ivHeart, @NonNull LinearLayout llVideoInfo,
      @NonNull SmartTabLayout personalHomePageTab, @NonNull Toolbar toolbar, @NonNull TextView tvAd,
      @NonNull TextView tvCountDownIntro, @NonNull TextView tvEarnMoney, @NonNull TextView tvFans,
      @NonNull TextView tvHeartNum, @NonNull TextView tvHeat, @NonNull TextView tvPayType,
      @NonNull TextView tvProducts, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVideoDuration, @NonNull MySpannableTextView tvVideoTitle,
      @NonNull TextView tvWatchNum, @NonNull View viewPlaceHolder, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButtonImg;
    this.backContainer = backContainer;
    this.detailVideoPlayer = detailVideoPlayer;
    this.divider = divider;
    this.ivAdBanner = ivAdBanner;
    this.ivAvatar = ivAvatar;
    this.ivEarnMoney = ivEarnMoney;
    this.ivFollow = ivFollow;
    this.ivHeart = ivHeart;
    this.llVideoInfo = llVideoInfo;
    this.personalHomePageTab = personalHomePageTab;
    this.toolbar = toolbar;
    this.tvAd = tvAd;
    this.tvCountDownIntro = tvCountDownIntro;
    this.tvEarnMoney = tvEarnMoney;
    this.tvFans = tvFans;
    this.tvHeartNum = tvHeartNum;
    this.tvHeat = tvHeat;
    this.tvPayType = tvPayType;
    this.tvProducts = tvProducts;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTitle = tvVideoTitle;
    this.tvWatchNum = tvWatchNum;
    this.viewPlaceHolder = viewPlaceHolder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static VideoDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params; addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in constructor order; the first null ends the block, so a later missing id is
      // reported only once the earlier ones are present.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button_img;
      ImageView backButtonImg = rootView.findViewById(id);
      if (backButtonImg == null) {
        break missingId;
      }

      // backContainer and detailVideoPlayer use the second R class; an id that this layout lacks
      // makes findViewById return null and aborts the bind.
      id = com.hj.chen.lao0713.R.id.backContainer;
      FrameLayout backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      XVideoPlayer detailVideoPlayer = rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      // divider is also bound in MyWalletBinding; findViewById searches only within this root, so
      // only this layout's divider matters here.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAdBanner;
      Banner ivAdBanner = rootView.findViewById(id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ivEarnMoney and tvEarnMoney, further down, both resolve through the imported R class.
      id = R.id.ivEarnMoney;
      ImageView ivEarnMoney = rootView.findViewById(id);
      if (ivEarnMoney == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = rootView.findViewById(id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = rootView.findViewById(id);
      if (llVideoInfo == null) {
        break missingId;
      }

      // personalHomePageTab, toolbar and tvAd come from the second R class in a row.
      id = com.hj.chen.lao0713.R.id.personalHomePageTab;
      SmartTabLayout personalHomePageTab = rootView.findViewById(id);
      if (personalHomePageTab == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      // tvCountDownIntro through tvFans go back to imported ids.
      id = R.id.tvCountDownIntro;
      TextView tvCountDownIntro = rootView.findViewById(id);
      if (tvCountDownIntro == null) {
        break missingId;
      }

      id = R.id.tvEarnMoney;
      TextView tvEarnMoney = rootView.findViewById(id);
      if (tvEarnMoney == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvHeartNum;
      TextView tvHeartNum = rootView.findViewById(id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvProducts;
      TextView tvProducts = rootView.findViewById(id);
      if (tvProducts == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoTitle;
      // Unlike the other text fields, this local variable is typed MySpannableTextView, so a plain
      // TextView under this id fails the assignment.
      MySpannableTextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.viewPlaceHolder;
      View viewPlaceHolder = rootView.findViewById(id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after all lookups succeed.
      return new VideoDetailBinding2((LinearLayout) rootView, appBar, backButtonImg, backContainer,
          detailVideoPlayer, divider, ivAdBanner, ivAvatar, ivEarnMoney, ivFollow, ivHeart,
          llVideoInfo, personalHomePageTab, toolbar, tvAd, tvCountDownIntro, tvEarnMoney, tvFans,
          tvHeartNum, tvHeat, tvPayType, tvProducts, tvTitle, tvUserName, tvVideoDuration,
          tvVideoTitle, tvWatchNum, viewPlaceHolder, viewpager);
    }
    // Example: if viewPlaceHolder is absent, id holds R.id.viewPlaceHolder, and getResourceName
    // turns it into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
