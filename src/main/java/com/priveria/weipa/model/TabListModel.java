/*
 * Serializable tab entry with id, type, title, url, cover, cover_link, position and two font text
 * strings.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class TabListModel implements Serializable {
    public int id;
    public int type;
    public String title;
    public String url;
    public String cover;
    public String cover_link;
    public String position;
    public String highlight_font;
    public String small_font;
}
