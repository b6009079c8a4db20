/*
 * greenDAO entity for one download task: video identity and display text, current and original
 * download urls, a local cache path, and progress, status, speed, coin and watch duration fields.
 * It also implements Android's Checkable, so a list can tick tasks; the checked flag lives only in
 * memory and is never stored.
 */
package com.priveria.weipa.model;

import android.widget.Checkable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Task implements Checkable {
    /**
     * Boxed Long so it can be null: greenDAO assigns a new key on insert when id is null, while a
     * non-null id is used as given.
     */
    @Id(autoincrement = true)
    public Long id;
    public String videoId;
    public String title;
    public String intro;
    public String cover;
    public String downloadUrl;
    /**
     * Separate field from downloadUrl; setting one never changes the other.
     */
    public String originDownloadUrl;
    public String cachePath;
    public int duration;
    public int progress;
    public int status;
    public long speed;
    public int expendCoins;
    public int seeDuration;
    /**
     * The accessors are named getIsLong and setIsLong rather than isLong, following the field's
     * own name.
     */
    public boolean isLong;
    @Transient
    private boolean checked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOriginDownloadUrl() {
        return originDownloadUrl;
    }

    public void setOriginDownloadUrl(String originDownloadUrl) {
        this.originDownloadUrl = originDownloadUrl;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public int getExpendCoins() {
        return expendCoins;
    }

    public void setExpendCoins(int expendCoins) {
        this.expendCoins = expendCoins;
    }

    public int getSeeDuration() {
        return seeDuration;
    }

    public void setSeeDuration(int seeDuration) {
        this.seeDuration = seeDuration;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean getIsLong() {
        return isLong;
    }

    public void setIsLong(boolean isLong) {
        this.isLong = isLong;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void toggle() {
        // Flips the in-memory flag, false to true and true to false; nothing is written to the
        // database.
        checked = !checked;
    }
}
