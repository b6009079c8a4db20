/*
 * Event with an int code and untyped data; isCode only compares codes, so receivers must cast data
 * themselves.
 */
package com.priveria.weipa.model;

public class NoticeEvent {
    public int code;
    public Object data;

    public NoticeEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public boolean isCode(int code) {
        return this.code == code;
    }
}
