/*
 * Holds a video category title and whether it is selected, read through getters.
 */
package com.priveria.weipa.model;

public class VideoType {
    public String title;
    public boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
