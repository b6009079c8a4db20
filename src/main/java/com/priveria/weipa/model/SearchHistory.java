/*
 * Room entity keyed by the keyword itself, so each distinct string is one row; inserting the same
 * key again conflicts with the existing row instead of adding another.
 */
package com.priveria.weipa.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/** A search keyword and when it was last searched (Room table SearchHistory). */
@Entity
public class SearchHistory implements Serializable {
    private long lastTime;
    /**
     * Keys compare exactly under SQLite's default collation, so "Cat" and "cat" are two rows, and
     * a null key is rejected by the NOT NULL column.
     */
    @PrimaryKey
    @NonNull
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
