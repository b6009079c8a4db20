/*
 * Only an int id and an int like count.
 */
package com.priveria.weipa.model;

public class PhotosListModel {
    public int id;
    public int like_count;
}
