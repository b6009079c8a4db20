/*
 * Read-only view of one chat message: the sender's code and avatar, the message type, its content
 * and its time, all kept as strings and exposed through plain getters with no parsing or logic.
 */
package com.priveria.weipa.model;

public class ChatMessageBean {
    public String user_code;
    public String user_avatar;
    public String msg_type;
    public String msg_content;
    public String time;

    public String getUser_code() {
        return user_code;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public String getTime() {
        return time;
    }
}
