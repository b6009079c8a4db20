/*
 * Copies text to the system clipboard through the application context.
 */
package com.priveria.framework.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.priveria.framework.base_app.BaseApplication;

/**
 * 剪贴板
 */
public class ClipboardHelper {

    private ClipboardHelper() {
    }

    /**
     * 把文本放到系统剪贴板
     */
    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clip; "text" is only the clip's label. The call needs
        // BaseApplication.onCreate to have run.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
