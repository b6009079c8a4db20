/*
 * Binds the layout_signin_history layout, a LinearLayout root with an inner container, a reward
 * label and a plain View. bind looks these three up in order and constructs the holder only when
 * each is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class SignInHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout signInContainer1;

  @NonNull
  public final TextView signInReward;

  /**
   * Typed as plain View, so any view class under the viewLianJie id satisfies the lookup; callers
   * needing a narrower type must cast it themselves.
   */
  @NonNull
  public final View lianJieView;

  private SignInHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout signInContainer1, @NonNull TextView signInReward,
      @NonNull View lianJieView) {
    this.root = rootView;
    this.signInContainer1 = signInContainer1;
    this.signInReward = signInReward;
    this.lianJieView = lianJieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SignInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_signin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.llSignInContainer1;
      // The container is a separate child found by id, unlike the root, and must itself be a
      // LinearLayout or the implicit cast throws ClassCastException.
      LinearLayout signInContainer1 = rootView.findViewById(id);
      if (signInContainer1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvSignInReward;
      TextView signInReward = rootView.findViewById(id);
      if (signInReward == null) {
        break missingId;
      }

      id = R.id.viewLianJie;
      View lianJieView = rootView.findViewById(id);
      if (lianJieView == null) {
        break missingId;
      }

      return new SignInHistoryBinding((LinearLayout) rootView, signInContainer1, signInReward,
          lianJieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
