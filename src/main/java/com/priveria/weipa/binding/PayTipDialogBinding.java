/*
 * Holds typed references to a ConstraintLayout root and six children, two images and four text
 * views, from dialog_pay_tip. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in field order and either constructs the binding or throws a NullPointerException
 * naming the first id not found.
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

public final class PayTipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvPayExample;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipHead;

  @NonNull
  public final TextView tvUploadProof;

  /**
   * Private, so bind is the only way to obtain an instance. It stores the references without
   * checking them.
   */
  private PayTipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDemo,
      @NonNull ImageView ivDismiss, @NonNull TextView tvPayExample, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipHead, @NonNull TextView tvUploadProof) {
    this.rootView = rootView;
    this.ivDemo = ivDemo;
    this.ivDismiss = ivDismiss;
    this.tvPayExample = tvPayExample;
    this.tvTipContent = tvTipContent;
    this.tvTipHead = tvTipHead;
    this.tvUploadProof = tvUploadProof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind then casts;
    // with true, inflate would return parent instead. Passing parent still lets it supply layout
    // params.
    View root = inflater.inflate(R.layout.dialog_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A view found with this id that is not an ImageView fails with ClassCastException here,
      // before any later lookup runs.
      id = R.id.ivDemo;
      ImageView ivDemo = rootView.findViewById(id);
      if (ivDemo == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_pay_example;
      TextView tvPayExample = rootView.findViewById(id);
      if (tvPayExample == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = rootView.findViewById(id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_head;
      TextView tvTipHead = rootView.findViewById(id);
      if (tvTipHead == null) {
        break missingId;
      }

      id = R.id.tvUploadProof;
      TextView tvUploadProof = rootView.findViewById(id);
      if (tvUploadProof == null) {
        break missingId;
      }

      // Example: if all six lookups succeed but the root is some other layout class, this cast
      // throws ClassCastException rather than the missing-view error.
      return new PayTipDialogBinding((ConstraintLayout) rootView, ivDemo, ivDismiss, tvPayExample,
          tvTipContent, tvTipHead, tvUploadProof);
    }
    // id still holds the value from the failed step, so the message names exactly that resource.
    // For example, it names tv_tip_head if that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
