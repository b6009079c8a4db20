/* Stand-in for XPopup 2.x (not served; with the app's fork addition asPrivatePhoto): popup builder. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PrivatePhotoPopupView;
import com.lxj.xpopup.interfaces.OnPrivatePhotoListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** The photo group viewer, opened at currentPosition (srcView is unused by the stand-in). */
        public PrivatePhotoPopupView asPrivatePhoto(ImageView srcView, int currentPosition,
                                                    OnPrivatePhotoListener listener, PhotosInfoModel data) {
            PrivatePhotoPopupView popupView = new PrivatePhotoPopupView(context, data, listener, currentPosition);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
