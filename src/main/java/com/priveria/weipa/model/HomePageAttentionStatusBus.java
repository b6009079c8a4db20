/*
 * Event payload set once in the constructor, pairing a target id with a followed flag.
 */
package com.priveria.weipa.model;

public class HomePageAttentionStatusBus {
    public String targetId;
    public boolean followed;

    public HomePageAttentionStatusBus(String targetId, boolean followed) {
        this.targetId = targetId;
        this.followed = followed;
    }
}
