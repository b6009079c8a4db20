/*
 * Serializable tab entry with an id, a title and an int position.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class HomePageTabItem implements Serializable {
    public int id;
    public String title;
    public int position;
}
