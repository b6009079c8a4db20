/*
 * A serializable user profile with counts, ranks and relation flags.
 */
package com.priveria.weipa.ui.download.model;

import java.io.Serializable;

public class UserBean implements Serializable {
    public String code;
    public String nick;
    public String avatar;
    public String cover;
    public String intro;
    public int rank_type;
    public int up_type;
    public int score;
    public int focus;
    public int posts_count;
    public int video_count;
    public int is_relation;

    public String getCode() {
        return code;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUp_type() {
        return up_type;
    }

    /**
     * Only an is_relation of 1 counts as followed; 0 or any other value reads as not followed.
     */
    public boolean isFollow() {
        return is_relation == 1;
    }
}
