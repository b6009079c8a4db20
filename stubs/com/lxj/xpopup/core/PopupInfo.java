/* Stand-in for XPopup 2.x (not served): the options XPopup.Builder hands to a popup. */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean isDismissOnTouchOutside = true;
}
