package com.priveria.weipa.ui.record_video.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priveria.weipa.R;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.widget.XVideoPlayer;
import com.shuyu.gsyvideoplayer.d_2;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Plays a local video file whose path is passed in the intent.
 */
public class LocalVideoPlayerActivity extends BaseActivity {
    public static void start(Context context, String videoPath){
        Intent starter = new Intent(context, LocalVideoPlayerActivity.class);
        // The key must match the one read in init.
        starter.putExtra("videoPath",videoPath);
        context.startActivity(starter);
    }
    private String videoPath;
    private boolean isPaused;
    private boolean isLoaded;

    @Override
    public void init() {
        super.init();
        // setupPlayer hands this path to the player, so it must be read before initView runs; it
        // is null if the extra is missing.
        videoPath = getIntent().getStringExtra("videoPath");
    }
    /**
     * Package-private and looked up by hand in initView rather than bound.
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
        // Paired with the call in onResume; keep the two lifecycle hooks in step.
        videoPlayer.d();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.n();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The anonymous callback holds a reference to this activity, so clearing it drops the
        // player's hold on the activity before d_2.p0 runs.
        videoPlayer.setVideoAllCallBack(null);
        d_2.p0();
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
        // Add new options before the final call, which takes the finished configuration.
        gsyVideoOption
                .r(true)
                .C(true)
                .u(false)
                .y(false)
                .c(true)
                .H(false)
                .x(true)
                //设置视频路径
                .P(videoPath)
                .E(0L)
                .g(false)
                .R("")
                .t(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                    }
                })
                .Q(new VideoAllCallBack() {
                    @Override
                    public void j(String url, Object... objects) {
                    }

                    @Override
                    public void M(String url, Object... objects) {
                    }

                    @Override
                    public void U(String url, Object... objects) {
                    }

                    @Override
                    public void r(String url, Object... objects) {
                    }

                    @Override
                    public void f0(String url, Object... objects) {
                    }

                    @Override
                    public void P(String url, Object... objects) {
                    }

                    @Override
                    public void Z(String url, Object... objects) {
                    }

                    @Override
                    public void W(String url, Object... objects) {
                    }

                    @Override
                    public void d(String url, Object... objects) {
                    }

                    @Override
                    public void R(String url, Object... objects) {
                    }

                    @Override
                    public void e(String url, Object... objects) {
                    }

                    @Override
                    public void O(String url, Object... objects) {
                    }

                    @Override
                    public void u(String url, Object... objects) {
                    }

                    @Override
                    public void V(String url, Object... objects) {
                    }

                    @Override
                    public void a(String url, Object... objects) {
                    }

                    @Override
                    public void a0(String url, Object... objects) {
                    }

                    @Override
                    public void G(String url, Object... objects) {
                    }

                    @Override
                    public void y(String url, Object... objects) {
                    }

                    @Override
                    public void k(String url, Object... objects) {
                    }

                    @Override
                    public void g(String url, Object... objects) {
                    }

                    @Override
                    public void d0(String url, Object... objects) {
                    }

                    @Override
                    public void c(String url, Object... objects) {
                    }
                })
                //传入配置参数
                .a(videoPlayer);

        // The buttons are wired only after the configuration has been applied to videoPlayer.
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // The back button finishes the activity directly instead of going through onBackPressed.
        videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        videoPlayer.f0();
    }

    private void onFullscreenClick(View v) {
        videoPlayer.z1(this, true, true);
    }

    private void onBackClick(View v) {
        finish();
    }
}
