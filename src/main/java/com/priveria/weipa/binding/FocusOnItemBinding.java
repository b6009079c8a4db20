/*
 * Binds a list-row layout showing an avatar, a nickname, an intro line and a relationship label to
 * typed fields over a LinearLayout root. inflate builds R.layout.layout_focus_on_item_view and
 * delegates to bind. bind returns an instance only after four lookups succeed. The fifth field,
 * llFocusContainer, is the root view itself.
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
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class FocusOnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llFocusContainer;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRelationship;

  private FocusOnItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llFocusContainer, @NonNull TextView tvIntro,
      @NonNull TextView tvNickname, @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llFocusContainer = llFocusContainer;
    this.tvIntro = tvIntro;
    this.tvNickname = tvNickname;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusOnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusOnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, a non-null parent is required for the
    // addView call.
    View root = inflater.inflate(R.layout.layout_focus_on_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusOnItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A lookup that comes back null breaks out with id still set to that view's id, which is then
    // named in the thrown exception.
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llFocusContainer is not looked up: the layout root is that container, so this field and
      // getRoot return the same LinearLayout, and the cast below also requires a LinearLayout
      // root.
      LinearLayout llFocusContainer = (LinearLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llFocusContainer.
      return new FocusOnItemBinding((LinearLayout) rootView, ivAvatar, llFocusContainer, tvIntro,
          tvNickname, tvRelationship);
    }
    // Only reached after a break, so id is always one of the four searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
