/*
 * Binds the two child views of the dialog_delete_all_watch_record layout, a dismiss image and a
 * delete text, to typed fields under a LinearLayout root. inflate builds the layout and passes its
 * root to bind. bind checks both views and throws a NullPointerException naming the first missing
 * id; otherwise it casts the root to LinearLayout and constructs the binding.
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

/**
 * 删除所有观看记录
 *
 */
public final class DialogDeleteAllWatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvDeleteWatchRecord;

  private DialogDeleteAllWatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull TextView tvDeleteWatchRecord) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.tvDeleteWatchRecord = tvDeleteWatchRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAllWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAllWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; adding it
    // to the parent happens afterwards if asked.
    View root = inflater.inflate(R.layout.dialog_delete_all_watch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAllWatchRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Both ids come from com.priveria.weipa.R; ivDismiss is checked first, so if both views are
      // absent the error names iv_dismiss.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tv_delete_watch_record;
      TextView tvDeleteWatchRecord = rootView.findViewById(id);
      if (tvDeleteWatchRecord == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of any type other than LinearLayout throws
      // ClassCastException here.
      return new DialogDeleteAllWatchRecordBinding((LinearLayout) rootView, ivDismiss,
          tvDeleteWatchRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
