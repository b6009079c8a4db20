/*
 * Binds the choose-dialog layout, a FrameLayout root holding a recycler view and two text views.
 * The one-argument inflate delegates to the three-argument form with no parent, which inflates,
 * optionally attaches, and calls bind. bind looks the three children up in the order recycler
 * view, tvCancel, tvMakeSure, and stops at the first one not found.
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

import com.priveria.weipa.R;

public final class DialogFragmentChooseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMakeSure;

  private DialogFragmentChooseDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the constructor and lands on the error path with id
    // still set to the lookup that failed. For example, if tvCancel is absent, the message names
    // the tvCancel resource, not the recycler view.
    missingId: {
      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvMakeSure;
      TextView tvMakeSure = (TextView) rootView.findViewById(id);
      if (tvMakeSure == null) {
        break missingId;
      }

      return new DialogFragmentChooseDialogBinding((FrameLayout) rootView, recyclerView, tvCancel,
          tvMakeSure);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
