/*
 * Share-link response model with code, count and day held as strings and a list of ShareModel
 * entries.
 */
package com.priveria.weipa.model;

import java.util.List;

public class ShareLinkModel {

    private String code;
    private String count;
    private String day;
    private List<ShareModel> share;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * share has a getter but no setter, so outside code cannot set it; it stays null unless a
     * mapper writes the field directly.
     */
    public List<ShareModel> getShare() {
        return share;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }
}
