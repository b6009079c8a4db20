/*
 * Binds view_posts_detail_head: title, label, time and content texts, an image list, two line
 * views, and watch, praise, collect and share text views under a ConstraintLayout. Data flows one
 * way. inflate builds the tree from the layout, bind finds each of the eleven children by id, and
 * the private constructor stores them in final fields. A binding either holds every view or is
 * never created.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class PostsDetailHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView collectView;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * The binding only exposes this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView imageListView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * lineView and lineView2 are typed as plain View, so any widget under those ids is accepted, but
   * each must still exist.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final AppCompatTextView praiseView;

  @NonNull
  public final AppCompatTextView shareView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView watchView;

  private PostsDetailHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectView, @NonNull AppCompatTextView contentView,
      @NonNull RecyclerView imageListView, @NonNull AppCompatTextView labelView,
      @NonNull View lineView, @NonNull View lineView2, @NonNull AppCompatTextView praiseView,
      @NonNull AppCompatTextView shareView, @NonNull AppCompatTextView timeView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView watchView) {
    this.root = rootView;
    this.collectView = collectView;
    this.contentView = contentView;
    this.imageListView = imageListView;
    this.labelView = labelView;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.praiseView = praiseView;
    this.shareView = shareView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.watchView = watchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostsDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_posts_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsDetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The eleven lookups run alphabetically by field name, not by on-screen position, and that
    // order decides which id is reported when several are missing. For example, with timeView and
    // titleView both absent, the message names timeView.
    missingId: {
      id = R.id.collectView;
      AppCompatTextView collectView = rootView.findViewById(id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.contentView;
      // findViewById searches the root and all its descendants, so these ids may sit at any depth.
      // If an id repeats, the first match found is the one used.
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imageListView;
      RecyclerView imageListView = rootView.findViewById(id);
      if (imageListView == null) {
        break missingId;
      }

      id = R.id.labelView;
      AppCompatTextView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = rootView.findViewById(id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.praiseView;
      AppCompatTextView praiseView = rootView.findViewById(id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.shareView;
      AppCompatTextView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppCompatTextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.watchView;
      AppCompatTextView watchView = rootView.findViewById(id);
      if (watchView == null) {
        break missingId;
      }

      return new PostsDetailHeadBinding((ConstraintLayout) rootView, collectView, contentView,
          imageListView, labelView, lineView, lineView2, praiseView, shareView, timeView, titleView,
          watchView);
    }
    // The message is built only on failure; for example, when only the last lookup fails, the
    // package-qualified name ends in id/watchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
