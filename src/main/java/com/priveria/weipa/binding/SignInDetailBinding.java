/*
 * Binds the sign-in detail screen layout to ten typed fields under a ConstraintLayout root: a
 * plain View guide line, two ImageViews, two LinearLayouts, a RecyclerView, a ShadowLayout and
 * three TextViews. The inflate overloads load activity_sign_in_detail and call bind, which alone
 * fills the fields. bind resolves the ids one after another in field order, stops at the first id
 * with no matching view and throws NullPointerException naming it. Only a root in which all ten
 * views are present yields a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.priveria.weipa.R;

public final class SignInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSignInContainer1;

  @NonNull
  public final LinearLayout llSignInRuleContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ShadowLayout type comes from its library, so the layout must use that class for this id or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout signInHistory;

  @NonNull
  public final TextView tvContinueSignNum;

  @NonNull
  public final TextView tvSignInReward;

  @NonNull
  public final TextView tvText;

  /**
   * Bound as an ImageView. The view found for this id must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTopBg;

  private SignInDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View guideLine,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSignInContainer1,
      @NonNull LinearLayout llSignInRuleContainer, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout signInHistory, @NonNull TextView tvContinueSignNum,
      @NonNull TextView tvSignInReward, @NonNull TextView tvText, @NonNull ImageView tvTopBg) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.llSignInContainer1 = llSignInContainer1;
    this.llSignInRuleContainer = llSignInRuleContainer;
    this.recyclerView = recyclerView;
    this.signInHistory = signInHistory;
    this.tvContinueSignNum = tvContinueSignNum;
    this.tvSignInReward = tvSignInReward;
    this.tvText = tvText;
    this.tvTopBg = tvTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_sign_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. For example, if guideLine and ivBack are found but
    // llSignInContainer1 is not, id holds the llSignInContainer1 id when control leaves the block.
    int id;
    missingId: {
      id = R.id.guideLine;
      View guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSignInContainer1;
      LinearLayout llSignInContainer1 = rootView.findViewById(id);
      if (llSignInContainer1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llSignInRuleContainer;
      LinearLayout llSignInRuleContainer = rootView.findViewById(id);
      if (llSignInRuleContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signInHistory;
      ShadowLayout signInHistory = rootView.findViewById(id);
      if (signInHistory == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContinueSignNum;
      TextView tvContinueSignNum = rootView.findViewById(id);
      if (tvContinueSignNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvSignInReward;
      TextView tvSignInReward = rootView.findViewById(id);
      if (tvSignInReward == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTopBg;
      ImageView tvTopBg = rootView.findViewById(id);
      if (tvTopBg == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the two LinearLayouts or the three TextViews, would still compile but would bind the wrong
      // views.
      return new SignInDetailBinding((ConstraintLayout) rootView, guideLine, ivBack,
          llSignInContainer1, llSignInRuleContainer, recyclerView, signInHistory, tvContinueSignNum,
          tvSignInReward, tvText, tvTopBg);
    }
    // Resolving the name needs the resources of rootView's context, and the message holds the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
