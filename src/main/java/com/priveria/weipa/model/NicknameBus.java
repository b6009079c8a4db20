/*
 * Event payload carrying a nickname string, set once in the constructor.
 */
package com.priveria.weipa.model;

public class NicknameBus {
    public String nickname;

    public NicknameBus(String nickname) {
        this.nickname = nickname;
    }
}
