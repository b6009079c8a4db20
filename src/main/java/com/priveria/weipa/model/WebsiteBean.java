package com.priveria.weipa.model;

import java.io.Serializable;

/** A web page key and whether it was watched (Room table WebsiteBean). */
public class WebsiteBean implements Serializable {
    private boolean watched;
    private String key;

    public WebsiteBean() {
    }

    public WebsiteBean(boolean watched, String key) {
        this.watched = watched;
        this.key = key;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
