/*
 * One history entry: ids and duration, time text, the embedded VideoInfo2 and two UI flags,
 * selected and editState, of which only selected has a setter.
 */
package com.priveria.weipa.model;

public class VideoHistoryListModel {
    public int vid;
    public int is_long;
    public int duration;
    public String time;
    public String time_diff_key;
    /**
     * Null when the entry has no video, so callers of getVideo must check before use.
     */
    public VideoInfo2 video;
    public boolean selected;
    public boolean editState;

    public VideoInfo2 getVideo() {
        return video;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditState() {
        return editState;
    }
}
