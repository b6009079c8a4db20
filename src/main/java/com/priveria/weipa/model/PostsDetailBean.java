/*
 * Gson wrapper that pairs one post from posts_content with its list of comments.
 */
package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PostsDetailBean {

    @SerializedName("posts_content")
    public CommunityBean postsInfo;

    @SerializedName("posts_comment")
    public ArrayList<CommentBean> commentList;
}
