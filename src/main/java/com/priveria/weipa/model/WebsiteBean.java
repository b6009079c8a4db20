package com.priveria.weipa.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WebsiteBean {
    public boolean watched;
    @PrimaryKey
    @NonNull
    public String key;

    public WebsiteBean(boolean watched, @NonNull String key) {
        this.watched = watched;
        this.key = key;
    }

    public boolean isWatched() {
        return watched;
    }

    public String getKey() {
        return key;
    }
}
