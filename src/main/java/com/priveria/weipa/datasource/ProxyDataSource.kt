package com.priveria.weipa.datasource

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/** The video cache the app sets on GSYVideoPlayer's CacheFactory. */
class ProxyDataSource : ExoPlayerCacheManager()
