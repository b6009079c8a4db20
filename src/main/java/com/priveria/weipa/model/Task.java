package com.priveria.weipa.model;

import android.widget.Checkable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Task implements Checkable {
    @Id(autoincrement = true)
    public Long id;
    public String videoId;
    public String title;
    public String intro;
    public String cover;
    public String downloadUrl;
    public String originDownloadUrl;
    public String cachePath;
    public int duration;
    public int progress;
    public int status;
    public long speed;
    public int expendCoins;
    public int seeDuration;
    public boolean isLong;
    @Transient
    private boolean checked;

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
        checked = !checked;
    }
}
