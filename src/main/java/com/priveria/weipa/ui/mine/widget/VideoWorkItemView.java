/*
 * Shows one of the user's uploaded or draft video works as a list cell, bound from a PostWork
 * through the update() hook of BaseView. update() picks the overlay from the work's numeric
 * status: -2, -1, 3, 2 or 1, each hiding the delete, status and like views and showing the shaded
 * layer with a label. Status 1 also shows a live percentage, first for the video and then for the
 * cover. A tap on the whole cell is passed to the registered listener together with the bound
 * work.
 */
package com.priveria.weipa.ui.mine.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.PostWork;

import java.text.DecimalFormat;

/**
 * 上传的视频item
 */
public class VideoWorkItemView extends BaseView<PostWork> {
  private ImageView coverImage;
  private TextView likeNumView;
  private ImageView likeIcon;
  private RelativeLayout shadowLayout;
  private TextView progressText;
  private DecimalFormat percentFormat;
  private ImageView deleteIcon;
  private ImageView statusIcon;

  /**
   * Receives taps on the cell; it stays null until setVideoWorkItemViewListener is called, and
   * taps are dropped until then.
   */
  VideoWorkItemViewListener listener;

  public interface VideoWorkItemViewListener {
    void onWorkClick(PostWork postWork);
  }

  public VideoWorkItemView(Context context) {
    super(context);
  }

  @Override
  protected void initView() {
    coverImage = findViewById(R.id.iv_cover);
    likeNumView = findViewById(R.id.tv_like_num);
    likeIcon = findViewById(com.priveria.weipa.R.id.iv_like);
    progressText = findViewById(com.priveria.weipa.R.id.tv_progress);
    shadowLayout = findViewById(com.priveria.weipa.R.id.rl_shadow);
    deleteIcon = findViewById(R.id.iv_delete);
    statusIcon = findViewById(com.priveria.weipa.R.id.iv_status);
    // The whole cell is the click target, so a tap anywhere reaches onClick below.
    setOnClickListener(this);
    percentFormat = new DecimalFormat("0%");
  }

  @Override
  protected void update() {

    // The cover is reloaded from the local path on every update, before the status branches run.
    ImageLoadUtils.loadImageRounded(context.getApplicationContext(),data.getLocalCover(),coverImage);
    // A status other than these five changes only the cover, so the other views keep whatever
    // visibility and text they already had.
    if (data.getStatus() == -2) {
      //草稿箱
      deleteIcon.setVisibility(INVISIBLE);
      statusIcon.setVisibility(INVISIBLE);
      likeNumView.setVisibility(INVISIBLE);
      likeIcon.setVisibility(INVISIBLE);
      shadowLayout.setVisibility(VISIBLE);
      progressText.setText("草稿箱");
    } else if (data.getStatus() == -1) {
      //准备上传中
      deleteIcon.setVisibility(INVISIBLE);
      statusIcon.setVisibility(INVISIBLE);
      likeNumView.setVisibility(INVISIBLE);
      likeIcon.setVisibility(INVISIBLE);
      shadowLayout.setVisibility(VISIBLE);
      progressText.setText("准备上传中");
    } else if (data.getStatus() == 3) {
      //上传失败
      deleteIcon.setVisibility(INVISIBLE);
      statusIcon.setVisibility(INVISIBLE);
      likeNumView.setVisibility(INVISIBLE);
      likeIcon.setVisibility(INVISIBLE);
      shadowLayout.setVisibility(VISIBLE);
      progressText.setText("上传失败");
    } else if (data.getStatus() == 2) {
      //上传成功
      deleteIcon.setVisibility(INVISIBLE);
      statusIcon.setVisibility(INVISIBLE);
      likeNumView.setVisibility(INVISIBLE);
      likeIcon.setVisibility(INVISIBLE);
      shadowLayout.setVisibility(VISIBLE);
      progressText.setText("上传成功");
    } else if (data.getStatus() == 1) {
      //上传中
      deleteIcon.setVisibility(INVISIBLE);
      statusIcon.setVisibility(INVISIBLE);
      likeNumView.setVisibility(INVISIBLE);
      likeIcon.setVisibility(INVISIBLE);
      shadowLayout.setVisibility(VISIBLE);
      // The video and cover percentages are shown one after the other: for example, video 60 gives
      // "上传视频\n60%", while video 100 and cover 40 give "上传封面\n40%".
      if (data.getVideoProgress() < 100) {
        //视频上传中
        progressText.setText("上传视频\n" + data.getVideoProgress() + "%");
      } else {
        //封面上传中
        progressText.setText("上传封面\n" + data.getCoverProgress() + "%");
      }
    }
  }

  @Override
  protected int getViewRes() {
    return com.priveria.weipa.R.layout.view_item_post_work_video;
  }

  @Override
  public void onClick(View v) {
    // With no listener set, the click does nothing.
    if (listener != null) {
      listener.onWorkClick(data);
    }
  }

  public void setVideoWorkItemViewListener(VideoWorkItemViewListener videoWorkItemViewListener) {
    this.listener = videoWorkItemViewListener;
  }
}
