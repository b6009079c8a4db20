/*
 * Maps the activity_splash_ad layout, under a FrameLayout root, onto typed fields. These cover an
 * ad panel and a background container, a resizable ad image, an icon, an ad label and a skip
 * control. inflate builds the view tree and hands it to bind, and bind can also wrap a tree
 * inflated elsewhere. Every field is final and set once in the private constructor, so an instance
 * can only come from bind and reflects the views present at that moment.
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

import com.priveria.weipa.R;
import com.priveria.weipa.widget.ResizableImageView;

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adPanelLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ResizableImageView adImageView;

  @NonNull
  public final ImageView adIconView;

  @NonNull
  public final TextView adLabelView;

  @NonNull
  public final TextView skipAdView;

  /**
   * Private, so bind is the only path to an instance and its null checks always run first.
   */
  private ActivitySplashAdBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAdPanel, @NonNull ConstraintLayout clBackground,
      @NonNull ResizableImageView ivAd, @NonNull ImageView ivIcon,
      @NonNull TextView tvAd, @NonNull TextView tvSkipAd) {
    this.rootView = rootView;
    this.adPanelLayout = clAdPanel;
    this.backgroundLayout = clBackground;
    this.adImageView = ivAd;
    this.adIconView = ivIcon;
    this.adLabelView = tvAd;
    this.skipAdView = tvSkipAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. The root is added to parent just when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order. On the first null, the break skips the constructor
    // and falls through to the exception below, with id still set to that view's id.
    missingId: {
      id = com.hj.chen.lao0713.R.id.cl_ad_panel;
      ConstraintLayout clAdPanel = rootView.findViewById(id);
      if (clAdPanel == null) {
        break missingId;
      }

      id = R.id.cl_background;
      ConstraintLayout clBackground = rootView.findViewById(id);
      if (clBackground == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_ad;
      ResizableImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_skip_ad;
      TextView tvSkipAd = rootView.findViewById(id);
      if (tvSkipAd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException even when all children were found.
      return new ActivitySplashAdBinding((FrameLayout) rootView, clAdPanel, clBackground,
          ivAd, ivIcon, tvAd, tvSkipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
