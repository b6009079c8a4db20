/* Stand-in for GSYVideoPlayer 7.x (not served): called when the fullscreen lock is toggled. */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
