/*
 * Passes one screen's lifecycle calls to GSYVideoManager's static methods.
 */
package com.priveria.weipa.ui.download.player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Follows the offline player screen's lifecycle: pauses, resumes and releases the shared player.
 */
public class PlaybackLifecycle {
    private boolean paused;

    public void onPause() {
        GSYVideoManager.onPause();
        paused = true;
    }

    public void onResume() {
        // Resumes only after a pause made through this object, so an onResume with no earlier
        // pause leaves the player alone.
        if (paused) {
            GSYVideoManager.onResume();
            paused = false;
        }
    }

    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
    }
}
