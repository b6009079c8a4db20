/*
 * Pairs a video id with a time string, both read through plain getters.
 */
package com.priveria.weipa.model;

public class VideoPlayTimeModel {
    public String time;
    public int videoId;

    public String getTime() {
        return time;
    }

    public int getVideoId() {
        return videoId;
    }
}
