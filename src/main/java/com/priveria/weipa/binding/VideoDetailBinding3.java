/*
 * Gives typed access to the views of the activity_video_detail layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes the root to bind, which finds seven
 * children by id, stops at the first absent one and throws NullPointerException with that id's
 * resource name. The video player, tab strip and pager are held by their concrete classes, so each
 * lookup also fixes the widget type the layout must declare.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.XVideoPlayer;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class VideoDetailBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backButtonImg;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final XVideoPlayer detailVideoPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartTabLayout personalHomePageTab;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final ViewPager viewpager;

  private VideoDetailBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonImg, @NonNull FrameLayout backContainer,
      @NonNull XVideoPlayer detailVideoPlayer, @NonNull ImageView ivBack,
      @NonNull SmartTabLayout personalHomePageTab, @NonNull TextView tvLineName,
      @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.backButtonImg = backButtonImg;
    this.backContainer = backContainer;
    this.detailVideoPlayer = detailVideoPlayer;
    this.ivBack = ivBack;
    this.personalHomePageTab = personalHomePageTab;
    this.tvLineName = tvLineName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a root with no container layout params that is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that a non-null parent can still supply layout params, and
    // addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing, and
      // back_button_img is checked first.
      id = R.id.back_button_img;
      ImageView backButtonImg = (ImageView) rootView.findViewById(id);
      if (backButtonImg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.backContainer;
      FrameLayout backContainer = (FrameLayout) rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.detailVideoPlayer;
      // XVideoPlayer is requested by its own class, so a different widget under this id throws
      // ClassCastException instead of the missing-id error.
      XVideoPlayer detailVideoPlayer = (XVideoPlayer) rootView.findViewById(id);
      if (detailVideoPlayer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.personalHomePageTab;
      SmartTabLayout personalHomePageTab = (SmartTabLayout) rootView.findViewById(id);
      if (personalHomePageTab == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_line_name;
      TextView tvLineName = (TextView) rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All seven lookups passed, and the root itself is only cast here, not checked by id.
      return new VideoDetailBinding3((ConstraintLayout) rootView, backButtonImg, backContainer,
          detailVideoPlayer, ivBack, personalHomePageTab, tvLineName, viewpager);
    }
    // getResourceName turns the stored id into package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
