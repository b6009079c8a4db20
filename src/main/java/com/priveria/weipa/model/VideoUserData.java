/*
 * A serializable user summary holding code, nick, avatar and an up_type number.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class VideoUserData implements Serializable {
    public String code;
    public String nick;
    public String avatar;
    public int up_type;
}
