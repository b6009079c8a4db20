/*
 * Callbacks for play, share and VIP taps, and for seek-bar touches with a touching flag.
 */
package com.priveria.weipa.ui.hot_video;

/**
 * Taps and seek-bar touches of a SampleCoverVideo, handed to its owner.
 */
public interface SampleCoverVideoListener {
    void onPlayClick();

    void onSeekBarTouch(boolean touching);

    void onShareClick();

    void onVipClick();
}
