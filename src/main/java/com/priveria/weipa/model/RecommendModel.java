/*
 * One recommendation module: id, module and protocol names, a limit, title and link text, four
 * separate Ad2 lists, two VideoInfo2 lists and an optional TabListModel.
 */
package com.priveria.weipa.model;

import java.util.List;

public class RecommendModel {
    public int id;
    public String module;
    public String protocol;
    public int limit;
    public String title;
    public String more_link;
    public String link_copywriter;
    public List<Ad2> ad_1_data;
    public List<Ad2> ad_2_data;
    public List<Ad2> ad_3_data;
    public List<Ad2> ad_4_data;
    public List<VideoInfo2> video_1_data;
    public List<VideoInfo2> video_6_data;
    /**
     * RecommendModel itself is not Serializable, although TabListModel is.
     */
    public TabListModel tabListModel;
}
