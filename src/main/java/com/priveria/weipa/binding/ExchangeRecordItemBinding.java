/*
 * Binds the view_item_exchange_record layout, a LinearLayout row with a duration label and a time
 * label. The root itself doubles as tableHead, so bind only searches for the two text views and
 * throws, naming the id, if either is missing.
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

public final class ExchangeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout tableHead;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  private ExchangeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableHead, @NonNull TextView duration, @NonNull TextView time) {
    this.root = rootView;
    this.tableHead = tableHead;
    this.duration = duration;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; asking to attach with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      // tableHead is the root cast once, not a lookup, so it and getRoot() return the same object.
      // This cast also runs before any id is assigned, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      LinearLayout tableHead = (LinearLayout) rootView;

      id = R.id.tv_duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ExchangeRecordItemBinding((LinearLayout) rootView, tableHead, duration, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
