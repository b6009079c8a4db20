/*
 * Binds the activity_uphome layout: a ConstraintLayout root with an avatar, two tag images, a
 * FrameLayout container, name, fan and info texts, a RadioGroup and two RadioButtons. inflate
 * builds the view tree and passes the root to bind. bind checks ten required children in a fixed
 * order, and the first one not found ends binding with a NullPointerException naming its id. A
 * holder is only built when all ten lookups succeed, so every public field it carries is non-null.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLImageView;

public final class ActivityUphomeBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BLImageView avatarView;

  @NonNull
  public final ImageView buzzTagView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton countView;

  @NonNull
  public final AppCompatTextView fansView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final RadioGroup tabBtn;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ImageView upTagView;

  @NonNull
  public final RadioButton videoCount;

  private ActivityUphomeBinding(@NonNull ConstraintLayout root, @NonNull BLImageView avatarView,
      @NonNull ImageView buzzTagView, @NonNull FrameLayout container,
      @NonNull RadioButton countView, @NonNull AppCompatTextView fansView,
      @NonNull AppCompatTextView nameView, @NonNull RadioGroup tabBtn, @NonNull TextView tvInfo,
      @NonNull ImageView upTagView, @NonNull RadioButton videoCount) {
    this.root = root;
    this.avatarView = avatarView;
    this.buzzTagView = buzzTagView;
    this.container = container;
    this.countView = countView;
    this.fansView = fansView;
    this.nameView = nameView;
    this.tabBtn = tabBtn;
    this.tvInfo = tvInfo;
    this.upTagView = upTagView;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUphomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUphomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. The false flag keeps
    // the returned view the layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_uphome, parent, false);
    // Requires a non-null parent when the flag is true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUphomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run in declaration order from avatarView to videoCount. If countView and every child
    // after it are missing, id still holds countView's id at the break, so only that first gap is
    // reported.
    missingId: {
      id = com.hj.chen.lao0713.R.id.avatarView;
      BLImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.buzzTagView;
      ImageView buzzTagView = rootView.findViewById(id);
      if (buzzTagView == null) {
        break missingId;
      }

      // Some ids here are read from com.priveria.weipa.R and others from a second R class. Each
      // lookup returns null unless a view with that id exists under the root.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.countView;
      RadioButton countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.fansView;
      AppCompatTextView fansView = rootView.findViewById(id);
      if (fansView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      AppCompatTextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // The tab_btn id fills tabBtn, and the video_count id further down fills videoCount.
      id = R.id.tab_btn;
      RadioGroup tabBtn = rootView.findViewById(id);
      if (tabBtn == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.upTagView;
      ImageView upTagView = rootView.findViewById(id);
      if (upTagView == null) {
        break missingId;
      }

      id = R.id.video_count;
      RadioButton videoCount = rootView.findViewById(id);
      if (videoCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityUphomeBinding((ConstraintLayout) rootView, avatarView, buzzTagView,
          container, countView, fansView, nameView, tabBtn, tvInfo, upTagView, videoCount);
    }
    // getResourceName turns the int id back into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
