/*
 * Gson-mapped post record used both for a single post and for a list response. posts_content nests
 * another CommunityBean, and list holds child posts next to topic and ad lists. The image helpers
 * cap display at three: getImages trims the list, getSurplus counts the rest, and the three URL
 * getters give one slot each, or an empty string.
 */
package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;
import com.priveria.weipa.ui.download.model.UserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityBean implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("intro")
    public String intro;
    @SerializedName("cover")
    public String cover;
    @SerializedName("video")
    public String video;
    @SerializedName("type")
    public int type;
    /**
     * The same type nests here, so one instance can wrap another; Gson leaves it null when the key
     * is absent.
     */
    @SerializedName("posts_content")
    public CommunityBean postsInfo;
    @SerializedName("video_price")
    public int videoPrice;
    @SerializedName("status")
    public int status;
    @SerializedName("look")
    public int look;
    @SerializedName("like")
    public int like;
    @SerializedName("comment")
    public int comment;
    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("city")
    public String city;
    /**
     * Raw image list; getImages below returns a capped view, so code that reads the field directly
     * sees every image.
     */
    @SerializedName("images")
    public ArrayList<String> images;
    @SerializedName("posts_type_id")
    public int postsTypeId;
    @SerializedName("posts_type_info")
    public PostsTypeInfoBean postsTypeInfo;
    @SerializedName("user_info")
    public UserBean userInfo;
    @SerializedName("user_code")
    public String userCode;
    @SerializedName("is_owner")
    public int isOwner;
    @SerializedName("is_like")
    public int isLike;
    @SerializedName("is_collect")
    public int isCollect;
    @SerializedName("time_string")
    public String timeString;
    //是否关注
    @SerializedName("is_relation")
    public int isRelation;
    @SerializedName("is_buy")
    public int isBuy;

    @SerializedName("comment_string")
    public String commentString;
    @SerializedName("like_string")
    public String likeString;
    @SerializedName("look_string")
    public String lookString;
    @SerializedName("posts_type_data")
    public List<PostsTypeInfoBean> topicList;
    @SerializedName("ad_data")
    public List<Ad2> adList;
    /**
     * Child posts; with topicList and adList, one instance can carry a list of posts plus its
     * topics and ads.
     */
    @SerializedName("list")
    public List<CommunityBean> postsList;

    /**
     * Counts images past the first three, e.g. 5 images give 2, while 3 or fewer, or a null list,
     * give 0.
     */
    public int getSurplus() {
        if (images != null && images.size() > 3) {
            return images.size() - 3;
        }
        return 0;
    }

    /**
     * subList returns a view backed by images, not a copy, so changes to it write through; with 3
     * or fewer images the field itself comes back and may be null.
     */
    public List<String> getImages() {
        if (images != null && images.size() > 3) {
            return images.subList(0, 3);
        }
        return images;
    }

    /**
     * Gives an empty string rather than null when images is null or empty.
     */
    public String getOneUrl() {
        if (images == null || images.isEmpty()) {
            return "";
        }
        return images.get(0);
    }

    /**
     * Needs at least two images, e.g. size 1 gives an empty string and size 2 gives the second
     * URL.
     */
    public String getTwoUrl() {
        if (images == null || images.size() < 2) {
            return "";
        }
        return images.get(1);
    }

    public String getThreeUrl() {
        if (images == null || images.size() < 3) {
            return "";
        }
        return images.get(2);
    }


    public static class PostsTypeInfoBean implements Serializable {

        @SerializedName("id")
        public int id;
        @SerializedName("title")
        public String title;
        @SerializedName("intro")
        public String intro;
        @SerializedName("cover")
        public String cover;
        @SerializedName("sort")
        public int sort;
        @SerializedName("posts_count")
        public int postsCount;
        @SerializedName("status")
        public int status;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("total_look")
        public int totalLook;
        @SerializedName("total_follow")
        public int totalFollow;
        @SerializedName("is_relation")
        public int isRelation;

        /**
         * Not annotated; Gson binds it by its own name, so it is filled only from a moduleId key
         * and otherwise stays 0.
         */
        public int moduleId;//标记话题来源

        /**
         * Only 1 counts as followed; any other value, including the default 0, reads as not
         * followed.
         */
        public boolean isFollow() {
            return isRelation == 1;
        }
    }

}
