package com.priveria.weipa.ui.download.model;

import com.priveria.weipa.model.VideoInfo2;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

@Entity(nameInDb = "VideoRecord")
public class VideoRecord {

    private int isLike;
    @Id(autoincrement = true)
    private Long rowId;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private int duration;
    private int videoId;
    private String title;
    private String cover;
    private int status;
    private int coins;
    private String smu;
    private String mu;
    private int like;
    private int comment;
    private String uid;
    private int isFree;
    private int from;
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    @Convert(converter = UserBeanConverter.class, columnType = String.class)
    private UserBean user;
    @Convert(converter = CategoryListConverter.class, columnType = String.class)
    private List<VideoInfo2.CategoryBean> category;
    private int isLong;

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    @Generated(hash = 72700027)
    public VideoRecord(Long rowId, int videoId, String title, String cover,
            int status, int coins, String smu, String mu, int like, int comment,
            String uid, int isFree, int from, String createdAt, int duration,
            String updatedAt, String deletedAt, UserBean user,
            List<VideoInfo2.CategoryBean> category, int isLong, int isLike, long watchTime,
            boolean hiddenAvatar) {
        this.rowId = rowId;
        this.videoId = videoId;
        this.title = title;
        this.cover = cover;
        this.status = status;
        this.coins = coins;
        this.smu = smu;
        this.mu = mu;
        this.like = like;
        this.comment = comment;
        this.uid = uid;
        this.isFree = isFree;
        this.from = from;
        this.createdAt = createdAt;
        this.duration = duration;
        this.updatedAt = updatedAt;
        this.deletedAt = deletedAt;
        this.user = user;
        this.category = category;
        this.isLong = isLong;
        this.isLike = isLike;
        this.watchTime = watchTime;
        this.hiddenAvatar = hiddenAvatar;
    }

    @Generated(hash = 448382076)
    public VideoRecord() {
    }
    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    private long watchTime;

    @Keep
    public int getIsLong() {
        return this.isLong;
    }

    @Keep
    public void setIsLong(int isLong) {
        this.isLong = isLong;
    } 
    private boolean hiddenAvatar;

    public boolean isHiddenAvatar() {
        return hiddenAvatar;
    }

    public void setHiddenAvatar(boolean hiddenAvatar) {
        this.hiddenAvatar = hiddenAvatar;
    }

    public int getId() {
        return videoId;
    }

    public void setId(int id) {
        this.videoId = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getSmu() {
        return smu;
    }

    public void setSmu(String smu) {
        this.smu = smu;
    }

    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<VideoInfo2.CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<VideoInfo2.CategoryBean> category) {
        this.category = category;
    }

    @Keep
    public Long getRowId() {
        return this.rowId;
    }

    @Keep
    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }
    public boolean isAvatarHidden() {
        return hiddenAvatar;
    }

    public void setAvatarHidden(boolean avatarHidden) {
        hiddenAvatar = avatarHidden;
    }
}
