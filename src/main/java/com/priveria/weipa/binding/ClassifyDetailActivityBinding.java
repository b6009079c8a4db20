/*
 * Gives typed access to the activity_classify_detail screen: an app bar with a toolbar, back and
 * search icons, title, toolbar title and tips text, a plain background view and a FrameLayout
 * container. The inflate overloads inflate the layout and pass the root to bind. bind finds nine
 * child views in a fixed order and builds the binding only if every one is present; otherwise it
 * reports the first missing id. Some ids come from this app's R class and others from
 * com.hj.chen.lao0713.R, so the layout must carry views under each of those exact ids.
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

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.weipa.R;

/**
 * Classify detail page container
 */
public final class ClassifyDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView even though its layout id begins with tv, so text methods are not available
   * on it.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Kept as a plain View, so only generic View operations apply to it without a cast.
   */
  @NonNull
  public final View toolbarBackground;

  private ClassifyDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flContainer, @NonNull ImageView ivSearch,
      @NonNull Toolbar toolbar, @NonNull ImageView tvBack, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull View viewToolbarBg) {
    this.root = rootView;
    this.appBar = appBar;
    // Field names drop the layout id prefixes; for example flContainer is stored as container and
    // viewToolbarBg as toolbarBackground.
    this.container = flContainer;
    this.search = ivSearch;
    this.toolbar = toolbar;
    this.back = tvBack;
    this.tips = tvTips;
    this.title = tvTitle;
    this.toolbarTitle = tvToolbarTitle;
    this.toolbarBackground = viewToolbarBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClassifyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root; attaching, when
    // asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so when a break leaves the block it still holds
    // the id whose lookup returned null.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // This id and several that follow are read from com.hj.chen.lao0713.R instead of this
      // package's R class.
      id = com.hj.chen.lao0713.R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvBack;
      ImageView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewToolbarBg;
      View viewToolbarBg = rootView.findViewById(id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ClassifyDetailActivityBinding((LinearLayout) rootView, appBar, flContainer,
          ivSearch, toolbar, tvBack, tvTips, tvTitle, tvToolbarTitle, viewToolbarBg);
    }
    // Example: if app_bar and flContainer are found but ivSearch is not, id still holds the
    // ivSearch id, and the message ends with its full name, of the form package:id/ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
