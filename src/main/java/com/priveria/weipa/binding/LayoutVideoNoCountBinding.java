/*
 * Binds the layout_video_no_count layout, a LinearLayout with an error-button container, a play
 * tip and three action texts, to typed fields. The inflate overloads inflate it and call bind.
 * bind finds five children by id and reuses the root itself as one field, throwing for the first
 * missing id.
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

public final class LayoutVideoNoCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from llErrorBtnContainer, a view inside the root, unlike noCountContainer below.
   */
  @NonNull
  public final LinearLayout errorBtnContainer;

  /**
   * The same object as rootView: bind takes the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout noCountContainer;

  @NonNull
  public final TextView playTipText;

  @NonNull
  public final TextView goShareText;

  @NonNull
  public final TextView goVipText;

  @NonNull
  public final TextView tryAgainText;

  /**
   * tvTryAgagin keeps the id's spelling and is stored as tryAgainText.
   */
  private LayoutVideoNoCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorBtnContainer, @NonNull LinearLayout llNoCountContainer,
      @NonNull TextView playTip, @NonNull TextView tvGoShare, @NonNull TextView tvGoVip,
      @NonNull TextView tvTryAgagin) {
    this.rootView = rootView;
    this.errorBtnContainer = llErrorBtnContainer;
    this.noCountContainer = llNoCountContainer;
    this.playTipText = playTip;
    this.goShareText = tvGoShare;
    this.goVipText = tvGoVip;
    this.tryAgainText = tvTryAgagin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoNoCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for layout params, then adds the root to the parent itself when
   * attachToParent is true. A null parent in that case throws NullPointerException.
   */
  @NonNull
  public static LayoutVideoNoCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_no_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks llErrorBtnContainer, then play_tip, tvGoShare, tvGoVip and tvTryAgagin, stopping at the
   * first one that is missing.
   */
  @NonNull
  public static LayoutVideoNoCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.llErrorBtnContainer;
      LinearLayout llErrorBtnContainer = rootView.findViewById(id);
      if (llErrorBtnContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is this container. A root that is not a LinearLayout
      // throws ClassCastException here, after the first check but before the remaining ones.
      LinearLayout llNoCountContainer = (LinearLayout) rootView;

      id = R.id.play_tip;
      TextView playTip = rootView.findViewById(id);
      if (playTip == null) {
        break missingId;
      }

      id = R.id.tvGoShare;
      TextView tvGoShare = rootView.findViewById(id);
      if (tvGoShare == null) {
        break missingId;
      }

      id = R.id.tvGoVip;
      TextView tvGoVip = rootView.findViewById(id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.tvTryAgagin;
      TextView tvTryAgagin = rootView.findViewById(id);
      if (tvTryAgagin == null) {
        break missingId;
      }

      return new LayoutVideoNoCountBinding((LinearLayout) rootView, llErrorBtnContainer,
          llNoCountContainer, playTip, tvGoShare, tvGoVip, tvTryAgagin);
    }
    // When tvGoVip is absent, for instance, the message ends in "id/tvGoVip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
