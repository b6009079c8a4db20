/*
 * Binds the video-comment layout to six typed views: a bottom bar container, a text input, an
 * avatar, a send icon, a refresh layout and a comment RecyclerView. inflate creates the tree and
 * passes the root to bind. bind looks each view up by id in a fixed order and constructs the
 * binding only if all are present. Otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;

public final class VideoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, unlike rootView, which is the cast root.
   */
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  private VideoCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull EditText etContent,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSend,
      @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.etContent = etContent;
    this.ivAvatar = ivAvatar;
    this.ivSend = ivSend;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view; attaching, when
    // requested, is done afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.frg_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order runs con_bottom, et_content, iv_avatar, iv_send, refresh_layout,
      // rv_comment. Only the first missing one is reported.
      id = R.id.con_bottom;
      ConstraintLayout conBottom = rootView.findViewById(id);
      if (conBottom == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refresh_layout;
      // If a view with this id exists but is not an XRefreshLayout, the generic findViewById
      // assignment throws ClassCastException instead of reaching the break.
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast requires a
      // ConstraintLayout.
      return new VideoCommentBinding((ConstraintLayout) rootView, conBottom, etContent, ivAvatar,
          ivSend, refreshLayout, rvComment);
    }
    // id still holds the value assigned just before the failed lookup. If et_content is absent,
    // for example, the message names et_content even though con_bottom was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
