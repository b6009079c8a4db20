/*
 * Profile summary of string identity fields plus int flags and counts for attention, likes, fans
 * and videos.
 */
package com.priveria.weipa.model;

public class PersonInfo {
    public String code;
    public String nick;
    public String avatar;
    public String intro;
    public String upload_auth;
    public int is_attention;
    public int like;
    public int fans;
    public int video_count;
}
