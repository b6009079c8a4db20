/*
 * Plain tab record; ad_ids and posts_type_ids stay raw strings and are never parsed here.
 */
package com.priveria.weipa.model;

public class PostsTabBean {

    public String ad_ids;
    public String created_at;
    public int id;
    public String posts_type_ids;
    public int sort;
    public int status;
    public String title;
    public String updated_at;
}
