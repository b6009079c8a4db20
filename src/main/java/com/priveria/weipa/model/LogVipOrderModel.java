/*
 * The outer class only hosts DataBean, a Serializable order record of type, title, days, status,
 * pay and creation times, amount, pay type and order number, read through getters.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class LogVipOrderModel {

    /**
     * Serializable on its own even though the outer class is not; a static nested class is
     * serialized without any enclosing instance, so a DataBean can be passed alone.
     */
    public static class DataBean implements Serializable {
        public int order_type;
        public String vip_title;
        public int vip_days;
        public int status;
        public String pay_time;
        public String created_at;
        /**
         * The amount stays a String, so no floating-point rounding happens here and any arithmetic
         * needs an explicit parse first.
         */
        public String order_amount;
        public String pay_type;
        public String order_sn;

        public int getOrder_type() {
            return order_type;
        }

        public String getVip_title() {
            return vip_title;
        }

        public int getVip_days() {
            return vip_days;
        }

        public int getStatus() {
            return status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
