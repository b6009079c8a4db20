/*
 * Binds the activity_scan_qr_code layout, a LinearLayout root holding a TitleView and a
 * CustomZXingView, to final fields. inflate builds the tree and bind looks up both children by id,
 * throwing NullPointerException that names the first one absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.scan.CustomZXingView;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CustomZXingView zxingview;

  private ActivityScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull CustomZXingView zxingview) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; an attach that was asked for is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // title_view is checked first, so if both views are absent only title_view is named.
      id = com.hj.chen.lao0713.R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.zxingview;
      CustomZXingView zxingview = (CustomZXingView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException rather than the missing-view error.
      return new ActivityScanQrCodeBinding((LinearLayout) rootView, titleView, zxingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
