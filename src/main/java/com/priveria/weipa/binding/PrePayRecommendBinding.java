/*
 * Gives typed access to the view_pre_pay_recommend layout, a LinearLayout holding a RecyclerView
 * and a MarqueeTextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the list first and the marquee second, and throws naming the first id that is missing, so
 * a returned binding always holds both.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.priveria.weipa.widget.MarqueeTextView;

public final class PrePayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's MarqueeTextView, so the layout must declare that class under tv_marquee or
   * the lookup fails with a cast error.
   */
  @NonNull
  public final MarqueeTextView marquee;

  private PrePayRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MarqueeTextView tvMarquee) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.marquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PrePayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the root is added by hand below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pre_pay_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrePayRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so a break leaves it holding the id that was not found.
    missingId: {
      // This id comes from com.hj.chen.lao0713.R, while the marquee id comes from this app's R
      // class.
      id = com.hj.chen.lao0713.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = rootView.findViewById(id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new PrePayRecommendBinding((LinearLayout) rootView, recyclerView, tvMarquee);
    }
    // Example: if the list is present but tv_marquee is not, the message ends with a name of the
    // form package:id/tv_marquee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
