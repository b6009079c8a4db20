/*
 * Carries a purchase response as strings: type, link, jump and price, plus an optional nested
 * order summary.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class BuyVipModel implements Serializable {
    public String type;
    public String link;
    public String jump;
    public String price;
    public OrderInfoBean order_info;

    /**
     * Must stay Serializable, or serializing a BuyVipModel whose order_info is set throws
     * NotSerializableException.
     */
    public static class OrderInfoBean implements Serializable {
        public String title;
        public String pay_type;
        public String created_at;
        public String order_sn;
    }
}
