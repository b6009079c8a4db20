/* Stand-in for the app's XPopup fork (not served): actions of the private photo popup. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.PrivatePhotoPopupView;

public interface OnPrivatePhotoListener {
    void onBuyClick(PrivatePhotoPopupView popView);

    void onLikeClick(PrivatePhotoPopupView popView);

    void onCloseClick();

    void onShareClick(PrivatePhotoPopupView popView);

    void onDisMiss();
}
