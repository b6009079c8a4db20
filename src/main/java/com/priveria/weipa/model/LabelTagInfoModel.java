/*
 * A tag's id, title, intro and cover list, the int values join, play and is_like, and a selection
 * flag, which is the only field with a setter.
 */
package com.priveria.weipa.model;

import java.util.List;

public class LabelTagInfoModel {
    public int id;
    public String title;
    public String intro;
    /**
     * A list, so there may be zero or several covers; it stays null if never assigned.
     */
    public List<String> cover;
    public int join;
    public int play;
    public int is_like;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
