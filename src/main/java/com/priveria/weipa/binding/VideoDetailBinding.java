/*
 * Binds the video detail layout, whose root is a NestedScrollView, to 16 typed child views, among
 * them a Banner, an XRefreshLayout, a RecyclerView and a RadioButton. Both inflate overloads end
 * in bind, which looks up the children by id in field order inside a labeled block. The first miss
 * breaks out and is reported by resource name, so a binding is built only when every view exists.
 */
package com.priveria.weipa.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.R;
import com.youth.banner.Banner;

public final class VideoDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast; getRoot returns this same instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageView buzzTagView;

  /**
   * Typed as RadioButton, so the view under this id must be a RadioButton or a subclass. Any other
   * type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RadioButton followView;

  /**
   * bind only checks that the library views (Banner, ShapeableImageView, XRefreshLayout) exist and
   * casts them; it does not configure them.
   */
  @NonNull
  public final Banner ivAdBanner;

  @NonNull
  public final LinearLayout llVideoInfo;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final ImageView upTagView;

  @NonNull
  public final ConstraintLayout videoUser;

  /**
   * Private; bind is the only caller and passes only views that passed their null checks.
   */
  private VideoDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView avatarView, @NonNull ImageView buzzTagView,
      @NonNull RadioButton followView, @NonNull Banner ivAdBanner, @NonNull LinearLayout llVideoInfo,
      @NonNull TextView nameView, @NonNull XRefreshLayout refreshLayout,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvCollect, @NonNull TextView tvDownload,
      @NonNull TextView tvRecommend, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchNum, @NonNull ImageView upTagView,
      @NonNull ConstraintLayout videoUser) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.buzzTagView = buzzTagView;
    this.followView = followView;
    this.ivAdBanner = ivAdBanner;
    this.llVideoInfo = llVideoInfo;
    this.nameView = nameView;
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvRecommend = tvRecommend;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
    this.upTagView = upTagView;
    this.videoUser = videoUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root-level layout_ attributes of frg_video_detail are not turned into
   * LayoutParams, and the caller must attach getRoot itself.
   */
  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the NestedScrollView root for bind. A given
    // parent only supplies LayoutParams before the optional addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frg_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. It throws NullPointerException for a missing id, and
   * ClassCastException when a found view or the root has another type.
   */
  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    missingId: {
      id = com.hj.chen.lao0713.R.id.avatarView;
      ShapeableImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.buzzTagView;
      ImageView buzzTagView = rootView.findViewById(id);
      if (buzzTagView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.followView;
      RadioButton followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.ivAdBanner;
      Banner ivAdBanner = rootView.findViewById(id);
      if (ivAdBanner == null) {
        break missingId;
      }

      id = R.id.ll_video_info;
      LinearLayout llVideoInfo = rootView.findViewById(id);
      if (llVideoInfo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.nameView;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      // Example: if avatarView through nameView are found but refresh_layout is missing, the break
      // leaves id set to refresh_layout and the message names it. rv_video and later ids are never
      // searched.
      id = com.hj.chen.lao0713.R.id.refresh_layout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      id = com.hj.chen.lao0713.R.id.upTagView;
      ImageView upTagView = rootView.findViewById(id);
      if (upTagView == null) {
        break missingId;
      }

      id = com.hj.chen.lao0713.R.id.video_user;
      ConstraintLayout videoUser = rootView.findViewById(id);
      if (videoUser == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The NestedScrollView cast is the last check and
      // applies to the same root that was searched.
      return new VideoDetailBinding((NestedScrollView) rootView, avatarView, buzzTagView, followView,
          ivAdBanner, llVideoInfo, nameView, refreshLayout, rvVideo, tvCollect, tvDownload,
          tvRecommend, tvShare, tvTitle, tvWatchNum, upTagView, videoUser);
    }
    // Converts the failing integer id to its full resource name for the message. If these
    // resources do not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
