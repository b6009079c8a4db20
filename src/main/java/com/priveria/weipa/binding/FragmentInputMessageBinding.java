/*
 * Binds a message input layout made of a RelativeLayout root holding a send text view and an
 * editable comment field. inflate creates the tree and passes the root to bind. bind finds the two
 * children by ID and either returns the binding or throws naming the missing ID.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

/**
 * ViewBinding for {@code R.layout.fragment_input_message}.
 */
public final class FragmentInputMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView send;

  @NonNull
  public final EditText writeComment;

  private FragmentInputMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView send,
      @NonNull EditText writeComment) {
    this.root = rootView;
    this.send = send;
    this.writeComment = writeComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and addView attaches it only when
    // attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, so the constructor is reached only when both
    // views exist.
    missingId: {
      id = R.id.btn_send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.et_write_comment;
      // The view under this ID must be an EditText, or the assignment throws ClassCastException.
      EditText writeComment = rootView.findViewById(id);
      if (writeComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentInputMessageBinding((RelativeLayout) rootView, send, writeComment);
    }
    // id still holds the ID of the failed lookup, so the message names the first view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
