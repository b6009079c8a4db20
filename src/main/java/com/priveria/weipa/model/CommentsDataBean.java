/*
 * Groups a UserBean with a comment message and its time text.
 */
package com.priveria.weipa.model;

import com.priveria.weipa.ui.download.model.UserBean;

public class CommentsDataBean {
    public UserBean user_info;
    public String comment_msg;
    public String time_string;
}
