/*
 * Turns the item_view_all_categories_header layout into a typed holder: inflate builds the view
 * tree, then bind looks up fifteen child views by id and keeps them, with the root, in final
 * fields so callers never call findViewById themselves. Lookups run in a fixed order inside a
 * labeled block, and the first one that comes back null ends the block so bind can throw a
 * NullPointerException naming that id. The root serves twice, as rootView and as clRoot, and no
 * field changes after construction.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priveria.weipa.R;

public final class AllCategoriesHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llHotContainer;

  @NonNull
  public final LinearLayout llRankType;

  @NonNull
  public final LinearLayout llVideoType;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final TextView tvAllVideo;

  @NonNull
  public final TextView tvComprehensiveRanking;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvLikeMost;

  @NonNull
  public final TextView tvLongVideo;

  @NonNull
  public final TextView tvPayDiamond;

  @NonNull
  public final TextView tvPayFree;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvPlayMost;

  @NonNull
  public final TextView tvShortVideo;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private AllCategoriesHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayout llHotContainer,
      @NonNull LinearLayout llRankType, @NonNull LinearLayout llVideoType,
      @NonNull RecyclerView rvHeader, @NonNull TextView tvAllVideo,
      @NonNull TextView tvComprehensiveRanking, @NonNull TextView tvLatest,
      @NonNull TextView tvLikeMost, @NonNull TextView tvLongVideo, @NonNull TextView tvPayDiamond,
      @NonNull TextView tvPayFree, @NonNull TextView tvPayType, @NonNull TextView tvPayVip,
      @NonNull TextView tvPlayMost, @NonNull TextView tvShortVideo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llHotContainer = llHotContainer;
    this.llRankType = llRankType;
    this.llVideoType = llVideoType;
    this.rvHeader = rvHeader;
    this.tvAllVideo = tvAllVideo;
    this.tvComprehensiveRanking = tvComprehensiveRanking;
    this.tvLatest = tvLatest;
    this.tvLikeMost = tvLikeMost;
    this.tvLongVideo = tvLongVideo;
    this.tvPayDiamond = tvPayDiamond;
    this.tvPayFree = tvPayFree;
    this.tvPayType = tvPayType;
    this.tvPayVip = tvPayVip;
    this.tvPlayMost = tvPlayMost;
    this.tvShortVideo = tvShortVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static AllCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root itself, letting bind
   * run on it; parent still supplies layout params, and the root is added to it afterward only
   * when attachToParent is true.
   */
  @NonNull
  public static AllCategoriesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all_categories_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCategoriesHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // The one successful path returns from inside this block; the code after the block is reached
    // only through a break on a null lookup.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = com.hj.chen.lao0713.R.id.llHotContainer;
      LinearLayout llHotContainer = rootView.findViewById(id);
      if (llHotContainer == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llRankType;
      LinearLayout llRankType = rootView.findViewById(id);
      if (llRankType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.llVideoType;
      LinearLayout llVideoType = rootView.findViewById(id);
      if (llVideoType == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rvHeader;
      RecyclerView rvHeader = rootView.findViewById(id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tvAllVideo;
      TextView tvAllVideo = rootView.findViewById(id);
      if (tvAllVideo == null) {
        break missingId;
      }

      id = R.id.tvComprehensiveRanking;
      TextView tvComprehensiveRanking = rootView.findViewById(id);
      if (tvComprehensiveRanking == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = rootView.findViewById(id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvLikeMost;
      TextView tvLikeMost = rootView.findViewById(id);
      if (tvLikeMost == null) {
        break missingId;
      }

      id = R.id.tvLongVideo;
      TextView tvLongVideo = rootView.findViewById(id);
      if (tvLongVideo == null) {
        break missingId;
      }

      id = R.id.tvPayDiamond;
      TextView tvPayDiamond = rootView.findViewById(id);
      if (tvPayDiamond == null) {
        break missingId;
      }

      id = R.id.tvPayFree;
      TextView tvPayFree = rootView.findViewById(id);
      if (tvPayFree == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayVip;
      TextView tvPayVip = rootView.findViewById(id);
      if (tvPayVip == null) {
        break missingId;
      }

      id = R.id.tvPlayMost;
      TextView tvPlayMost = rootView.findViewById(id);
      if (tvPlayMost == null) {
        break missingId;
      }

      id = R.id.tvShortVideo;
      TextView tvShortVideo = rootView.findViewById(id);
      if (tvShortVideo == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same object, cast once more to the declared root
      // type.
      return new AllCategoriesHeaderBinding((ConstraintLayout) rootView, clRoot, llHotContainer,
          llRankType, llVideoType, rvHeader, tvAllVideo, tvComprehensiveRanking, tvLatest, tvLikeMost,
          tvLongVideo, tvPayDiamond, tvPayFree, tvPayType, tvPayVip, tvPlayMost, tvShortVideo);
    }
    // getResourceName gives the full package:type/entry form, for example an id entry named
    // tvLatest, so the message pinpoints which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
