/*
 * Gives typed access to the item_view_recommend_ad layout: six views found by id under a
 * ConstraintLayout root. inflate builds the view tree, and bind resolves each id from
 * com.hj.chen.lao0713.R in turn, returning only when all six are found. Any absent view ends
 * binding with a NullPointerException that names it.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.ResizableImageView;
import com.youth.banner.Banner;

/**
 * 推荐页面广告item
 */
public final class RecommendAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ResizableImageView ivAdBg;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBanner and viewBannerShow are typed as plain View, so bind accepts any view class for
   * these ids. Callers must cast for anything beyond the View API.
   */
  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewBannerShow;

  private RecommendAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ResizableImageView ivAdBg, @NonNull TextView tvAd, @NonNull TextView tvTitle,
      @NonNull View viewBanner, @NonNull View viewBannerShow) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAdBg = ivAdBg;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
    this.viewBanner = viewBanner;
    this.viewBannerShow = viewBannerShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own ConstraintLayout root, not the
    // parent, and bind can cast it.
    View root = inflater.inflate(R.layout.item_view_recommend_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAdBg;
      ResizableImageView ivAdBg = rootView.findViewById(id);
      if (ivAdBg == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvAd;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewBanner;
      // Because the target type is View, this lookup cannot fail a cast; only a missing id stops
      // binding here.
      View viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewBannerShow;
      View viewBannerShow = rootView.findViewById(id);
      if (viewBannerShow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after all six lookups, so a wrong root
      // type throws ClassCastException only once every id has been found.
      return new RecommendAdItemBinding((ConstraintLayout) rootView, banner, ivAdBg, tvAd, tvTitle,
          viewBanner, viewBannerShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
