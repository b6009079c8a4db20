/*
 * Wraps the fragment_exchange layout, whose root is an XRefreshLayout, in a holder of typed view
 * references. inflate creates the tree and delegates to bind, which resolves ten children by id in
 * declaration order and throws at the first one missing, naming its resource. refreshLayout is not
 * looked up: it is the root itself, so getRoot and refreshLayout return the same object.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.noober.background.view.BLTextView;

public final class ExchangeFragmentBinding implements ViewBinding {
  @NonNull
  private final XRefreshLayout root;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivWatchLimit;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final BLTextView tvChangeVip;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTaskText;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final TextView tvWatchNum;

  private ExchangeFragmentBinding(@NonNull XRefreshLayout rootView, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivWatchLimit, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTask, @NonNull BLTextView tvChangeVip, @NonNull TextView tvCoin,
      @NonNull TextView tvInvitedCount, @NonNull TextView tvRole, @NonNull TextView tvTaskText,
      @NonNull TextView tvTipText, @NonNull TextView tvWatchNum) {
    this.root = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivWatchLimit = ivWatchLimit;
    this.refreshLayout = refreshLayout;
    this.rvTask = rvTask;
    this.tvChangeVip = tvChangeVip;
    this.tvCoin = tvCoin;
    this.tvInvitedCount = tvInvitedCount;
    this.tvRole = tvRole;
    this.tvTaskText = tvTaskText;
    this.tvTipText = tvTipText;
    this.tvWatchNum = tvWatchNum;
  }

  @Override
  @NonNull
  public XRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that a non-null parent can still supply layout params, and
    // it is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first one is
      // reported, and iv_user_avatar is checked first.
      id = com.hj.chen.lao0713.R.id.iv_user_avatar;
      ImageView ivUserAvatar = (ImageView) rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_watch_limit;
      ImageView ivWatchLimit = (ImageView) rootView.findViewById(id);
      if (ivWatchLimit == null) {
        break missingId;
      }

      // This is assigned between lookups without a null check, because the root cannot be missing,
      // only of the wrong type, which throws ClassCastException before rv_task is searched.
      XRefreshLayout refreshLayout = (XRefreshLayout) rootView;

      id = com.hj.chen.lao0713.R.id.rv_task;
      RecyclerView rvTask = (RecyclerView) rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_change_vip;
      // BLTextView is requested by its class, so the layout must declare that widget for this id,
      // and a plain TextView would throw ClassCastException.
      BLTextView tvChangeVip = (BLTextView) rootView.findViewById(id);
      if (tvChangeVip == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_invited_count;
      TextView tvInvitedCount = (TextView) rootView.findViewById(id);
      if (tvInvitedCount == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_role;
      TextView tvRole = (TextView) rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_task_text;
      TextView tvTaskText = (TextView) rootView.findViewById(id);
      if (tvTaskText == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = (TextView) rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = (TextView) rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the ViewBinding root and once as refreshLayout.
      return new ExchangeFragmentBinding((XRefreshLayout) rootView, ivUserAvatar, ivWatchLimit,
          refreshLayout, rvTask, tvChangeVip, tvCoin, tvInvitedCount, tvRole, tvTaskText, tvTipText,
          tvWatchNum);
    }
    // The failing id is resolved to its full resource name for the message, so bind never returns
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
