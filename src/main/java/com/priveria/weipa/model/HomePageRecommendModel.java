/*
 * Response model with three lists bound by field name: ad entries, tag entries and VideoInfo2
 * items. None is initialised, so each getter returns null until it is set or filled by a mapper.
 */
package com.priveria.weipa.model;

import java.util.List;

/**
 * 首页推荐
 */
public class HomePageRecommendModel {

    private List<Ad2> ad_data;
    private List<HomePageTag> tag_data;
    private List<VideoInfo2> list;

    public List<Ad2> getAd_data() {
        return ad_data;
    }

    public void setAd_data(List<Ad2> ad_data) {
        this.ad_data = ad_data;
    }

    public List<HomePageTag> getTag_data() {
        return tag_data;
    }

    public void setTag_data(List<HomePageTag> tag_data) {
        this.tag_data = tag_data;
    }

    public List<VideoInfo2> getList() {
        return list;
    }

    public void setList(List<VideoInfo2> list) {
        this.list = list;
    }
}
