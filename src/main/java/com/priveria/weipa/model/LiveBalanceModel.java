/*
 * One entry of title, creation time, remark and a num value, all kept as strings.
 */
package com.priveria.weipa.model;

public class LiveBalanceModel {
    public String title;
    public String created_at;
    public String remark;
    public String num;
}
