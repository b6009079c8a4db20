package com.priveria.weipa.model;

/** One user of the fans / following lists, as /relation/list sends it. */
public class RelationListBean {
    public String code;
    public String nick;
    public String avatar;
    public String intro;
    public int fans;
    public int video_sum;
    public String type_text;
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

    public String getIntro() {
        return intro;
    }
}
