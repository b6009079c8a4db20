/*
 * A Room row that records, under a string key, whether that key has been watched.
 */
package com.priveria.weipa.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/** A web page key and whether it was watched (Room table WebsiteBean). */
@Entity
public class WebsiteBean implements Serializable {
    private boolean watched;
    /**
     * Because key is the primary key, two rows can never share a key; it must be set before
     * insert, since the empty constructor leaves it null.
     */
    @PrimaryKey
    @NonNull
    private String key;

    /**
     * Room can build the row through this empty constructor and then fill it through the setters.
     */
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
