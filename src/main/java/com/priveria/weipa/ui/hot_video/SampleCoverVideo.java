package com.priveria.weipa.ui.hot_video;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.priveria.framework.net.Result;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.VideoDetails;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.hot_video.widget.UndeliverEventFrameLayout;
import com.priveria.weipa.utils.AppLogger;
import com.priveria.weipa.widget.ResizableImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Cover-image player built on StandardGSYVideoPlayer. It lays a tips overlay, an error button row
 * and a resizable seek bar over the base UI. VIP, share, play and retry clicks go to
 * SampleCoverVideoListener when one is set.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {



    ResizableImageView thumbImage;
    LinearLayout noCountContainer;
    private SeekBar progressBar;
    private UndeliverEventFrameLayout tipsContainer;

    String coverUrl;
    int coverResId;
    private SampleCoverVideoListener listener;
    /**
     * Stays -1 until l() receives what == 99999, then holds the extra value passed with it.
     */
    private int networkErrorCode = -1;
    private TextView goVipView;
    private TextView goShareView;
    private TextView tryAgainView;
    private TextView playTipView;
    private TextView timeLineView;
    private LinearLayout errorBtnContainer;
    private VideoDetails.AuthError authError;
    private VideoInfo2 videoInfo;
    /**
     * True from ACTION_DOWN to ACTION_UP on fl_container or the seek bar. q0() reads it so q2
     * stays visible while the finger is down.
     */
    private boolean seekingTouch;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void V() {
        super.V();
    }

    @Override
    protected void C(Context context) {
        super.C(context);
        // These lookups must run after super.C, which inflates getLayoutId(). applyUiState below
        // dereferences tipsContainer, noCountContainer and progressBar, so it has to come after
        // them.
        thumbImage = (ResizableImageView) findViewById(R.id.thumbImage);
        noCountContainer = (LinearLayout) findViewById(R.id.llNoCountContainer);
        goVipView = (TextView) findViewById(R.id.tvGoVip);
        goShareView = (TextView) findViewById(R.id.tvGoShare);
        errorBtnContainer = (LinearLayout) findViewById(R.id.llErrorBtnContainer);
        tryAgainView = (TextView) findViewById(R.id.tvTryAgagin);
        progressBar = (SeekBar) findViewById(R.id.progress);
        tipsContainer = (UndeliverEventFrameLayout) findViewById(R.id.flTipsContainer);
        timeLineView = (TextView) findViewById(R.id.timeLine);
        hideTitleAndBack();
        tryAgainView.setOnClickListener(this);
        goVipView.setOnClickListener(this);
        goShareView.setOnClickListener(this);
        // This class is the touch listener, so onTouch sees fl_container events before the base
        // handler does.
        findViewById(R.id.fl_container).setOnTouchListener(this);

        if (r2 != null && (X0 == -1 || X0 == 0 || X0 == 7)) {
            r2.setVisibility(VISIBLE);
        }

        playTipView = (TextView) findViewById(R.id.play_tip);
        // Start with the overlay cleared and input enabled. The retry button only appears later,
        // through N1.
        applyUiState(2);
        tryAgainView.setVisibility(GONE);

        setVideoAllCallBack(new com.shuyu.gsyvideoplayer.g.b_2() {
            @Override
            public void e(String url, Object... objects) {
                super.e(url, objects);
            }

            @Override
            public void k(String url, Object... objects) {
                super.k(url, objects);
                // On k the cover is hidden and "play_error" is reported as "<id>||<url>", e.g. id
                // 42 and url u give "42||u". This happens only when videoInfo has been set.
                setCoverVisible(false);
                if (videoInfo != null) {
                    sendPlayEvent("play_error", videoInfo.getId() + "||" + url);
                }
            }

            @Override
            public void M(String url, Object... objects) {
                super.M(url, objects);
                // On M the cover is shown again and R1 is cleared.
                setCoverVisible(true);
                R1 = false;
            }
        });
    }

    private void sendPlayEvent(String event, String event_data) {
        // The result is ignored. The callback is passed only because reportEvent takes one.
        ApiClient.getInstance().reportEvent(event, event_data, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {

            }
        });
    }

    public void setAuthResult(VideoDetails.AuthError authError) {
        this.authError = authError;
    }

    @Override
    protected void N1() {
        if (f2 instanceof ENPlayView) {
            ENPlayView play_view = (ENPlayView) f2;
            play_view.setDuration(500);
            if (X0 == 2) {
                play_view.d();
            } else if (X0 == 7) {
                play_view.c();
            } else {
                play_view.c();
            }
        } else if (f2 instanceof ImageView) {
            ImageView play_view = (ImageView) f2;
            if (X0 == 5) {
                play_view.setImageResource(R.drawable.icon_video_pause);
            } else if (X0 == 2) {
                applyUiState(2);
            } else if (X0 == 7) {
                // With X0 at 7, the play view and the retry button are hidden first.
                play_view.setVisibility(GONE);
                tryAgainView.setVisibility(GONE);
                // The network text and the retry button appear only when y1 is exactly "NONE".
                // Otherwise both stay hidden.
                if (y1.equals("NONE")) {
                    playTipView.setText("没有网络,请检查网络");
                    errorBtnContainer.setVisibility(GONE);
                    tryAgainView.setVisibility(VISIBLE);
                    setCoverVisible(false);
                }
            }
        }
    }

    /**
     * In mode 0 the overlay is dimmed and noCountContainer shown; mode 1 dims it without that
     * container. Both modes hide f2 and disable I0, fl_container and the seek bar. Mode 2 removes
     * the overlay and re-enables input but does not show f2 again. Any other value changes
     * nothing.
     */
    private void applyUiState(int state) {
        switch (state) {
            case 0: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.black_60));
                tipsContainer.setVisibility(VISIBLE);
                noCountContainer.setVisibility(VISIBLE);
                f2.setVisibility(INVISIBLE);
                I0.setClickable(false);
                findViewById(R.id.fl_container).setEnabled(false);
                progressBar.setEnabled(false);
                break;
            }
            case 1: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.black_60));
                noCountContainer.setVisibility(GONE);
                tipsContainer.setVisibility(VISIBLE);
                f2.setVisibility(INVISIBLE);
                I0.setClickable(false);
                findViewById(R.id.fl_container).setEnabled(false);
                progressBar.setEnabled(false);
                break;
            }
            case 2: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                tipsContainer.setVisibility(GONE);
                noCountContainer.setVisibility(GONE);
                I0.setClickable(true);
                findViewById(R.id.fl_container).setEnabled(true);
                progressBar.setEnabled(true);
                break;
            }
            default:
                break;
        }
    }

    public void setPermission(VideoDetails.AuthError authError) {
        // A null authError is ignored.
        if (authError == null) {
            return;
        }
        // Auth failures reuse the 99999 error path, with the error key as extra.
        l(99999, authError.getKey());
    }

    @Override
    public void l(int what, int extra) {
        if (what == 99999) {//key code 99999是网络错误
            networkErrorCode = extra;
            LogUtils.d("=====当前网络错误" + extra);
        }
        // When l1 is set, it is cleared and A1 notified, and none of the error handling below
        // runs.
        if (l1) {
            l1 = false;
            M();
            if (A1 != null) {
                A1.k(v1, x1, this);
            }
            return;
        }
        // what values 38 and -38 skip the switch to 7, but they still reach the c2 block.
        if (what != 38 && what != -38) {
            try {
                setStateAndUi(7);
                B();
            } catch (Exception e) {
                // A failure in setStateAndUi or B is only logged, so A1 is still notified.
                Log.e("--test--", "--onerror:  " + e.getLocalizedMessage());
            }
            if (A1 != null) {
                A1.k(v1, x1, this);
            }
        }
        if (c2) {
            F0();
            l2.setVisibility(GONE);
        }
    }

    /**
     * 获取显示层
     */
    public com.shuyu.gsyvideoplayer.j.a_2 getTextureView() {
        return b;
    }

    public float getCurrentRotation() {
        return N0;
    }

    public boolean isInFullScreen() {
        return k1;
    }

    public float getTextureViewRotation() {
        return getTextureView().e();
    }

    public void setTextureViewRotation(int rotation) {
        getTextureView().w(rotation);
        getTextureView().o();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        int max = this.getDuration();
        if (max > 0) {
            // progress is read as a percentage of getDuration(): progress 25 with a duration of
            // 200000 gives 50000. Nothing is shown when the duration is 0 or less.
            int currentPosition = (int) (progress / 100f * max);
            String timeStr = com.shuyu.gsyvideoplayer.k.b_2.r(currentPosition);
            m2.setText(timeStr);
            if (videoInfo == null) {
                return;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (R.id.fl_container == v.getId() || v.getId() == R.id.progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (null != listener) {
                        listener.onSeekBarTouch(true);
                    }
                    // Touching enlarges the seek bar from height 1 to 6 (both passed through SizeUtils.dp2px)
                    // and shows the time labels.
                    setControlsVisible(true);
                    setProgressVisible(true);
                    setSeekBarHeight(6);
                    seekingTouch = true;
                    break;
                case MotionEvent.ACTION_UP:
                    setControlsVisible(false);
                    setSeekBarHeight(1);
                    R1 = false;
                    if (null != listener) {
                        listener.onSeekBarTouch(false);
                    }
                    // Lifting the finger resumes playback only when the state is 5.
                    if (5 == getCurrentState()) {
                        resumeVideo();
                    }
                    seekingTouch = false;
                    break;
            }
        }

        // The base handler always runs afterwards, for every action.
        return super.onTouch(v, event);
    }

    private void setSeekBarHeight(int height) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(height);
        progressBar.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * 设置封面图
     *
     * @param coverUrl 封面url
     */

    public void loadCoverWithSize(String coverUrl, int coverResId, int w, int h) {
        this.coverUrl = coverUrl;
        this.coverResId = coverResId;
        ImageLoadUtils.loadImage(getContext().getApplicationContext(), coverUrl, thumbImage);
    }

    /**
     * 设置封面图
     *
     * @param coverUrl 封面url
     */

    public void loadCoverWithRes(String coverUrl, int coverResId) {
        this.coverUrl = coverUrl;
        this.coverResId = coverResId;
        ImageLoadUtils.loadImage(getContext().getApplicationContext(), coverUrl, thumbImage);
    }

    public void loadCover(String coverUrl) {
        this.coverUrl = coverUrl;
        ImageLoadUtils.loadImage(getContext().getApplicationContext(), coverUrl, thumbImage);
    }

    @Override
    public GSYBaseVideoPlayer z1(Context context, boolean actionBar, boolean statusBar) {
        // The new player gets the same cover URL and resource as this one.
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.z1(context, actionBar, statusBar);
        sampleCoverVideo.loadCoverWithRes(coverUrl, coverResId);
        return sampleCoverVideo;
    }

    @Override
    public GSYBaseVideoPlayer y1(Point oldF, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.y1(oldF, actionBar, statusBar);
        // On the returned player f2 is hidden and set to null, so N1 there matches neither branch.
        sampleCoverVideo.f2.setVisibility(GONE);
        sampleCoverVideo.f2 = null;
        return sampleCoverVideo;
    }

    @Override
    public void m(Surface surface) {
        super.m(surface);
        // Once a surface exists, a visible r2 is hidden directly, because O0 below refuses to hide
        // it.
        if (r2 != null && r2.getVisibility() == View.VISIBLE) {
            r2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void O0(View v, int visibility) {
        // Requests to hide r2 are dropped here; r2 can only be shown. Any request to show s2 sets
        // it INVISIBLE instead. All other views go to the base.
        if (v == r2 && visibility != VISIBLE) {
            return;
        }
        if (v == s2 && visibility == VISIBLE) {
            v.setVisibility(INVISIBLE);
            return;
        }
        super.O0(v, visibility);
    }

    public void setCoverVisible(boolean isShow) {
        O0(i2, isShow ? VISIBLE : INVISIBLE);
    }

    public void setControlsVisible(boolean isShow) {
        O0(q2, isShow ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void r0() {
        super.r0();
        O0(q2, View.INVISIBLE);
        O0(progressBar, View.INVISIBLE);
        setCoverVisible(false);
    }

    @Override
    public void d0() {
        super.d0();
        O0(q2, View.INVISIBLE);
        O0(progressBar, View.VISIBLE);
        setCoverVisible(true);
    }

    @Override
    protected void o0() {
        super.o0();
        O0(f2, VISIBLE);
        O0(p2, INVISIBLE);
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean isShow) {
        m2.setVisibility(isShow ? VISIBLE : INVISIBLE);
        n2.setVisibility(isShow ? VISIBLE : INVISIBLE);
        timeLineView.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void x0() {
        // This replaces the base without calling super, so only these three views change.
        O0(p2, INVISIBLE);
        O0(s2, VISIBLE);
        O0(f2, INVISIBLE);
    }


    public void hideNoCountContainer() {
        noCountContainer.setVisibility(INVISIBLE);

    }

    public void hideTitleAndBack() {
        getTitleTextView().setVisibility(GONE);
        getBackButton().setVisibility(GONE);
    }

    @Override
    protected void s() {
        super.s();
    }

    @Override
    protected void q0() {
        com.shuyu.gsyvideoplayer.k.c_2.h("changeUiToPlayingShow");
        O0(p2, INVISIBLE);
        // Keep q2 visible while seekingTouch holds, so the controls stay up during a drag.
        if (!seekingTouch) {
            O0(q2, INVISIBLE);
        }
        O0(f2, INVISIBLE);
        O0(h2, INVISIBLE);
        // This goes through O0, which ignores hiding r2.
        O0(r2, INVISIBLE);
        // l2 is visible only when i1 and d2 are both true.
        O0(l2, i1 && d2 ? VISIBLE : GONE);
        if (h2 instanceof ENDownloadView) {
            ((ENDownloadView) h2).m();
        }

        N1();
    }

    @Override
    protected void F1() {
        super.F1();
        setCoverVisible(true);
    }

    @Override
    protected void p0() {
        super.p0();
        O0(q2, INVISIBLE);
    }

    public void playWithVideoInfo(VideoInfo2 videoInfo) {
        // A null argument keeps the earlier videoInfo, so play_error reports still use the last
        // one set.
        if (null != videoInfo) {
            this.videoInfo = videoInfo;
        }

        t0();
    }

    public void playVideo() {
        t0();
    }

    @Override
    public void f(boolean actionBar) {
        super.f(actionBar);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // This runs before any id check, on every click.
        if (X1 && this.i1) {
            com.shuyu.gsyvideoplayer.k.b_2.k(u1);
        }
        if (i == R.id.surface_container) {
            // With X0 at 7, a surface tap notifies A1 and calls S(), skipping the pause toggle
            // below.
            if (X0 == 7) {
                if (A1 != null) {
                    com.shuyu.gsyvideoplayer.k.c_2.h("onClickStartError");
                    A1.r(v1, x1, this);
                }
                S();
                return;
            } else if (A1 != null && E()) {
                if (this.i1) {
                    com.shuyu.gsyvideoplayer.k.c_2.h("onClickBlankFullscreen");
                    A1.c(v1, x1, this);
                } else {
                    com.shuyu.gsyvideoplayer.k.c_2.h("onClickBlank");
                    A1.d0(v1, x1, this);
                }
            }
            // Surface taps toggle the state between 2 and 5, calling d_2.m0 or d_2.n0 first.
            if (X0 == 2) {
                com.shuyu.gsyvideoplayer.d_2.m0();
                setStateAndUi(5);
            } else if (X0 == 5) {
                com.shuyu.gsyvideoplayer.d_2.n0();
                setStateAndUi(2);
            }
        } else if (i == R.id.thumb) {
            if (!b2) {
                return;
            }
            if (TextUtils.isEmpty(w1)) {
                com.shuyu.gsyvideoplayer.k.c_2.e("********" + getResources().getString(R.string.no_url));
                return;
            }
            if (X0 == 0) {
                if (C0()) {
                    S0();
                } else {
                    f0();
                }
            } else if (X0 == 6) {
                I0();
            }
        } else if (i == R.id.start) {
            // With a listener set, play goes only to it; t0 runs only when there is no listener.
            if (null != listener) {
                listener.onPlayClick();
            } else {
                t0();
            }
        } else if (i == R.id.tvGoVip) {
            if (null != listener) {
                listener.onVipClick();
            }
        } else if (i == R.id.tvGoShare) {
            if (null != listener) {
                listener.onShareClick();
            }
        } else if (i == R.id.tvTryAgagin) {
            if (null != listener) {
                listener.onPlayClick();
            } else {
                t0();
            }
        }
    }

    @Override
    protected void M0(int currentDuration, int positionTime, int position, int videoDuration) {
        super.M0(currentDuration, positionTime, position, videoDuration);
    }

    public void resumeVideo() {
        AppLogger.log("SampleCoverVideo", "mCurrentState = " + X0);
        // Order: restart playback, set state 2, clear the overlay, then let q0 refresh the
        // controls.
        getGSYVideoManager().start();
        setStateAndUi(2);
        applyUiState(2);
        q0();
    }

    public void pauseVideo() {
        getGSYVideoManager().pause();
        setStateAndUi(5);
        o0();
        V();
    }

    @Override
    public void t0() {
        super.t0();
    }

    @Override
    protected void I0() {
        // When i1, c2 and d2 all hold, only l2 is shown and the tap goes no further.
        if (i1 && c2 && d2) {
            O0(l2, VISIBLE);
            return;
        }
        // Each state toggles on whether q2 is visible; when q2 is null, nothing happens.
        if (X0 == 1) {
            if (q2 != null) {
                if (q2.getVisibility() == View.VISIBLE) {
                    F1();
                } else {
                    r0();
                }
            }
        } else if (X0 == 2) {
            if (q2 != null) {
                if (q2.getVisibility() == View.VISIBLE) {
                    E1();
                } else {
                    q0();
                }
            }
        } else if (X0 == 5) {
            // In state 5, o0 runs whatever q2's visibility.
            if (q2 != null) {
                o0();
            }
        } else if (X0 == 6) {
            if (q2 != null) {
                if (q2.getVisibility() == View.VISIBLE) {
                    B1();
                } else {

                    l0();

                }
            }
        } else if (X0 == 3) {
            if (q2 != null) {
                if (q2.getVisibility() == View.VISIBLE) {
                    D1();
                } else {
                    p0();
                }
            }
        }
    }

    public void setSampleCoverVideoListener(SampleCoverVideoListener listener) {
        this.listener = listener;
    }
}
