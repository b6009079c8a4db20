package com.priveria.weipa.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SearchHistory {
    @PrimaryKey
    @NonNull
    public String key = "";
    public long lastTime;

    public String getKey() {
        return key;
    }
}
