/*
 * Binds the dialog_fragment_input_message layout, a LinearLayout holding a send control and a
 * comment input. The inflate overloads inflate the layout and pass its root to bind, which looks
 * up the send control before the input and throws with the first missing id, so a returned binding
 * always has both views.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class InputMessageDialogBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The send control is a TextView, not a Button, so anything handling clicks on it must work
   * through View listeners.
   */
  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText commentInput;

  private InputMessageDialogBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText etWriteComment) {
    this.root = rootView;
    this.sendButton = btnSend;
    this.commentInput = etWriteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputMessageDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputMessageDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputMessageDialogBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_write_comment;
      EditText etWriteComment = rootView.findViewById(id);
      if (etWriteComment == null) {
        break missingId;
      }

      // Built only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new InputMessageDialogBinding2((LinearLayout) rootView, btnSend, etWriteComment);
    }
    // The thrown message shows the resource name, for example package:id/et_write_comment when the
    // input is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
