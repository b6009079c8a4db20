/*
 * Binds a message list row with an avatar image and four text views under a ConstraintLayout root.
 * inflate builds the row and hands its root to bind. bind resolves the five children by ID in a
 * fixed order, then either returns the binding or throws naming the first ID it could not find.
 * Callers fill the row through the public final fields.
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

/**
 * ViewBinding for {@code R.layout.item_view_my_message_list}.
 */
public final class ItemViewMyMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unread;

  /**
   * Takes views already found by bind. The private constructor means instances come only from bind
   * or the inflate methods.
   */
  private ItemViewMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull TextView nickname,
      @NonNull TextView time, @NonNull TextView unread) {
    this.root = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
    this.time = time;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemViewMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root instead of parent, and parent only
    // supplies layout params. addView attaches it only when attachToParent is true, and parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.item_view_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMyMessageListBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so the error path below can name the view that
    // was missing.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.ivAvatar;
      // A null result from any lookup breaks out of the block at once, so only the first missing
      // view is ever reported.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvContent;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvNickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTime;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Last lookup. If it fails, the four views found earlier are discarded along with the block.
      id = R.id.tvUnRead;
      TextView unread = rootView.findViewById(id);
      if (unread == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemViewMyMessageListBinding((ConstraintLayout) rootView, avatar, content,
          nickname, time, unread);
    }
    // getResourceName gives the package:type/entry name of the missing ID. It throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
