/*
 * Single callback for image taps; it receives the tapped view, the image url and the list
 * position.
 */
package com.priveria.weipa.ui.feedback.widget;

import android.view.View;

/**
 * Taps on the image of a chat / feedback message.
 */
public interface ChatItemListener {
    void onImageClick(View v, String url, int position);
}
