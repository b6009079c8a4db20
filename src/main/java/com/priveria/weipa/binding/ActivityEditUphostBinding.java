/*
 * Binds the nickname-and-intro editing layout: two text fields, a save button, avatar and edit
 * images, a divider, a nickname container, a title bar and a text counter. inflate builds the
 * layout and hands it to bind. bind resolves all nine children in a fixed order and stops at the
 * first absent one with a NullPointerException naming it, so a holder never carries a null field.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActivityEditUphostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llEditNick;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvTextNum;

  private ActivityEditUphostBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etIntro, @NonNull EditText etNick, @NonNull ImageView ivEdit,
      @NonNull ImageView ivUserAvatar, @NonNull View line, @NonNull ConstraintLayout llEditNick,
      @NonNull TitleView titleView, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etIntro = etIntro;
    this.etNick = etNick;
    this.ivEdit = ivEdit;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
    this.llEditNick = llEditNick;
    this.titleView = titleView;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUphostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUphostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument overload, the root gets no parent-derived layout
    // params and nothing is attached. A non-null parent with attachToParent false only supplies
    // those params, so the caller or a container can attach the view later.
    View root = inflater.inflate(R.layout.activity_edit_uphost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUphostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order, and the first absent view stops the rest. If both btn_save and
      // et_nick are missing, the error names btn_save, because the break happens before et_nick is
      // searched.
      id = com.hj.chen.lao0713.R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_intro;
      EditText etIntro = rootView.findViewById(id);
      if (etIntro == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.line;
      // Typed as plain View, so any widget kind under this id is accepted and no cast can fail
      // here.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_edit_nick;
      // findViewById is generic, so the cast to ConstraintLayout happens at this assignment. A
      // view with this id but of another class throws ClassCastException here instead of returning
      // null.
      ConstraintLayout llEditNick = rootView.findViewById(id);
      if (llEditNick == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTextNum;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A different root type throws
      // ClassCastException only here, after all nine lookups have passed.
      return new ActivityEditUphostBinding((ConstraintLayout) rootView, btnSave, etIntro, etNick,
          ivEdit, ivUserAvatar, line, llEditNick, titleView, tvTextNum);
    }
    // Resolving the name needs the root's Resources, so the root must belong to a context that can
    // see these ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
