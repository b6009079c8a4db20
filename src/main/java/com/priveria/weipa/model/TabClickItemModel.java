/*
 * A tab title with a selection flag, both set in the constructor; setSelected changes only the
 * flag, so the title stays as built.
 */
package com.priveria.weipa.model;

public class TabClickItemModel {
    public String title;
    public boolean selected;

    public TabClickItemModel(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
