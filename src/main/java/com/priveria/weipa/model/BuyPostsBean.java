/*
 * Gson wrapper that carries one post, read from the posts_info key.
 */
package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;

public class BuyPostsBean {

    @SerializedName("posts_info")
    public CommunityBean postsInfo;
}
