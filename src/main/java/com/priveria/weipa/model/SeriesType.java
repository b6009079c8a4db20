/*
 * Wraps one keysTitle string, read through its getter.
 */
package com.priveria.weipa.model;

public class SeriesType {
    public String keysTitle;

    public String getKeysTitle() {
        return keysTitle;
    }
}
