/*
 * A welfare card as the user sees it: title, discount, remark and expire strings plus an integer
 * status, all read through getters.
 */
package com.priveria.weipa.model;

public class WelfareCard {
    public String title;
    public String discount;
    public String remark;
    public String expire;
    public int status;

    public String getTitle() {
        return title;
    }

    public String getDiscount() {
        return discount;
    }

    public String getRemark() {
        return remark;
    }

    public String getExpire() {
        return expire;
    }

    public int getStatus() {
        return status;
    }
}
