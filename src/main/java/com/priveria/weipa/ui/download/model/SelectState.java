/*
 * Holds two per-item flags: whether the choose control is shown, which is false by default, and
 * whether the item is selected.
 */
package com.priveria.weipa.ui.download.model;

public class SelectState {
    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }

    private boolean showChoose = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;
}
