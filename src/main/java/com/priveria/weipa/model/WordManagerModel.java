/*
 * One of the user's works, with its counts, flags, creation time and a linked PostWork; only
 * created_at has a getter.
 */
package com.priveria.weipa.model;

public class WordManagerModel {
    public int id;
    public String title;
    public String cover;
    public int duration;
    public int play;
    public int like;
    public int is_long;
    public int check;
    public String created_at;
    public PostWork postWork;

    public String getCreated_at() {
        return created_at;
    }
}
