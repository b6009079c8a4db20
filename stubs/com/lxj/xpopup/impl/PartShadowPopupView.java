/* Stand-in for XPopup 2.x (not served): a popup dropping down under its atView, full width, the rest dimmed. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View atView = popupInfo.atView;
        // With no atView this stub just returns, leaving the window full width at its default
        // gravity; XPopup's PartShadowPopupView throws IllegalArgumentException instead.
        if (atView == null) return;
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = 0;
        params.y = location[1] + atView.getHeight() - XPopupUtils.getStatusBarHeight();
        window.setAttributes(params);
    }
}
