/*
 * Gives typed access to the activity_discuss_zone layout. inflate builds it and hands the root to
 * bind, which finds six child views by id and throws as soon as one is absent. The result holds
 * the root ConstraintLayout plus an EditText, a RecyclerView, an XRefreshLayout, a TitleView, a
 * TipView and a TextView, so callers need no lookups of their own.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.widget.TipView;

public final class DiscussZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TipView topView;

  @NonNull
  public final TextView tvSender;

  private DiscussZoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerView, @NonNull XRefreshLayout refreshLayout,
      @NonNull TitleView titleView, @NonNull TipView topView, @NonNull TextView tvSender) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.topView = topView;
    this.tvSender = tvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false, so parent only sets layout params. Adding to parent happens
    // here, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_discuss_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found. Checks run in a fixed order and stop at the first miss, so
    // only one missing id is reported per call.
    missingId: {
      // All six ids are taken from com.hj.chen.lao0713.R, while the layout comes from
      // com.priveria.weipa.R. A lookup finds a view only if the inflated layout carries that same
      // id value.
      id = com.hj.chen.lao0713.R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.topView;
      TipView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DiscussZoneBinding((ConstraintLayout) rootView, etContent, recyclerView,
          refreshLayout, titleView, topView, tvSender);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. An id
    // with no resource entry makes this throw Resources.NotFoundException instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
