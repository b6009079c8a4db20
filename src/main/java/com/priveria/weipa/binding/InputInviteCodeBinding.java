/*
 * Binds the activity_input_invite_code layout: an edit text, a title view and a confirm text of
 * type BLTextView under a LinearLayout root. inflate creates the layout and passes it to bind.
 * bind fetches the three views in order and throws a NullPointerException naming the first missing
 * one; otherwise it casts the root and builds the binding.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

/**
 * 输入邀请码
 *
 */
public final class InputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private InputInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TitleView titleView, @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching to the parent
    // happens separately when requested.
    View root = inflater.inflate(R.layout.activity_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInviteCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The three ids come from another R class than the layout id, so each must still match a
      // view inside this layout or the lookup returns null.
      id = com.hj.chen.lao0713.R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_confirm;
      // The declared type is BLTextView, so the view with this id must be that type or a subclass.
      // Otherwise the assignment from the generic findViewById throws ClassCastException.
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new InputInviteCodeBinding((LinearLayout) rootView, etCode, titleView, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
