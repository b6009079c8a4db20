/* Stand-in for GSYVideoPlayer's exo2 module 7.x (not served): the ExoPlayer cache; holds nothing, so clearing does nothing. */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;

public class ExoPlayerCacheManager implements ICacheManager {
    @Override
    public void clearCache(Context context, File cachePath, String url) {
    }
}
