/*
 * Room entity for one work in the upload list, tracking its local files, remote results, progress
 * values, sizes and the text, type, topic and coins kept with it. Room maps each private field to
 * a column through its getter and setter. Local and remote paths are separate fields, so one row
 * can hold both the source files and their uploaded results.
 */
package com.priveria.weipa.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/** A local work of the upload list (Room table PostWork); status as PostWorkUtil says. */
@Entity
public class PostWork implements Serializable {
    /**
     * autoGenerate with a primitive long means an id of 0 counts as unset, so inserting a new
     * PostWork lets SQLite assign the next rowid; a nonzero id instead targets that exact row.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String localCover;
    private String localVideo;
    private String remoteCover;
    private String remoteVideoPath;
    private String remoteVideoName;
    /**
     * Three progress ints are kept: an overall value plus one for the cover and one for the video.
     * This class ties none of them together, so whoever updates one part must also set progress
     * itself.
     */
    private int progress;
    private int coverProgress;
    private int videoProgress;
    /**
     * Sizes are long so files above the int limit of 2147483647 bytes, about 2 GB, still fit.
     */
    private long coverSize;
    private long videoSize;
    private String content;
    private String type;
    private long duration;
    /**
     * Distinct from the local id: id keys the Room row, while workId is a separate string filled
     * by callers.
     */
    private String workId;
    private int status;
    /**
     * The only snake_case field; Room names its column topic_id, and the accessors are spelled
     * getTopic_id and setTopic_id to match it.
     */
    private String topic_id;
    private int coins;

    public long getId() {
        return id;
    }

    /**
     * An update matches rows by this key, so changing it on a stored row makes the next update
     * target a different row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getLocalCover() {
        return localCover;
    }

    public void setLocalCover(String localCover) {
        this.localCover = localCover;
    }

    public String getLocalVideo() {
        return localVideo;
    }

    public void setLocalVideo(String localVideo) {
        this.localVideo = localVideo;
    }

    public String getRemoteCover() {
        return remoteCover;
    }

    public void setRemoteCover(String remoteCover) {
        this.remoteCover = remoteCover;
    }

    public String getRemoteVideoPath() {
        return remoteVideoPath;
    }

    public void setRemoteVideoPath(String remoteVideoPath) {
        this.remoteVideoPath = remoteVideoPath;
    }

    public String getRemoteVideoName() {
        return remoteVideoName;
    }

    public void setRemoteVideoName(String remoteVideoName) {
        this.remoteVideoName = remoteVideoName;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getCoverProgress() {
        return coverProgress;
    }

    public void setCoverProgress(int coverProgress) {
        this.coverProgress = coverProgress;
    }

    public int getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(int videoProgress) {
        this.videoProgress = videoProgress;
    }

    public long getCoverSize() {
        return coverSize;
    }

    public void setCoverSize(long coverSize) {
        this.coverSize = coverSize;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
