/*
 * A list of HotBean items with a more_link and a position string.
 */
package com.priveria.weipa.model;

import java.util.List;

public class SearchIndexTagVideo {
    public List<SearchIndexModel.HotBean> video_list;
    public String more_link;
    public String position;
}
