/*
 * A label id and title with a selection flag, the only field that has a setter.
 */
package com.priveria.weipa.model;

public class LabelModel {
    public int id;
    public String title;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
