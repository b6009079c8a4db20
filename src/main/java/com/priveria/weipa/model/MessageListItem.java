/*
 * One message list row of strings plus an int is_reply; NOTICE and FEEDBACK are fixed string
 * constants that callers reach through the class.
 */
package com.priveria.weipa.model;

public class MessageListItem {
    public static final String NOTICE = "notice";
    public static final String FEEDBACK = "feedback";

    public String talk_id;
    public String user_code;
    public String user_nick;
    public String user_avatar;
    public String msg_type;
    public String msg_content;
    public String time;
    public int is_reply;
}
