/*
 * Binds the activity_history_backup layout to eight typed view fields: a CheckVideoTypeMenu, a
 * RecyclerView, an XRefreshLayout, a TitleView, two TextViews and two plain Views. inflate creates
 * the tree without letting the inflater attach it, attaches it itself on request, and always
 * finishes in bind. bind checks each id in field order and either builds the binding with all
 * eight views or throws. Callers therefore never receive a partly filled binding.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.framework.widget.TitleView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu;

public final class ActivityHistoryBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckVideoTypeMenu checkVideoTypeMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup, and only View methods
   * are reachable without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityHistoryBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckVideoTypeMenu checkVideoTypeMenu, @NonNull RecyclerView recyclerView,
      @NonNull XRefreshLayout refreshLayout, @NonNull TitleView titleView,
      @NonNull TextView tvChooseAll, @NonNull TextView tvDelete, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.checkVideoTypeMenu = checkVideoTypeMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies the
    // root's layout params. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_history_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBackupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, so it can be reported by name.
    int id;
    // Example: if only tvDelete is missing, the five lookups before it succeed and the block
    // breaks with id holding tvDelete's id. The message ends with that id's resource name, and
    // viewLine1 and viewLine2 are never searched.
    missingId: {
      id = com.hj.chen.lao0713.R.id.checkVideoTypeMenu;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the declared type. A view of another type at this id throws ClassCastException rather than
      // reaching the null check.
      CheckVideoTypeMenu checkVideoTypeMenu = rootView.findViewById(id);
      if (checkVideoTypeMenu == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvChooseAll;
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ActivityHistoryBackupBinding((ConstraintLayout) rootView, checkVideoTypeMenu,
          recyclerView, refreshLayout, titleView, tvChooseAll, tvDelete, viewLine1, viewLine2);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
