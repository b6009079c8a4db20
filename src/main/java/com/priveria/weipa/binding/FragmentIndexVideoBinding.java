/*
 * Binds the fragment_index_video layout, collecting a refresh layout, a skip text view and a
 * RecyclerView named viewPager under a FrameLayout root. Both inflate overloads end in bind. bind
 * searches for the three views in a fixed order and either builds the binding with all of them or
 * throws naming the first one absent.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class FragmentIndexVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RecyclerView viewPager;

  private FragmentIndexVideoBinding(@NonNull FrameLayout rootView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TextView tvSkip,
      @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.skip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned instead of the parent. When attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_index_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order matters for the error: if refresh_layout and view_pager are both missing, only
      // refresh_layout is reported, because the block is left at the first failure.
      id = com.hj.chen.lao0713.R.id.refresh_layout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // viewPager is a RecyclerView despite its name, so the layout's view_pager element must be a
      // RecyclerView or a subclass for the field to hold it.
      id = R.id.view_pager;
      RecyclerView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new FragmentIndexVideoBinding((FrameLayout) rootView, refreshLayout, tvSkip,
          viewPager);
    }
    // id names the lookup that failed. For example, with refresh_layout present and tv_skip
    // absent, id is tv_skip and the message reports it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
