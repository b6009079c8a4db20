/*
 * A key and value option with a select flag; key and value are read-only, while select is changed
 * through setSelect to mark the chosen entry.
 */
package com.priveria.weipa.model;

public class FeedbackType {
    public String key;
    public String value;
    public boolean select;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
