/*
 * Event holding only an int code; isCode tests it for equality.
 */
package com.priveria.weipa.model;

public class PostWorkEvent {
    public int code;

    public PostWorkEvent(int code) {
        this.code = code;
    }

    public boolean isCode(int code) {
        return this.code == code;
    }
}
