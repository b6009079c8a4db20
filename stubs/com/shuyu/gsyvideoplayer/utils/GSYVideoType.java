/* Stand-in for GSYVideoPlayer 7.x (not served): global render settings (kept, nothing renders). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;
    private static boolean mediaCodecTexture;

    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
