package com.priveria.weipa.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class PostWork implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String localCover;
    public String localVideo;
    public String content;
    public String type;
    public String topic_id;
    public long duration;
    public int status;
    public int progress;
    public int coverProgress;
    public int videoProgress;

    public long getId() {
        return id;
    }

    public String getLocalCover() {
        return localCover;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public int getStatus() {
        return status;
    }

    public int getCoverProgress() {
        return coverProgress;
    }

    public int getVideoProgress() {
        return videoProgress;
    }
}
