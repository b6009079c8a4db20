/*
 * Gives typed access to the recommended-coin item layout: a ConstraintLayout root, one
 * LinearLayout and three TextViews. inflate creates the view tree and passes it to bind, which
 * looks up the four ids in order. The first absent view stops the lookup and raises an exception
 * naming it, so a binding exists only when all four views are found.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ItemViewPrePayRecommendCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVipContainer;

  @NonNull
  public final TextView tvCoinIntro;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVipMoney;

  /**
   * Private and reached only from bind after every lookup has returned non-null.
   */
  private ItemViewPrePayRecommendCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llVipContainer, @NonNull TextView tvCoinIntro,
      @NonNull TextView tvDate, @NonNull TextView tvVipMoney) {
    this.rootView = rootView;
    this.llVipContainer = llVipContainer;
    this.tvCoinIntro = tvCoinIntro;
    this.tvDate = tvDate;
    this.tvVipMoney = tvVipMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPrePayRecommendCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPrePayRecommendCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view afterward keeps the returned
    // view as the item root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_view_pre_pay_recommend_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPrePayRecommendCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field-name order. For example, if tvCoinIntro and tvDate are both
      // missing, the message names tvCoinIntro and tvDate is never looked up.
      id = R.id.llVipContainer;
      LinearLayout llVipContainer = rootView.findViewById(id);
      if (llVipContainer == null) {
        break missingId;
      }

      id = R.id.tvCoinIntro;
      TextView tvCoinIntro = rootView.findViewById(id);
      if (tvCoinIntro == null) {
        break missingId;
      }

      // The id constant comes from a different R class than the first two lookups; it must still
      // identify a view in item_view_pre_pay_recommend_coin.
      id = com.hj.chen.lao0713.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvVipMoney;
      TextView tvVipMoney = rootView.findViewById(id);
      if (tvVipMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ItemViewPrePayRecommendCoinBinding((ConstraintLayout) rootView, llVipContainer,
          tvCoinIntro, tvDate, tvVipMoney);
    }
    // getResourceName produces a "package:type/entry" name and throws Resources.NotFoundException
    // for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
