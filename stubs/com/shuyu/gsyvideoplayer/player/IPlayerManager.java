/* Stand-in for GSYVideoPlayer 7.x (not served): type of a player kernel; the stand-in decodes nothing, so it has no members. */
package com.shuyu.gsyvideoplayer.player;

/**
 * Empty in this stub, while the library's interface declares the kernel's playback methods.
 */
public interface IPlayerManager {
}
