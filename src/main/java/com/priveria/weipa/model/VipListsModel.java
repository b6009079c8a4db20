/*
 * Describes one VIP plan offered for purchase: its id and title, two price strings, several texts,
 * a countdown, the payment methods it accepts and the perks its card grants. It implements
 * Serializable so a plan can travel in an Intent or Bundle, and its nested beans implement it too,
 * because Java serialization requires that of every object it writes.
 */
package com.priveria.weipa.model;

import java.io.Serializable;
import java.util.List;

public class VipListsModel implements Serializable {
    public int id;
    public String title;
    public String price;
    public String money;
    public String intro;
    public String remark;
    public String mark;
    public CountDown countdown;
    public List<PaymentBean> payment;
    public List<VipCardAuthorityBean> vip_card_authority;
    /**
     * Among the plan's fields, only selected has a setter, so it is the one value callers change
     * after the object is built, for marking which plan in a list is chosen.
     */
    public boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMoney() {
        return money;
    }

    public String getIntro() {
        return intro;
    }

    public String getRemark() {
        return remark;
    }

    public String getMark() {
        return mark;
    }

    public CountDown getCountdown() {
        return countdown;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * A payment method offered with the plan; its own selected flag is likewise its only settable
     * field.
     */
    public static class PaymentBean implements Serializable {
        public String id;
        public String name;
        public String img;
        public boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * One perk line of the plan's card, made of an icon, a title and a description, all strings.
     */
    public static class VipCardAuthorityBean implements Serializable {
        public String icon;
        public String title;
        public String desc;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }
}
