/*
 * Holds the views of the invite-code screen layout: a submit button, a text field and a title bar,
 * each in a final field so callers skip repeated lookups. Both inflate overloads end in bind,
 * which finds each child once and either builds the holder or throws; getRoot returns the
 * top-level view to show.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;

public final class ActInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSubmit;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TitleView titleView;

  private ActInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSubmit, @NonNull EditText etInviteCode,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInviteCode = etInviteCode;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // off so the call returns the inflated view, not the parent, and the view is added by hand
    // when asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the first view not
      // found.
      id = com.hj.chen.lao0713.R.id.btn_submit;
      ImageButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActInviteCodeBinding((ConstraintLayout) rootView, btnSubmit, etInviteCode,
          titleView);
    }
    // The message uses the resource name of that id; if only the text field is absent, it names
    // the text field's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
