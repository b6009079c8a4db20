/* Stand-in for GSYVideoPlayer 7.x (not served): remembers the cache class; without one, clearing does nothing. */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    public static ICacheManager getCacheManager() {
        if (cacheManager != null) {
            try {
                return cacheManager.newInstance();
            } catch (Exception ignored) {
            }
        }
        return (context, cachePath, url) -> {
        };
    }
}
