/*
 * Pairs a string mark with either a string data or an object value, depending on the constructor
 * used. The payload that is not given stays null, and only value can be set later.
 */
package com.priveria.weipa.ui.download.model;

public class TaggedValue {
    private String mark;
    private String data;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    private Object value;

    public TaggedValue(String mark, String data) {
        this.mark = mark;
        this.data = data;
    }

    public TaggedValue(String mark, Object value) {
        this.mark = mark;
        this.value = value;
    }

    public String getMark() {
        return mark;
    }

    public String getData() {
        return data;
    }
}
