/*
 * Id and title, both kept as text and written through setters.
 */
package com.priveria.weipa.model;

public class ResourceType {
    public String id;
    public String title;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
