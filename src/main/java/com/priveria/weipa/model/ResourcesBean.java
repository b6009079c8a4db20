/*
 * Five display strings: title, intro, cover, people and link.
 */
package com.priveria.weipa.model;

public class ResourcesBean {
    public String title;
    public String intro;
    public String cover;
    public String people;
    public String link;
}
