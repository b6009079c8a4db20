/*
 * Binds the share-link item layout, whose LinearLayout root serves as the table head, to typed
 * fields for its date and nickname text views. inflate builds the tree and hands its root to bind.
 * Only the two text views are looked up by id, and a missing one produces a NullPointerException
 * with its resource name.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class ShareLinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTableHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  private ShareLinkItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTableHead, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.llTableHead = llTableHead;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for llTableHead: it is the root itself, so it and rootView always refer
      // to the same LinearLayout. A root of another type fails here with ClassCastException before
      // any id is checked.
      LinearLayout llTableHead = (LinearLayout) rootView;

      // The first id assignment in the block, so the failure branch below can only report tv_date
      // or tv_nick.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      return new ShareLinkItemBinding((LinearLayout) rootView, llTableHead, tvDate, tvNick);
    }
    // getResourceName converts the id held at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
