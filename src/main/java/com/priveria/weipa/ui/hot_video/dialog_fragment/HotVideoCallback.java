package com.priveria.weipa.ui.hot_video.dialog_fragment;

import com.priveria.weipa.model.HomeData2;
import com.priveria.weipa.model.VideoInfo2;

/**
 * Receives the loaded home data and the category the user picked.
 */
public interface HotVideoCallback {
    void onHomeDataLoaded(HomeData2 data);

    void onCategorySelected(VideoInfo2.CategoryBean bean);
}
