package com.priveria.weipa.datasource

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/** The player kernel the app sets on GSYVideoPlayer's PlayerFactory. */
class CustomDataSource : Exo2PlayerManager()
