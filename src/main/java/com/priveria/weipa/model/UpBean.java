/*
 * Serializable, Gson-mapped profile summary of a user: code, nick, avatar, follow state, and
 * counts of fans, posts and videos, each behind a getter and setter.
 */
package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpBean implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("nick")
    private String nick;
    @SerializedName("avatar")
    private String avatar;
    /**
     * Kept as a raw int with no boolean helper, unlike PostsTypeInfoBean.isFollow, which tests for
     * 1.
     */
    @SerializedName("is_relation")
    private int isRelation;
    @SerializedName("fans")
    private int fans;
    /**
     * upType is a raw int; this class interprets none of its values.
     */
    @SerializedName("up_type")
    private int upType;
    /**
     * The JSON key is post_count, singular, while the field is postCount; the SerializedName value
     * is what must match the response.
     */
    @SerializedName("post_count")
    private int postCount;
    @SerializedName("video_count")
    private int videoCount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getIsRelation() {
        return isRelation;
    }

    public void setIsRelation(int isRelation) {
        this.isRelation = isRelation;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }


    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }
}
