/*
 * Binds the gesture-password creation layout, which holds a pattern preview, the gesture input
 * area, two text views and a title bar. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each of the five children in a fixed order and stops at the
 * first missing one. The root is kept as a RelativeLayout and returned by getRoot, so callers can
 * place it, for example as an activity's content view.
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

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.lock.widget.gesture.GestureLockDisplayView;
import com.priveria.weipa.ui.lock.widget.gesture.GestureLockLayout;

public final class GestureCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final GestureLockDisplayView displayView;

  @NonNull
  public final GestureLockLayout gestureView;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView settingHintText;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, which has already confirmed that all five views
   * exist.
   */
  private GestureCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureLockDisplayView lDisplayView, @NonNull GestureLockLayout lGestureView,
      @NonNull TextView tvReplay, @NonNull TextView tvSettingHint, @NonNull TitleView vTitle) {
    this.root = rootView;
    this.displayView = lDisplayView;
    this.gestureView = lGestureView;
    this.replayText = tvReplay;
    this.settingHintText = tvSettingHint;
    this.titleView = vTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GestureCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for creating a detached tree; the caller attaches getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added by hand so
    // that bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.hp_activity_create_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureCreatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that was not found.
    int id;
    missingId: {
      // The display view is looked up first, so if it and later views are all missing, only its id
      // is reported.
      id = R.id.l_display_view;
      GestureLockDisplayView lDisplayView = rootView.findViewById(id);
      if (lDisplayView == null) {
        break missingId;
      }

      id = R.id.l_gesture_view;
      GestureLockLayout lGestureView = rootView.findViewById(id);
      if (lGestureView == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_setting_hint;
      TextView tvSettingHint = rootView.findViewById(id);
      if (tvSettingHint == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast happens only after all five lookups have succeeded; a root of another type still
      // throws ClassCastException at this point.
      return new GestureCreatePasswordBinding((RelativeLayout) rootView, lDisplayView, lGestureView,
          tvReplay, tvSettingHint, vTitle);
    }
    // Turns the numeric id into a readable package:id/name string, so the exception message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
