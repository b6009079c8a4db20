/*
 * A cover file path with a selection flag; only the flag has a setter, so the path is set directly
 * on the field.
 */
package com.priveria.weipa.model;

public class SelectedCoverModel {
    public String path;
    public boolean selected;

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
