/*
 * Pairs a list of VideoInfo2 items with a boolean flag isAdd.
 */
package com.priveria.weipa.model;

import java.util.List;

public class CategoriesVideoModel {
    public List<VideoInfo2> videoList;
    public boolean isAdd;
}
