/*
 * Binds the dialog_fragment_eidt_nickname layout, a FrameLayout root containing an EditText, an
 * inner FrameLayout, a ConstraintLayout, an ImageView, an ImageButton and two TextViews. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves seven children by
 * id in declaration order and creates the holder only when all seven are found. The first id that
 * is absent is reported through a NullPointerException.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class DialogFragmentEidtNicknameBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The public frameLayout field is found separately through the
   * frameLayout2 id.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final EditText etEditNickname;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ConstraintLayout linearLayout3;

  /**
   * Typed as ImageButton, so the view with id tvSubmit must be an ImageButton or a subclass of it.
   */
  @NonNull
  public final ImageButton tvSubmit;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentEidtNicknameBinding(@NonNull FrameLayout root,
      @NonNull EditText etEditNickname, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivFinish, @NonNull ConstraintLayout linearLayout3,
      @NonNull ImageButton tvSubmit, @NonNull TextView tvTextNum, @NonNull TextView tvTitle) {
    this.root = root;
    this.etEditNickname = etEditNickname;
    this.frameLayout = frameLayout;
    this.ivFinish = ivFinish;
    this.linearLayout3 = linearLayout3;
    this.tvSubmit = tvSubmit;
    this.tvTextNum = tvTextNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentEidtNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEidtNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done manually below, so the view passed
    // to bind is the layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_eidt_nickname, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEidtNicknameBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // If etEditNickname and frameLayout2 are found but iv_finish is not, id still holds the
    // iv_finish id at the break, and the exception text ends with that id's resource name.
    missingId: {
      id = R.id.etEditNickname;
      EditText etEditNickname = rootView.findViewById(id);
      if (etEditNickname == null) {
        break missingId;
      }

      // The frameLayout field is filled from the frameLayout2 id.
      id = R.id.frameLayout2;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // findViewById is generic, so a view of another type under this id fails here with
      // ClassCastException instead of returning null.
      ImageButton tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTextNum;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new DialogFragmentEidtNicknameBinding((FrameLayout) rootView, etEditNickname,
          frameLayout, ivFinish, linearLayout3, tvSubmit, tvTextNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
