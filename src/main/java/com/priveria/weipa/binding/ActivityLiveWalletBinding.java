/*
 * Binds the activity_live_wallet layout, whose root is a LinearLayout, to typed fields. These
 * cover a wallet icon, a scrolling list inside a refresh layout, a title bar and three text views
 * for balance detail, current balance and its amount. Both inflate overloads funnel into bind,
 * which resolves the seven child views in a fixed order and stops at the first one that is absent.
 * The result keeps the root for getRoot, so the host can place the whole inflated tree.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class ActivityLiveWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView walletMoneyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView balanceDetailView;

  @NonNull
  public final TextView currentBalanceView;

  @NonNull
  public final TextView currentBalanceNumView;

  private ActivityLiveWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWalletMoney, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TitleView titleView,
      @NonNull TextView tvBalanceDetail, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceNum) {
    this.rootView = rootView;
    this.walletMoneyIcon = ivWalletMoney;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.balanceDetailView = tvBalanceDetail;
    this.currentBalanceView = tvCurrentBalance;
    this.currentBalanceNumView = tvCurrentBalanceNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root receives no layout params from a container and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveWalletBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these ids may sit at any depth. A
    // null result breaks out with id naming the missing view.
    missingId: {
      id = R.id.iv_wallet_money;
      ImageView ivWalletMoney = rootView.findViewById(id);
      if (ivWalletMoney == null) {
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

      id = com.hj.chen.lao0713.R.id.tvBalanceDetail;
      TextView tvBalanceDetail = rootView.findViewById(id);
      if (tvBalanceDetail == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvCurrentBalanceNum;
      TextView tvCurrentBalanceNum = rootView.findViewById(id);
      if (tvCurrentBalanceNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException only after every child was found.
      return new ActivityLiveWalletBinding((LinearLayout) rootView, ivWalletMoney, recyclerView,
          refreshLayout, titleView, tvBalanceDetail, tvCurrentBalance, tvCurrentBalanceNum);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
