package com.priveria.weipa.model;

import com.google.gson.annotations.SerializedName;
import com.priveria.weipa.ui.download.model.UserBean;

import java.util.ArrayList;

public class UserPostsBean {

    @SerializedName("user_info")
    public UserBean userBean;
    @SerializedName("list")
    public ArrayList<CommunityBean> postsList;
}
