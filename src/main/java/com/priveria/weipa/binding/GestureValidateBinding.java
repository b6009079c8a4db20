/*
 * Binds a layout with a custom GestureLockLayout and two TextViews, a hint and an other-validate
 * label, to typed fields over a RelativeLayout root. inflate builds
 * R.layout.hp_fragment_validate_gesture_password and passes it to bind. bind checks the three
 * children in order and throws, naming the first id that is not found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.ui.lock.widget.gesture.GestureLockLayout;

public final class GestureValidateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureLockLayout lGestureView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOtherValidate;

  private GestureValidateBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureLockLayout lGestureView, @NonNull TextView tvHint,
      @NonNull TextView tvOtherValidate) {
    this.rootView = rootView;
    this.lGestureView = lGestureView;
    this.tvHint = tvHint;
    this.tvOtherValidate = tvOtherValidate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it happens just below, and
    // only when asked.
    View root = inflater.inflate(R.layout.hp_fragment_validate_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureValidateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before each search so that a break reports the id of the view that was not found.
    missingId: {
      id = R.id.l_gesture_view;
      // findViewById's generic return is assigned to GestureLockLayout, so a view with this id of
      // another class throws ClassCastException rather than reaching the not-found path.
      GestureLockLayout lGestureView = rootView.findViewById(id);
      if (lGestureView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_other_validate;
      TextView tvOtherValidate = rootView.findViewById(id);
      if (tvOtherValidate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GestureValidateBinding((RelativeLayout) rootView, lGestureView, tvHint,
          tvOtherValidate);
    }
    // Resolves the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
