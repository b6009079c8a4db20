/*
 * Serializable ad item; AuthLoginDeviceModel keeps three lists of it: video_in, video_out and
 * video_ago.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class Ad2 implements Serializable {
    public String title;
    public String cover;
    public String link;
    public String play;
    public String position;
    public int type;
    public int duration;
}
