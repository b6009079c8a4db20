/*
 * Read-only nick, avatar and intro strings exposed only through getters, with no setters or logic.
 */
package com.priveria.weipa.model;

/** One user of the fans / following lists, as /relation/list sends it. */
public class RelationListBean {
    public String nick;
    public String avatar;
    public String intro;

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
