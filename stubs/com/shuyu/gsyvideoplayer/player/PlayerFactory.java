/* Stand-in for GSYVideoPlayer 7.x (not served): remembers the player kernel class. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        // Unset gives null here; the library defaults to IjkPlayerManager.
        if (playManager == null) return null;
        try {
            return playManager.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
