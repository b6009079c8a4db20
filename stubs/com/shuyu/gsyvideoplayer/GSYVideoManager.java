/* Stand-in for GSYVideoPlayer 7.x (not served): the single playback session; decodes nothing, only keeps
   the playing view, play/pause state and a clock-driven position. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private GSYBaseVideoPlayer listener;
    private IPlayerManager player;
    private boolean playing;
    private long position;
    private long startedAt;
    private long duration;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Pauses the view that is playing. */
    public static void onPause() {
        GSYBaseVideoPlayer current = instance().listener;
        if (current != null) current.onVideoPause();
    }

    /** Resumes the view that was playing. */
    public static void onResume() {
        GSYBaseVideoPlayer current = instance().listener;
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        instance().releaseMediaPlayer();
    }

    /** Leaves the fullscreen copy in the activity of context; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) return false;
        View full = activity.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    /** Makes view the playing one, resetting the one before it. */
    public void prepare(GSYBaseVideoPlayer view, long seekOnStart) {
        if (listener != null && listener != view) {
            listener.resetToNormal();
        }
        listener = view;
        player = PlayerFactory.getPlayManager();
        playing = false;
        position = Math.max(0, seekOnStart);
        duration = 0;
    }

    public void setListener(GSYBaseVideoPlayer view) {
        listener = view;
    }

    public IPlayerManager getPlayer() {
        return player;
    }

    public void start() {
        if (!playing) {
            playing = true;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        long now = playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    /**
     * Always 0 here, because duration is only ever set to 0. The library instead reports the
     * loaded media's duration from its player.
     */
    public long getDuration() {
        return duration;
    }

    public void seekTo(long time) {
        position = Math.max(0, time);
        startedAt = SystemClock.elapsedRealtime();
    }

    public void releaseMediaPlayer() {
        GSYBaseVideoPlayer current = listener;
        listener = null;
        player = null;
        playing = false;
        position = 0;
        if (current != null) current.resetToNormal();
    }
}
