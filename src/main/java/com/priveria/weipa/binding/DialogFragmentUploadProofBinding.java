/*
 * Exposes the views of the dialog_fragment_upload_proof layout: three frame containers, the image
 * and delete views inside them, a close icon, a demo image, a card, and a text view. The inflate
 * overloads create the tree and call bind. bind resolves eleven required ids in a fixed order and
 * builds the binding through the private constructor only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first absent id. The root must be a FrameLayout, and
 * bind casts it only at the final step.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogFragmentUploadProofBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flProofContainerAdd;

  @NonNull
  public final FrameLayout flProofContainerOne;

  @NonNull
  public final FrameLayout flProofContainerTwo;

  @NonNull
  public final ImageView ivDeleteProofOne;

  @NonNull
  public final ImageView ivDeleteProofTwo;

  @NonNull
  public final ImageView ivDemo;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivProofOne;

  @NonNull
  public final ImageView ivProofTwo;

  /**
   * Typed as CardView, so the view found under rl_top must be a CardView or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CardView rlTop;

  @NonNull
  public final TextView tvUploadProof;

  private DialogFragmentUploadProofBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProofContainerAdd, @NonNull FrameLayout flProofContainerOne,
      @NonNull FrameLayout flProofContainerTwo, @NonNull ImageView ivDeleteProofOne,
      @NonNull ImageView ivDeleteProofTwo, @NonNull ImageView ivDemo,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivProofOne,
      @NonNull ImageView ivProofTwo, @NonNull CardView rlTop, @NonNull TextView tvUploadProof) {
    this.rootView = rootView;
    this.flProofContainerAdd = flProofContainerAdd;
    this.flProofContainerOne = flProofContainerOne;
    this.flProofContainerTwo = flProofContainerTwo;
    this.ivDeleteProofOne = ivDeleteProofOne;
    this.ivDeleteProofTwo = ivDeleteProofTwo;
    this.ivDemo = ivDemo;
    this.ivNoticeClose = ivNoticeClose;
    this.ivProofOne = ivProofOne;
    this.ivProofTwo = ivProofTwo;
    this.rlTop = rlTop;
    this.tvUploadProof = tvUploadProof;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUploadProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUploadProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params during inflation, because attachToRoot is false.
    // Attaching happens through addView and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_upload_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUploadProofBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other bindings here, every id comes from com.priveria.weipa.R. id holds the current
    // lookup so the failure message names the first absent view.
    missingId: {
      // Example of the order: if the three containers and both delete icons exist but ivDemo is
      // absent, bind throws naming ivDemo after five successful lookups and never reaches the
      // remaining five.
      id = R.id.flProofContainerAdd;
      FrameLayout flProofContainerAdd = rootView.findViewById(id);
      if (flProofContainerAdd == null) {
        break missingId;
      }

      id = R.id.flProofContainerOne;
      FrameLayout flProofContainerOne = rootView.findViewById(id);
      if (flProofContainerOne == null) {
        break missingId;
      }

      id = R.id.flProofContainerTwo;
      FrameLayout flProofContainerTwo = rootView.findViewById(id);
      if (flProofContainerTwo == null) {
        break missingId;
      }

      id = R.id.ivDeleteProofOne;
      ImageView ivDeleteProofOne = rootView.findViewById(id);
      if (ivDeleteProofOne == null) {
        break missingId;
      }

      id = R.id.ivDeleteProofTwo;
      ImageView ivDeleteProofTwo = rootView.findViewById(id);
      if (ivDeleteProofTwo == null) {
        break missingId;
      }

      id = R.id.ivDemo;
      ImageView ivDemo = rootView.findViewById(id);
      if (ivDemo == null) {
        break missingId;
      }

      // This id is snake case while most of its neighbours are camel case; the layout must use
      // this exact spelling for the lookup to succeed.
      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = rootView.findViewById(id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ivProofOne;
      ImageView ivProofOne = rootView.findViewById(id);
      if (ivProofOne == null) {
        break missingId;
      }

      id = R.id.ivProofTwo;
      ImageView ivProofTwo = rootView.findViewById(id);
      if (ivProofTwo == null) {
        break missingId;
      }

      // findViewById is generic, so the declared type decides the cast. Any view under rl_top that
      // is not a CardView throws ClassCastException rather than breaking to the missing-view path.
      id = R.id.rl_top;
      CardView rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvUploadProof;
      TextView tvUploadProof = rootView.findViewById(id);
      if (tvUploadProof == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven lookups pass. A wrong root type
      // therefore shows up as ClassCastException, not as the missing-view message.
      return new DialogFragmentUploadProofBinding((FrameLayout) rootView, flProofContainerAdd,
          flProofContainerOne, flProofContainerTwo, ivDeleteProofOne, ivDeleteProofTwo, ivDemo,
          ivNoticeClose, ivProofOne, ivProofTwo, rlTop, tvUploadProof);
    }
    // id still holds the lookup that broke out of the block, so getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
