/*
 * Gson-mapped comment record whose replay field nests more CommentBean objects, so a comment and
 * its replies form a tree of one type.
 */
package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;
import com.priveria.weipa.ui.download.model.UserBean;

import java.util.ArrayList;

public class CommentBean {

    @SerializedName("_id")
    public String id;
    @SerializedName("comment_msg")
    public String commentMsg;
    @SerializedName("comment_status")
    public int commentStatus;
    @SerializedName("comment_table")
    public int commentTable;
    @SerializedName("posts_id")
    public int postsId;
    @SerializedName("content_id")
    public int contentId;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("user_code")
    public String userCode;
    @SerializedName("time_string")
    public String timeString;
    @SerializedName("user_info")
    public UserBean userInfo;
    /**
     * The JSON key rank_type lands in a field named vipLevel, so code that reads the level must
     * use this field name, not the key.
     */
    @SerializedName("rank_type")
    public int vipLevel;
    /**
     * Replies use the same type, so any depth of nesting maps; Gson leaves this null when the key
     * is absent.
     */
    @SerializedName("replay")
    public ArrayList<CommentBean> replayList;
}
