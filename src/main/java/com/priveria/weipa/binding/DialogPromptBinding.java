/*
 * Gives typed access to the root and four child views of the prompt-dialog layout. Both inflate
 * overloads end in bind, which looks up each required view by id and builds the binding only once
 * all four are found; otherwise it throws, naming the view that was missing. The binding keeps
 * only these final view references, so it can be made from any view tree that already exists.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView cancelView;

  @NonNull
  public final BLTextView confirmView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatImageView topView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogPromptBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView cancelView, @NonNull BLTextView confirmView,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatImageView topView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps the returned view as the
    // layout root rather than the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing view's id; for
    // example, if contentView is absent, id is R.id.contentView and the message names that entry.
    missingId: {
      id = R.id.cancelView;
      BLTextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.confirmView;
      BLTextView confirmView = rootView.findViewById(id);
      if (confirmView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.topView;
      AppCompatImageView topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogPromptBinding((BLConstraintLayout) rootView, cancelView, confirmView,
          contentView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
