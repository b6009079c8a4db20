/*
 * Binds the item_coin layout: inflate creates its view tree and bind finds the image view bg_coin
 * and three text views by id, keeping them with the ConstraintLayout root in final fields. A
 * missing view stops the lookups at the first gap, and bind throws a NullPointerException carrying
 * that view's resource name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class CoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNickname;

  private CoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgCoin,
      @NonNull TextView tvContent, @NonNull TextView tvExchange, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bgCoin = bgCoin;
    this.tvContent = tvContent;
    this.tvExchange = tvExchange;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root, not parent; the root joins parent
    // only if attachToParent is set.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.bg_coin;
      ImageView bgCoin = rootView.findViewById(id);
      if (bgCoin == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only after all four lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new CoinItemBinding((ConstraintLayout) rootView, bgCoin, tvContent, tvExchange,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
