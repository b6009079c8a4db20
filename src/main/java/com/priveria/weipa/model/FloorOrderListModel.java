/*
 * An order tied to a floor post: the post id, the order number and an embedded post summary with
 * cover, title, serving money and place.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class FloorOrderListModel implements Serializable {
    public int floor_post_id;
    public String order_sn;
    public FloorPostInfoBean floor_post_info;

    /**
     * Kept Serializable so the outer model can be serialized while floor_post_info is set.
     */
    public static class FloorPostInfoBean implements Serializable {
        public String cover;
        public String title;
        public String serving_money;
        public String place;
    }
}
