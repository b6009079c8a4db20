/*
 * Binds the frg_entertainment_sub layout, a ConstraintLayout root holding a header container, a
 * circular avatar, the open-member icon and text, a SmartTabLayout and a ViewPager. The inflate
 * overloads hand the inflated root to bind. bind finds the six children one after another. It
 * returns a binding only when every one is present; otherwise it throws with the resource name of
 * the first absent view, so callers can rely on every public field being non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.CircleImageView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class FrgEntertainmentSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headContainer;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView openMemberIcon;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView openMemberText;

  @NonNull
  public final ViewPager viewPager;

  private FrgEntertainmentSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headContainer, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivOpenMember, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView tvOpenMember, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headContainer = headContainer;
    this.avatar = ivAvatar;
    this.openMemberIcon = ivOpenMember;
    this.tabLayout = tabLayout;
    this.openMemberText = tvOpenMember;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEntertainmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEntertainmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.frg_entertainment_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEntertainmentSubBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The six lookups run in declaration order: head_container, iv_avatar, iv_open_member,
      // tabLayout, tv_open_member, viewPager. Only the first missing one is ever reported.
      id = com.hj.chen.lao0713.R.id.head_container;
      ConstraintLayout headContainer = rootView.findViewById(id);
      if (headContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_avatar;
      // The avatar must be a CircleImageView in the layout. findViewById infers that type from
      // this assignment, so another view type there fails with ClassCastException rather than the
      // missing-view error.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_open_member;
      ImageView ivOpenMember = rootView.findViewById(id);
      if (ivOpenMember == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_open_member;
      TextView tvOpenMember = rootView.findViewById(id);
      if (tvOpenMember == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Each local here has passed its null check. The root must itself be a ConstraintLayout for
      // this cast to succeed.
      return new FrgEntertainmentSubBinding((ConstraintLayout) rootView, headContainer, ivAvatar,
          ivOpenMember, tabLayout, tvOpenMember, viewPager);
    }
    // id still holds the failing lookup. For example, with head_container and iv_avatar found but
    // iv_open_member absent, id is iv_open_member and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
