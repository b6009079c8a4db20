/*
 * A video player built on StandardGSYVideoPlayer that shows a cover image, a dimming overlay for
 * tips and errors, and a thin seek bar that grows while touched. init looks up the extra views
 * after the base inflates video_layout_cover, wires clicks and touches, and installs a callback
 * that reports play errors. onClick and onTouch send play, VIP, share and retry actions to
 * SampleCoverVideoListener when one is set, and otherwise start playback directly. onError records
 * code 99999 and moves the player into the error state, which updateStartImage turns into the
 * no-network tip. The changeUiTo* overrides and setViewShowState together decide which controls,
 * cover and progress views are visible. onTouch and changeUiToPlayingShow share seekingTouch, and
 * playWithVideoInfo sets the videoInfo that error reporting reads.
 */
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

public class SampleCoverVideo extends StandardGSYVideoPlayer {



    /**
     * Receives the cover picture from loadCover, loadCoverWithRes and loadCoverWithSize.
     */
    ResizableImageView thumbImage;
    LinearLayout noCountContainer;
    private SeekBar progressBar;
    private UndeliverEventFrameLayout tipsContainer;

    /**
     * coverUrl and coverResId are kept so that startWindowFullscreen can load the same cover into
     * the fullscreen copy of the player.
     */
    String coverUrl;
    int coverResId;
    /**
     * When null, the start and retry buttons fall back to clickStartIcon, and the VIP and share
     * buttons do nothing.
     */
    private SampleCoverVideoListener listener;
    /**
     * Stays -1 until onError() receives what == 99999, then holds the extra value passed with it.
     */
    private int networkErrorCode = -1;
    private TextView goVipView;
    private TextView goShareView;
    private TextView tryAgainView;
    private TextView playTipView;
    private TextView timeLineView;
    private LinearLayout errorBtnContainer;
    private VideoDetails.AuthError authError;
    /**
     * Set only by playWithVideoInfo, and only with a non-null value. While it is null, onPlayError
     * skips the "play_error" report.
     */
    private VideoInfo2 videoInfo;
    /**
     * True from ACTION_DOWN to ACTION_UP on fl_container or the seek bar.
     * changeUiToPlayingShow() reads it so mBottomContainer stays visible while the finger is down.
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
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // These lookups must run after super.init, which inflates getLayoutId(). applyUiState below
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
        findViewById(R.id.fl_container).setOnTouchListener(this);

        // The thumb layout is forced visible when mCurrentState is -1, CURRENT_STATE_NORMAL or
        // CURRENT_STATE_ERROR, so the cover sits over the empty surface before playback starts.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        playTipView = (TextView) findViewById(R.id.play_tip);
        // Start with the overlay cleared and input enabled. The retry button only appears later,
        // through updateStartImage.
        applyUiState(2);
        tryAgainView.setVisibility(GONE);

        setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // On onPlayError the cover is hidden and "play_error" is reported as "<id>||<url>",
                // e.g. id 42 and url u give "42||u". This happens only when videoInfo has been set.
                setCoverVisible(false);
                if (videoInfo != null) {
                    sendPlayEvent("play_error", videoInfo.getId() + "||" + url);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // On onPrepared the cover is shown again and mTouchingProgressBar is cleared.
                setCoverVisible(true);
                mTouchingProgressBar = false;
            }
        });
    }

    /**
     * Sends the event through ApiClient.reportAction. The success callback ignores the result, so
     * the caller gets no feedback and does not wait for it.
     */
    private void sendPlayEvent(String event, String event_data) {
        ApiClient.getInstance().reportAction(event, event_data, new CacheLoadingCallback() {
            @Override
            public void onSuccess(Result result) {

            }
        });
    }

    /**
     * Only stores the value. Error handling is driven by setPermission, not by this setter.
     */
    public void setAuthResult(VideoDetails.AuthError authError) {
        this.authError = authError;
    }

    @Override
    protected void updateStartImage() {
        // For ENPlayView the play or pause morph animates over 500. CURRENT_STATE_PLAYING plays;
        // every other state, including CURRENT_STATE_ERROR, pauses.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView play_view = (ENPlayView) mStartButton;
            play_view.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                play_view.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                play_view.pause();
            } else {
                play_view.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView play_view = (ImageView) mStartButton;
            // For an ImageView button, CURRENT_STATE_PAUSE sets the pause icon and
            // CURRENT_STATE_PLAYING clears the overlay through applyUiState(2). Other states leave
            // the view as it was.
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                play_view.setImageResource(R.drawable.icon_video_pause);
            } else if (mCurrentState == CURRENT_STATE_PLAYING) {
                applyUiState(2);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                // With mCurrentState at CURRENT_STATE_ERROR, the play view and the retry button are
                // hidden first.
                play_view.setVisibility(GONE);
                tryAgainView.setVisibility(GONE);
                // The network text and the retry button appear only when mNetSate is exactly "NONE".
                // Otherwise both stay hidden.
                if (mNetSate.equals("NONE")) {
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
     * container. Both modes hide mStartButton and disable mTextureViewContainer,
     * fl_container and the seek bar. Mode 2 removes the overlay and re-enables input but does not
     * show mStartButton again. Any other value changes nothing.
     */
    private void applyUiState(int state) {
        switch (state) {
            case 0: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.black_60));
                tipsContainer.setVisibility(VISIBLE);
                noCountContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(INVISIBLE);
                mTextureViewContainer.setClickable(false);
                findViewById(R.id.fl_container).setEnabled(false);
                progressBar.setEnabled(false);
                break;
            }
            case 1: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.black_60));
                noCountContainer.setVisibility(GONE);
                tipsContainer.setVisibility(VISIBLE);
                mStartButton.setVisibility(INVISIBLE);
                mTextureViewContainer.setClickable(false);
                findViewById(R.id.fl_container).setEnabled(false);
                progressBar.setEnabled(false);
                break;
            }
            case 2: {
                tipsContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
                tipsContainer.setVisibility(GONE);
                noCountContainer.setVisibility(GONE);
                mTextureViewContainer.setClickable(true);
                findViewById(R.id.fl_container).setEnabled(true);
                progressBar.setEnabled(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * A null authError is ignored. Otherwise its key goes through onError as what 99999, so it
     * follows the network-error path: key 5, for example, leaves networkErrorCode at 5 and, unless
     * mNetChanged is set, puts the player in CURRENT_STATE_ERROR.
     */
    public void setPermission(VideoDetails.AuthError authError) {
        if (authError == null) {
            return;
        }
        onError(99999, authError.getKey());
    }

    @Override
    public void onError(int what, int extra) {
        // Recording the code does not return, so a 99999 error still runs the handling below like
        // any other error.
        if (what == 99999) {//key code 99999是网络错误
            networkErrorCode = extra;
            LogUtils.d("=====当前网络错误" + extra);
        }
        // When mNetChanged is set, it is cleared and mVideoAllCallBack notified, and none of the
        // error handling below runs.
        if (mNetChanged) {
            mNetChanged = false;
            netWorkErrorLogic();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
            return;
        }
        // what values 38 and -38 skip the switch to CURRENT_STATE_ERROR, but they still reach the
        // mLockCurScreen block.
        if (what != 38 && what != -38) {
            try {
                setStateAndUi(CURRENT_STATE_ERROR);
                deleteCacheFileWhenError();
            } catch (Exception e) {
                // A failure in setStateAndUi or deleteCacheFileWhenError is only logged, so
                // mVideoAllCallBack is still notified.
                Log.e("--test--", "--onerror:  " + e.getLocalizedMessage());
            }
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
        }
        // When mLockCurScreen is set, the lock is released and its icon hidden. This includes what
        // 38 and -38, but not the mNetChanged path, which has already returned.
        if (mLockCurScreen) {
            lockTouchLogic();
            mLockScreen.setVisibility(GONE);
        }
    }

    /**
     * 获取显示层
     */
    public com.shuyu.gsyvideoplayer.render.GSYRenderView getTextureView() {
        // Exposes the base's render view so callers can read or change its rotation.
        return mTextureView;
    }

    public float getCurrentRotation() {
        return mRotate;
    }

    public boolean isInFullScreen() {
        return mIfCurrentIsFullscreen;
    }

    public float getTextureViewRotation() {
        return getTextureView().getRotation();
    }

    /**
     * The rotation is applied to the render view, and requestLayout schedules a new layout pass so
     * the rotated view is measured again.
     */
    public void setTextureViewRotation(int rotation) {
        getTextureView().setRotation(rotation);
        getTextureView().requestLayout();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // progress is treated as a percentage of the duration. For example, progress 25 with
        // getDuration() 200000 gives position 50000, which stringForTime formats into
        // mCurrentTimeTextView. A duration of 0 or less leaves the label unchanged.
        int max = this.getDuration();
        if (max > 0) {
            int currentPosition = (int) (progress / 100f * max);
            String timeStr = com.shuyu.gsyvideoplayer.utils.CommonUtil.stringForTime(currentPosition);
            mCurrentTimeTextView.setText(timeStr);
            if (videoInfo == null) {
                return;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only fl_container and the seek bar get this handling. Every event, on these views or
        // others, still goes to super.onTouch afterwards.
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
                    // mTouchingProgressBar is cleared on lift, just as the onPrepared callback
                    // clears it, so the base no longer treats the bar as held.
                    mTouchingProgressBar = false;
                    if (null != listener) {
                        listener.onSeekBarTouch(false);
                    }
                    // Lifting the finger resumes playback only when the state is CURRENT_STATE_PAUSE.
                    if (CURRENT_STATE_PAUSE == getCurrentState()) {
                        resumeVideo();
                    }
                    seekingTouch = false;
                    break;
            }
        }

        return super.onTouch(v, event);
    }

    /**
     * height is in dp and converted with SizeUtils.dp2px. Setting the params again is what makes
     * the view lay out at the new height.
     */
    private void setSeekBarHeight(int height) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(height);
        progressBar.setLayoutParams(layoutParams);
    }

    /**
     * The base inflates this layout during init. Every id that init looks up, such as
     * flTipsContainer and tvTryAgagin, has to exist in it, or the casts and click wiring fail.
     */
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
        // The url and resource id are stored for startWindowFullscreen, and the url is loaded into
        // thumbImage through ImageLoadUtils with the application context.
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

    /**
     * Unlike loadCoverWithRes, this leaves coverResId at its earlier value.
     */
    public void loadCover(String coverUrl) {
        this.coverUrl = coverUrl;
        ImageLoadUtils.loadImage(getContext().getApplicationContext(), coverUrl, thumbImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        // The fullscreen player is a new instance, so the cover is loaded into it again from the
        // stored url and resource id.
        sampleCoverVideo.loadCoverWithRes(coverUrl, coverResId);
        return sampleCoverVideo;
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point oldF, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(oldF, actionBar, statusBar);
        // On the returned player mStartButton is hidden and set to null, so updateStartImage there
        // matches neither branch.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once a surface exists, a visible mThumbImageViewLayout is hidden directly, because
        // setViewShowState below refuses to hide it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View v, int visibility) {
        // Requests to hide mThumbImageViewLayout are dropped here; mThumbImageViewLayout can
        // only be shown. Any request to show mBottomProgressBar sets it INVISIBLE instead. All
        // other views go to the base.
        if (v == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        if (v == mBottomProgressBar && visibility == VISIBLE) {
            v.setVisibility(INVISIBLE);
            return;
        }
        super.setViewShowState(v, visibility);
    }

    /**
     * Routed through setViewShowState. Its rule that drops hide requests compares only against
     * mThumbImageViewLayout.
     */
    public void setCoverVisible(boolean isShow) {
        setViewShowState(mThumbImageView, isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * Shows or hides mBottomContainer. onTouch uses it to raise the controls while the finger is
     * down and drop them when it lifts.
     */
    public void setControlsVisible(boolean isShow) {
        setViewShowState(mBottomContainer, isShow ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        // After the base preparing UI, the bottom controls, seek bar and cover are hidden.
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(progressBar, View.INVISIBLE);
        setCoverVisible(false);
    }

    @Override
    public void onAutoCompletion() {
        // On completion the cover and seek bar are shown again, while the bottom controls stay
        // hidden.
        super.onAutoCompletion();
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(progressBar, View.VISIBLE);
        setCoverVisible(true);
    }

    @Override
    protected void changeUiToPauseShow() {
        // In pause the start button shows, the top bar hides, and the time labels are hidden as
        // well.
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        // Hides the current time, total time and time-line labels. onTouch shows them again on
        // ACTION_DOWN.
        setProgressVisible(false);
    }

    private void setProgressVisible(boolean isShow) {
        mCurrentTimeTextView.setVisibility(isShow ? VISIBLE : INVISIBLE);
        mTotalTimeTextView.setVisibility(isShow ? VISIBLE : INVISIBLE);
        timeLineView.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }


    public void hideNoCountContainer() {
        // INVISIBLE keeps the container's space in the layout. applyUiState(0) is what shows it
        // again.
        noCountContainer.setVisibility(INVISIBLE);

    }

    /**
     * Called from init, so the title and back button never appear unless a caller shows them
     * again.
     */
    public void hideTitleAndBack() {
        getTitleTextView().setVisibility(GONE);
        getBackButton().setVisibility(GONE);
    }

    @Override
    protected void touchSurfaceUp() {
        super.touchSurfaceUp();
    }

    @Override
    protected void changeUiToPlayingShow() {
        com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mTopContainer, INVISIBLE);
        // Keep mBottomContainer visible while seekingTouch holds, so the controls stay up during a
        // drag.
        if (!seekingTouch) {
            setViewShowState(mBottomContainer, INVISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // This goes through setViewShowState, which ignores hiding mThumbImageViewLayout.
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        // mLockScreen is visible only when mIfCurrentIsFullscreen and mNeedLockFull are both true.
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }

        // With an ImageView start button in CURRENT_STATE_PLAYING, this refresh also clears the
        // overlay through applyUiState(2).
        updateStartImage();
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        // The cover is shown again when the preparing controls are cleared.
        setCoverVisible(true);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // While buffering, the bottom controls stay hidden even after the base shows them.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    /**
     * A null videoInfo keeps the previous one, and playback starts in either case.
     */
    public void playWithVideoInfo(VideoInfo2 videoInfo) {
        if (null != videoInfo) {
            this.videoInfo = videoInfo;
        }

        clickStartIcon();
    }

    public void playVideo() {
        clickStartIcon();
    }

    @Override
    public void onVideoResume(boolean actionBar) {
        super.onVideoResume(actionBar);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // In fullscreen with mHideKey set, the navigation keys are hidden on every click before it
        // is dispatched.
        if (mHideKey && this.mIfCurrentIsFullscreen) {
            com.shuyu.gsyvideoplayer.utils.CommonUtil.hideNavKey(mContext);
        }
        if (i == R.id.surface_container) {
            // With mCurrentState at CURRENT_STATE_ERROR, a surface tap notifies mVideoAllCallBack and
            // calls prepareVideo(), skipping the pause toggle below.
            if (mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) {
                    com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onClickStartError");
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                }
                prepareVideo();
                return;
            } else if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (this.mIfCurrentIsFullscreen) {
                    com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            // Surface taps toggle the state between CURRENT_STATE_PLAYING and CURRENT_STATE_PAUSE,
            // calling GSYVideoManager.onPause or GSYVideoManager.onResume first.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
                setStateAndUi(CURRENT_STATE_PAUSE);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
        } else if (i == R.id.thumb) {
            // Thumb taps do nothing unless mThumbPlay is set and mUrl is non-empty. In
            // CURRENT_STATE_NORMAL they start playback, or show the wifi dialog when the network
            // needs confirming. In CURRENT_STATE_AUTO_COMPLETE they toggle the controls.
            if (!mThumbPlay) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                com.shuyu.gsyvideoplayer.utils.Debuger.printfError("********" + getResources().getString(R.string.no_url));
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                if (isShowNetConfirm()) {
                    showWifiDialog();
                } else {
                    startPlayLogic();
                }
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.start) {
            // With a listener set, play goes only to it; clickStartIcon runs only when there is no
            // listener.
            if (null != listener) {
                listener.onPlayClick();
            } else {
                clickStartIcon();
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
            // Retry behaves like the start button: the listener decides, or clickStartIcon runs
            // when there is none.
            if (null != listener) {
                listener.onPlayClick();
            } else {
                clickStartIcon();
            }
        }
    }

    @Override
    protected void setProgressAndTime(int currentDuration, int positionTime, int position, int videoDuration) {
        super.setProgressAndTime(currentDuration, positionTime, position, videoDuration);
    }

    public void resumeVideo() {
        AppLogger.log("SampleCoverVideo", "mCurrentState = " + mCurrentState);
        // Order: restart playback, set CURRENT_STATE_PLAYING, clear the overlay, then let
        // changeUiToPlayingShow refresh the controls.
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        applyUiState(2);
        changeUiToPlayingShow();
    }

    /**
     * Order: pause the manager, set CURRENT_STATE_PAUSE, show the pause UI, then start the timer
     * that hides the controls again.
     */
    public void pauseVideo() {
        getGSYVideoManager().pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
        changeUiToPauseShow();
        startDismissControlViewTimer();
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    protected void onClickUiToggle() {
        // When mIfCurrentIsFullscreen, mLockCurScreen and mNeedLockFull all hold, only mLockScreen is
        // shown and the tap goes no further.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Each state toggles on whether mBottomContainer is visible; when mBottomContainer is null,
        // nothing happens.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPrepareingClear();
                } else {
                    changeUiToPreparingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            // In CURRENT_STATE_PAUSE, changeUiToPauseShow runs whatever mBottomContainer's visibility.
            if (mBottomContainer != null) {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToCompleteClear();
                } else {

                    changeUiToCompleteShow();

                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer != null) {
                if (mBottomContainer.getVisibility() == View.VISIBLE) {
                    changeUiToPlayingBufferingClear();
                } else {
                    changeUiToPlayingBufferingShow();
                }
            }
        }
    }

    /**
     * Passing null clears the listener, so start and retry fall back to clickStartIcon.
     */
    public void setSampleCoverVideoListener(SampleCoverVideoListener listener) {
        this.listener = listener;
    }
}
