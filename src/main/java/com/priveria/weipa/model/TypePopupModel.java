/*
 * One popup option: its content text and whether it is selected, with a setter only for the flag.
 */
package com.priveria.weipa.model;

public class TypePopupModel {
    public String content;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
