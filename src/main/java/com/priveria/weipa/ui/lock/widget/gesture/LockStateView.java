/*
 * Declares the contract for one circle of a gesture lock: four int state codes, plus methods to
 * get or create its View and to show each state.
 */
package com.priveria.weipa.ui.lock.widget.gesture;

import android.content.Context;
import android.view.View;

public interface LockStateView {// 圆 显示接口，代表 圆 的4种状态

    int STATE_NO_FINGER = 0;// 未操作

    int STATE_FINGER_TOUCH = 1;// 手指落点

    int STATE_FINGER_UP_MATCHED = 2;// 抬起：匹配

    int STATE_FINGER_UP_UNMATCHED = 3;// 抬起：不匹配

    View getView();

    View createView(Context context);

    void showNoFinger();

    void showFingerTouch();

    void showFingerUpMatched();

    void showFingerUpUnmatched();
}
