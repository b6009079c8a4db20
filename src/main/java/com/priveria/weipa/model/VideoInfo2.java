/*
 * Serializable video record: identity, display strings, counters, price and type values,
 * categories, uploader and an optional Ad2. The three int constants 1, 2 and 3 are fixed values
 * the class itself never reads. Nested CategoryBean, UserBean and Keyword are Serializable too,
 * which serializing a VideoInfo2 with them filled requires.
 */
package com.priveria.weipa.model;

import java.io.Serializable;
import java.util.List;

public class VideoInfo2 implements Serializable {
    public static final int LONG_VIDEO_MODEL = 1;
    public static final int SEARCH_MODEL = 2;
    public static final int AD_MODEL = 3;

    public int id;
    public String title;
    public String cover;
    public String mu;
    public String smu;
    public int duration;
    public int play;
    public int hot;
    public int like;
    /**
     * comment and comment_count are separate ints; setComment writes only comment.
     */
    public int comment;
    public int comment_count;
    /**
     * coins and is_free are independent; nothing here forces coins to 0 when is_free is set.
     */
    public int coins;
    public int is_free;
    public int is_long;
    public int status;
    public int from;
    public int type;
    public String online_at;
    public String updated_at;
    /**
     * May be null or empty; setCategory stores the given list itself, so later changes to that
     * list show here.
     */
    public List<CategoryBean> category;
    /**
     * The type is the nested VideoInfo2.UserBean, distinct from the UserBean imported by
     * CommentsDataBean.
     */
    public UserBean user;
    /**
     * ad2 and the boolean ad are separate; setAd only sets the flag and leaves ad2 as it was.
     */
    public Ad2 ad2;
    public boolean ad;
    /**
     * Has a getter but no setter, so it can only be set on the field directly.
     */
    public boolean hiddenAvatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    public void setSmu(String smu) {
        this.smu = smu;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setIs_long(int is_long) {
        this.is_long = is_long;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public boolean isHiddenAvatar() {
        return hiddenAvatar;
    }

    public static class CategoryBean implements Serializable {
        public String title;
    }

    /**
     * Only code has a setter; nick and avatar are set on the fields.
     */
    public static class UserBean implements Serializable {
        public String code;
        public String nick;
        public String avatar;

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Separate from HotSearchRank.Keyword, which also has a count and is not Serializable.
     */
    public static class Keyword implements Serializable {
        public String keyword;
    }
}
