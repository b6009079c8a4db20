package com.priveria.weipa.model;

import java.io.Serializable;

/** A search keyword and when it was last searched (Room table SearchHistory). */
public class SearchHistory implements Serializable {
    private long lastTime;
    private String key;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
