/* Stand-in for the app's XPopup fork (not served): loads photo index of the group into the page's view. */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface PrivatePhotoImageLoader {
    void loadImage(int page, int index, Object uri, ImageView imageView);
}
