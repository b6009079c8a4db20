/*
 * Serializable countdown settings with a display flag, a link, intro text and a time that the
 * getter scales by 1000.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class CountDown implements Serializable {
    private int countdown_display;
    private String countdown_link;
    private String countdown_intro;
    private long countdown_time;

    public int getCountdown_display() {
        return countdown_display;
    }

    public void setCountdown_display(int countdown_display) {
        this.countdown_display = countdown_display;
    }

    public String getCountdown_link() {
        return countdown_link;
    }

    public void setCountdown_link(String countdown_link) {
        this.countdown_link = countdown_link;
    }

    public String getCountdown_intro() {
        return countdown_intro;
    }

    public void setCountdown_intro(String countdown_intro) {
        this.countdown_intro = countdown_intro;
    }

    /**
     * Multiplies on read, e.g. a stored 30 returns 30000; the setter takes the unscaled value, so
     * passing a getter result back to it multiplies again.
     */
    public long getCountdown_time() {
        return countdown_time * 1000;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }
}
