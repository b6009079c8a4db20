/*
 * One listed account: code, nick, avatar, fan and video counts, type text and an int is_relation,
 * plus a selected flag changed through setSelected.
 */
package com.priveria.weipa.model;

public class UphostListBean {
    public String code;
    public String nick;
    public String avatar;
    public int fans;
    public int video_sum;
    public String type_text;
    public int is_relation;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
