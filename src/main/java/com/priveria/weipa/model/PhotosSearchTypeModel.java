/*
 * Wraps one images_type string, set through the single setter.
 */
package com.priveria.weipa.model;

public class PhotosSearchTypeModel {
    public String images_type;

    public void setImages_type(String images_type) {
        this.images_type = images_type;
    }
}
