/*
 * Serializable video record whose getters mostly return fields as stored, with a few conversions
 * on read: getDuration scales by 1000, and getIs_long, getIs_like and getIs_attention turn int
 * flags into booleans, so getter and setter types differ for those. It also nests alternative play
 * lines (VideoLine), an auth error (AuthError), ad entries, categories and two user objects.
 */
package com.priveria.weipa.model;

import java.io.Serializable;
import java.util.List;

/**
 * 首页热门和排行榜返回的数据
 */
public class VideoDetails implements Serializable {

    //vip条件金额
    private int vip_coins;
    /**
     * Reuses the nested CategoryBean type from VideoInfo2 instead of defining its own.
     */
    private List<VideoInfo2.CategoryBean> category;
    //观看数
    private int play;
    //热度
    private int hot;

    //多个视频拼接 clipsjoin
    private String video_sum;

    //此部分暂用作长视频详情中推荐视频
    private List<Ad2> ad_data;

    private int id;
    private String title;
    private String cover;
    private int status;
    private int coins;
    //audio or video play url
    private String mu;
    private int like;
    private int comment_count;
    private String uid;
    /**
     * type : 1
     * from : 1
     * duration : 60
     * created_at : 1555560468
     * updated_at : 1556623184
     * auth_error : {"info":"支付宝未绑定","key":0}
     */
    // 0 free 1 vip 2 price
    private int is_free;
    private int type;
    private int from;
    /**
     * Timestamps are kept as strings and never parsed in this class.
     */
    private String created_at;
    private String updated_at;
    private String deleted_at;
    //是否点赞
    private int is_like;
    /**
     * is_attention, like is_like, is exposed only through a boolean getter that tests for 1, e.g.
     * 1 reads true and 2 reads false.
     */
    private int is_attention;

    //是否有广告（0没有 1有）
    private int is_video_ago_ad;

    //是否转换长视俺
    private int is_long;
    private String share_video_url;
    /**
     * is_relation, unlike is_like, comes back as the raw int from getIs_relation.
     */
    private int is_relation;
    private AuthError auth_error;
    private VideoUserData user_info;
    /**
     * smu
     */
    private String smu;//不用来播放
    /**
     * is_open is a real boolean, unlike the int flags around it; isIs_open returns it unchanged.
     */
    private boolean is_open;

    /**
     * Each VideoLine carries its own name, mu and smu, apart from the top-level mu and smu; the
     * list is null until set.
     */
    private List<VideoLine> video_line;

    public List<VideoLine> getVideo_line() {
        return video_line;
    }

    public void setVideo_line(List<VideoLine> video_line) {
        this.video_line = video_line;
    }

    public int getIs_video_ago_ad() {
        return is_video_ago_ad;
    }

    public void setIs_video_ago_ad(int is_video_ago_ad) {
        this.is_video_ago_ad = is_video_ago_ad;
    }

    public String getShare_video_url() {
        return share_video_url;
    }

    public void setShare_video_url(String share_video_url) {
        this.share_video_url = share_video_url;
    }


    public int getPlay() {
        return play;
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

    public String getVideo_sum() {
        return video_sum;
    }

    public void setVideo_sum(String video_sum) {
        this.video_sum = video_sum;
    }

    public List<VideoInfo2.CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<VideoInfo2.CategoryBean> category) {
        this.category = category;
    }

    public int getVip_coins() {
        return vip_coins;
    }

    public void setVip_coins(int vip_coins) {
        this.vip_coins = vip_coins;
    }

    /**
     * Declared among the methods, but field position has no effect on access; this user is a
     * VideoInfo2.UserBean, while user_info is a VideoUserData, so the record carries two distinct
     * user objects.
     */
    private VideoInfo2.UserBean user;

    public VideoInfo2.UserBean getUser() {
        return user;
    }

    public void setUser(VideoInfo2.UserBean user) {
        this.user = user;
    }

    public String getSmu() {
        return smu;
    }

    public void setSmu(String smu) {
        this.smu = smu;
    }


    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setAd_data(List<Ad2> ad_data) {
        this.ad_data = ad_data;
    }

    public List<Ad2> getAd_data() {
        return ad_data;
    }


    /**
     * Multiplies on read, e.g. a stored 60 returns 60000; the result is an int, so stored values
     * above 2147483 overflow and come out wrong.
     */
    public int getDuration() {
        return duration * 1000;
    }

    /**
     * Takes the unscaled value; passing getDuration() back in multiplies by 1000 a second time.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Only 1 is true, and any other value reads false; setIs_long still takes the int.
     */
    public boolean getIs_long() {
        return is_long == 1;
    }

    public void setIs_long(int is_long) {
        this.is_long = is_long;
    }

    public AuthError getAuth_error() {
        return auth_error;
    }

    public void setAuth_error(AuthError auth_error) {
        this.auth_error = auth_error;
    }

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

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    /**
     * Returns the raw int; no helper here maps it to a boolean or enum.
     */
    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    /**
     * Only 1 returns true, e.g. 0 and 2 both read false; setIs_like takes the int.
     */
    public boolean getIs_like() {
        return is_like == 1;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public boolean getIs_attention() {
        return is_attention == 1;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getIs_relation() {
        return is_relation;
    }

    /**
     * 是否关注 用户详情 1 关注 0未关注
     *
     * @param is_relation
     */
    public void setIs_relation(int is_relation) {
        this.is_relation = is_relation;
    }

    public VideoUserData getUser_info() {
        return user_info;
    }

    public void setUser_info(VideoUserData user_info) {
        this.user_info = user_info;
    }

    /**
     * Declared down here but read by getDuration and written by setDuration above; declaration
     * order does not affect them.
     */
    private int duration;

    /**
     * Error details that travel with the video: a message string and an int key, returned
     * unchanged by the getters.
     */
    public static class AuthError implements Serializable {
        /**
         * info : 支付宝未绑定
         * key : 0
         */

        private String info;
        private int key;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
    /**
     * One alternative line for the video, with a name and its own smu and mu; it is Serializable,
     * so the enclosing list survives serialization of VideoDetails.
     */
    public static class VideoLine implements Serializable {
        private String name;//线路名称
        private String smu;//不用来播放
        private String mu;//使用来播放

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        /**
         * Prints all three fields; a null field shows as the text null.
         */
        @Override
        public String toString() {
            return "VideoLine{" +
                    "name='" + name + '\'' +
                    ", smu='" + smu + '\'' +
                    ", mu='" + mu + '\'' +
                    '}';
        }
    }
}
