/*
 * Turns the personal home page layout into a binding that holds typed references to the
 * FrameLayout root and 25 child views. inflate builds the view tree and passes it to bind. bind
 * looks up every required view by id in a fixed sequence and stops at the first one that is
 * absent, then throws with that view's resource name. The ids come partly from this package's R
 * class and partly from another R class, and each constant must match an id in the inflated
 * layout. The binding has no state beyond these final references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class FragmentPersonalHomePage5Binding implements ViewBinding {
  /**
   * This is the view that bind searched, not the parent passed to inflate; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clRootContainer;

  @NonNull
  public final ConstraintLayout conContainer;

  @NonNull
  public final CardView cvSendMessage;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llDateError;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDateError;

  @NonNull
  public final TextView tvDonYinID;

  @NonNull
  public final TextView tvDouYinIDFront;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUploadAuth;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoNum;

  private FragmentPersonalHomePage5Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clRootContainer,
      @NonNull ConstraintLayout conContainer, @NonNull CardView cvSendMessage,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCopy, @NonNull ImageView ivMessage,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llDateError,
      @NonNull LinearLayout llTitle, @NonNull TitleView titleView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull TextView tvDateError, @NonNull TextView tvDonYinID,
      @NonNull TextView tvDouYinIDFront, @NonNull TextView tvFan, @NonNull TextView tvFansNum,
      @NonNull TextView tvFollow, @NonNull TextView tvLike, @NonNull TextView tvLikesNum,
      @NonNull TextView tvSign, @NonNull TextView tvUploadAuth, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clRootContainer = clRootContainer;
    this.conContainer = conContainer;
    this.cvSendMessage = cvSendMessage;
    this.flContainer = flContainer;
    this.ivCopy = ivCopy;
    this.ivMessage = ivMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.llDateError = llDateError;
    this.llTitle = llTitle;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvDateError = tvDateError;
    this.tvDonYinID = tvDonYinID;
    this.tvDouYinIDFront = tvDouYinIDFront;
    this.tvFan = tvFan;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvLikesNum = tvLikesNum;
    this.tvSign = tvSign;
    this.tvUploadAuth = tvUploadAuth;
    this.tvVideo = tvVideo;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call; this is the view to place in a container or
    // return from a view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomePage5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from a container and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomePage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflating with true would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_personal_home_page5, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomePage5Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value is still available after
    // a break.
    int id;
    // Each null lookup breaks out of this block to the error path below, skipping the constructor,
    // so no partially filled binding is ever created.
    missingId: {
      // The lookups run in field-name order, so when several views are absent, the message names
      // only the first one in this sequence. findViewById returns the first match it finds in the
      // tree, so a duplicated id binds that first view.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // This id constant comes from a different R class than R.id.app_bar; it must still name a
      // view inside this layout, or the lookup returns null and bind throws.
      id = com.hj.chen.lao0713.R.id.clRootContainer;
      CoordinatorLayout clRootContainer = rootView.findViewById(id);
      if (clRootContainer == null) {
        break missingId;
      }

      id = R.id.con_container;
      ConstraintLayout conContainer = rootView.findViewById(id);
      if (conContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.cvSendMessage;
      CardView cvSendMessage = rootView.findViewById(id);
      if (cvSendMessage == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDateError;
      LinearLayout llDateError = rootView.findViewById(id);
      if (llDateError == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDateError;
      TextView tvDateError = rootView.findViewById(id);
      if (tvDateError == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDonYinID;
      TextView tvDonYinID = rootView.findViewById(id);
      if (tvDonYinID == null) {
        break missingId;
      }

      // Unqualified R ids like this one and qualified ones are interleaved; changing which R class
      // an id comes from changes only the constant used, not the lookup order.
      id = R.id.tvDouYinIDFront;
      TextView tvDouYinIDFront = rootView.findViewById(id);
      if (tvDouYinIDFront == null) {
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

      id = com.hj.chen.lao0713.R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      id = com.hj.chen.lao0713.R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvUploadAuth;
      TextView tvUploadAuth = rootView.findViewById(id);
      if (tvUploadAuth == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVideoNum;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPersonalHomePage5Binding((FrameLayout) rootView, appBar, clRootContainer,
          conContainer, cvSendMessage, flContainer, ivCopy, ivMessage, ivUserAvatar, llDateError,
          llTitle, titleView, toolbar, tvBack, tvDateError, tvDonYinID, tvDouYinIDFront, tvFan,
          tvFansNum, tvFollow, tvLike, tvLikesNum, tvSign, tvUploadAuth, tvVideo, tvVideoNum);
    }
    // getResourceName yields a "package:type/entry" string. If the failing id is unknown to these
    // resources, it throws Resources.NotFoundException before the message below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for a missing view, so callers see the same exception type
    // that dereferencing the absent view would have produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
