/*
 * Binds one watch-record list row, exposing the nickname and avatar, cover image, delete icon,
 * diamond label, date, duration, heat, title, watch count and bottom shadow image, plus the root
 * as rootContainer. Both inflate overloads inflate the row layout and pass its root to bind. bind
 * performs eleven id lookups in a fixed order and casts the root once partway through. It stops at
 * the first missing view with an exception naming its id, or builds an immutable holder.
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
import com.priveria.weipa.widget.DiamondLabelView;

/**
 * Only bind calls the private constructor, so every field in a returned instance refers to a view
 * in the bound tree.
 */
public final class WatchRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a TextView and filled from the view with id et_nick, so callers get only TextView
   * methods through this field.
   */
  @NonNull
  public final TextView etNick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDeleteOne;

  /**
   * Typed as DiamondLabelView, so the view under the llDiamondContainer id must be that class or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final DiamondLabelView llDiamondContainer;

  /**
   * The same object as root: bind casts rootView and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Typed as an ImageView, so the view with id viewBottomShadow must be an ImageView.
   */
  @NonNull
  public final ImageView viewBottomShadow;

  private WatchRecordItemBinding(@NonNull ConstraintLayout root, @NonNull TextView etNick,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivDeleteOne,
      @NonNull DiamondLabelView llDiamondContainer, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvHeat,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchNum, @NonNull ImageView viewBottomShadow) {
    this.root = root;
    this.etNick = etNick;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivDeleteOne = ivDeleteOne;
    this.llDiamondContainer = llDiamondContainer;
    this.rootContainer = rootContainer;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvHeat = tvHeat;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
    this.viewBottomShadow = viewBottomShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the row gets layout params for that parent.
    // Attaching happens below only when requested, which leaves adding the row to a list adapter.
    View root = inflater.inflate(R.layout.item_watch_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchRecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the view that was not found.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.et_nick;
      // findViewById searches rootView and its descendants. A view of the wrong type under this id
      // makes the assignment throw a ClassCastException.
      TextView etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Worked case: with et_nick, iv_avatar and ivCover found but iv_delete_one absent, id keeps
      // the iv_delete_one id. The message ends in id/iv_delete_one, and neither the root cast nor
      // the remaining six lookups run.
      id = R.id.iv_delete_one;
      ImageView ivDeleteOne = rootView.findViewById(id);
      if (ivDeleteOne == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llDiamondContainer;
      DiamondLabelView llDiamondContainer = rootView.findViewById(id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      // This cast runs after the first five lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here once those five views are found, before tvDate is
      // searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = rootView.findViewById(id);
      if (tvHeat == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_watch_num;
      TextView tvWatchNum = rootView.findViewById(id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.viewBottomShadow;
      ImageView viewBottomShadow = rootView.findViewById(id);
      if (viewBottomShadow == null) {
        break missingId;
      }

      // This repeats the cast already done for rootContainer, so root and rootContainer are the
      // same instance.
      return new WatchRecordItemBinding((ConstraintLayout) rootView, etNick, ivAvatar, ivCover,
          ivDeleteOne, llDiamondContainer, rootContainer, tvDate, tvDuration, tvHeat, tvTitle,
          tvWatchNum, viewBottomShadow);
    }
    // getResourceName gives the "package:id/name" form, so the exception names the missing view
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
