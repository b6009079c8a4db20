/*
 * Plays one local video in an XVideoPlayer, taking its path from the videoPath extra set by start.
 * setupPlayer reads videoPath, so init must run before initView. initView finds the player, and
 * setupPlayer configures it through GSYVideoOptionBuilder and starts playback at once. The pause
 * and resume lifecycle calls are forwarded to the player, and onDestroy detaches the callback and
 * releases all GSY players. The player's back button finishes the activity, and its fullscreen
 * button opens the player's fullscreen window.
 */
package com.priveria.weipa.ui.record_video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priveria.weipa.R;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.widget.XVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class LocalVideoPlayerActivity extends BaseActivity {
    /**
     * The path travels as a plain string extra under the key videoPath.
     */
    public static void start(Context context, String videoPath){
        Intent starter = new Intent(context, LocalVideoPlayerActivity.class);
        starter.putExtra("videoPath",videoPath);
        context.startActivity(starter);
    }
    private String videoPath;
    private boolean isPaused;
    private boolean isLoaded;

    @Override
    public void init() {
        super.init();
        // If the extra is missing, this is null and setUrl receives null.
        videoPath = getIntent().getStringExtra("videoPath");
    }
    /**
     * Looked up by id in initView, and every lifecycle override below dereferences it.
     */
    XVideoPlayer videoPlayer;
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        videoPlayer=(XVideoPlayer)findViewById(R.id.player);
        setupPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the player along with the activity stops playback while the screen is hidden;
        // onResume mirrors this.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The anonymous callback holds a reference to this activity, so clearing it drops the
        // player's hold on the activity before GSYVideoManager.releaseAllVideos runs.
        videoPlayer.setVideoAllCallBack(null);
        // releaseAllVideos is a static call on the shared GSY manager, so it releases every player
        // it manages, not only this one.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getViewRes() {
        return R.layout.activity_local_video_play;
    }

    private void setupPlayer() {
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Turns on touch gestures and sensor-driven rotation, leaves landscape unlocked, skips the
        // Wi-Fi prompt, picks the fullscreen orientation from the video size, and adds a lock
        // button in fullscreen without an animation.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setNeedShowWifiTip(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                //设置视频路径
                .setUrl(videoPath)
                .setSeekOnStart(0L)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                    }
                })
                .setVideoAllCallBack(new VideoAllCallBack() {
                    // Every method of this callback is empty; the interface requires each one to
                    // be implemented.
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStartThumb(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                    }

                    @Override
                    public void onTouchScreenSeekVolume(String url, Object... objects) {
                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                    }

                    @Override
                    public void onTouchScreenSeekLight(String url, Object... objects) {
                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {
                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                    }
                })
                //传入配置参数
                .build(videoPlayer);

        // The fullscreen and back buttons are rewired after build so that they act on this
        // activity.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        // Playback starts right away from position 0, the setSeekOnStart value, and with
        // cache-while-playing turned off.
        videoPlayer.startPlayLogic();
    }

    private void onFullscreenClick(View v) {
        // The two true flags are GSY's options for hiding the action bar and the status bar in
        // fullscreen.
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    private void onBackClick(View v) {
        // Finishing leads to onDestroy, which releases the players.
        finish();
    }
}
