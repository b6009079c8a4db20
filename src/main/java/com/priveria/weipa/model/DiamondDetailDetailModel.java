/*
 * One detail row of title, creation time, remark, coins and amount, all kept as strings.
 */
package com.priveria.weipa.model;

public class DiamondDetailDetailModel {
    public String title;
    public String created_at;
    public String remark;
    public String coins;
    public String amount;
}
