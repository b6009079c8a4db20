/* Stand-in for GSYVideoPlayer 7.x (not served): a video cache. */
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;

public interface ICacheManager {
    void clearCache(Context context, File cachePath, String url);
}
