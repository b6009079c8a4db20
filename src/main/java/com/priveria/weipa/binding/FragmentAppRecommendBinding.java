/*
 * Binds the app recommendation fragment layout, whose root is a refresh layout wrapping two
 * recycler views and two text views. inflate produces the root and hands it to bind. bind casts
 * the root to fill the refresh layout field, then finds the two lists and two labels by id. The
 * first view not found ends binding with a NullPointerException naming its resource.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class FragmentAppRecommendBinding implements ViewBinding {
  @NonNull
  private final XRefreshLayout rootView;

  /**
   * Points to the same object as rootView, since the root itself is the refresh layout.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMustInstalled;

  @NonNull
  public final RecyclerView rvOriginal;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private FragmentAppRecommendBinding(@NonNull XRefreshLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvMustInstalled,
      @NonNull RecyclerView rvOriginal, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMustInstalled = rvMustInstalled;
    this.rvOriginal = rvOriginal;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public XRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here, so this field can never cause the missing-id error; a root that is
      // not an XRefreshLayout fails with ClassCastException instead.
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      // Four lookups follow in this order: must-installed list, original list, first text, second
      // text. For example, if only tv_text2 is absent, the first three succeed and the error names
      // tv_text2.
      id = com.hj.chen.lao0713.R.id.rv_must_installed;
      RecyclerView rvMustInstalled = (RecyclerView) rootView.findViewById(id);
      if (rvMustInstalled == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_original;
      RecyclerView rvOriginal = (RecyclerView) rootView.findViewById(id);
      if (rvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = (TextView) rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = (TextView) rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      return new FragmentAppRecommendBinding((XRefreshLayout) rootView, refreshLayout,
          rvMustInstalled, rvOriginal, tvText1, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
