/*
 * A plain post record with public fields only: its text and media strings, a list of image
 * strings, three int counters, the poster as a UserBean and a myself flag.
 */
package com.priveria.weipa.ui.tantan.model;

import com.priveria.weipa.ui.download.model.UserBean;

import java.util.List;

public class PostListModel {
    public int id;
    public int type;
    public String intro;
    public String cover;
    public String video;
    public List<String> images;
    public int look;
    public int like;
    public int comment;
    public UserBean user_info;
    public boolean myself;
}
