/*
 * Gives typed access to the eleven required views of the fragment_profile_like_or_unlock layout
 * under its CoordinatorLayout root. Among them are an app bar, a toolbar, two RecyclerViews, a
 * refresh layout, a custom menu and a video-list widget. inflate builds the tree and passes it to
 * bind, which checks each id in declaration order. bind either returns a fully filled binding or
 * throws, naming the first absent view. Every field is final and set once in the private
 * constructor, so a binding never changes which views it refers to.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView;

public final class ProfileLikeOrUnlockBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  @NonNull
  public final ConstraintLayout clLabelContainer;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final VideoRecyclerView videoRecyclerView;

  private ProfileLikeOrUnlockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckVideoTypeMenu checkVideoTypeMenu,
      @NonNull ConstraintLayout clLabelContainer, @NonNull ImageView ivRightArrow,
      @NonNull RecyclerView labelRecyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlTitle, @NonNull Toolbar toolbar, @NonNull TextView tvLabel,
      @NonNull TextView tvMore, @NonNull VideoRecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkVideoTypeMenu = checkVideoTypeMenu;
    this.clLabelContainer = clLabelContainer;
    this.ivRightArrow = ivRightArrow;
    this.labelRecyclerView = labelRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLikeOrUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLikeOrUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's CoordinatorLayout root rather
    // than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_like_or_unlock, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLikeOrUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar and rl_title come from com.priveria.weipa.R, while the other nine ids come from
      // com.hj.chen.lao0713.R. Each of them must resolve to a view inside this layout for the
      // lookup to succeed.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.checkVideoTypeMenu;
      CheckVideoTypeMenu checkVideoTypeMenu = rootView.findViewById(id);
      if (checkVideoTypeMenu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.clLabelContainer;
      ConstraintLayout clLabelContainer = rootView.findViewById(id);
      if (clLabelContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivRightArrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = rootView.findViewById(id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      // findViewById is generic, so its result is cast to the declared XRefreshLayout. If the view
      // with this id is some other class, a ClassCastException is thrown rather than the
      // missing-view exception.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.videoRecyclerView;
      VideoRecyclerView videoRecyclerView = rootView.findViewById(id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eleven lookups pass, so a wrong root
      // type shows up as a ClassCastException, not as a missing id.
      return new ProfileLikeOrUnlockBinding((CoordinatorLayout) rootView, appBar,
          checkVideoTypeMenu, clLabelContainer, ivRightArrow, labelRecyclerView, refreshLayout,
          rlTitle, toolbar, tvLabel, tvMore, videoRecyclerView);
    }
    // id still holds the last id tried. If only videoRecyclerView is absent, every earlier check
    // passed and the message ends with ":id/videoRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
