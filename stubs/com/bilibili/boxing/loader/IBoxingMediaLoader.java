/* Stand-in for boxing 1.0.x (not served): the app's image loader for the picker's thumbnails and full images. */
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height);
}
