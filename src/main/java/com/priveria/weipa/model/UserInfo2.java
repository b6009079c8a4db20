/*
 * Full profile snapshot for one account: identity strings, account binding fields, VIP and upload
 * values, counters and a countdown block. Yes-or-no values come in mixed types: isset_account is a
 * boolean, is_vip and is_up are strings, and is_shop_auth and recreation_vip are ints, so each
 * needs its own kind of test.
 */
package com.priveria.weipa.model;

public class UserInfo2 {
    public String _id;
    public String code;
    public String nick;
    public String avatar;
    public String intro;
    public String channel;
    public String bind_mobile;
    public String user_account;
    public boolean isset_account;
    public String account_qrcode_content;
    public String is_vip;
    public String is_up;
    public String has_parent;
    public String upload_auth;
    public String type_text;
    public int is_shop_auth;
    public int coins;
    public int score;
    public int fans;
    public int flow;
    public int download_num;
    public int rank_type;
    public String rank_type_str;
    public String vip_text;
    public String vip_expired;
    public String vip_expired_text;
    public int recreation_vip;
    public String recreation_vip_expired;
    public int countdown_display;
    /**
     * The only long field, so values past the int limit of 2147483647 fit.
     */
    public long countdown_time;
    public String countdown_intro;
    public String countdown_link;

    /**
     * Only a handful of fields have getters; the rest are read directly on the public fields.
     */
    public String getCode() {
        return code;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isIsset_account() {
        return isset_account;
    }

    public String getAccount_qrcode_content() {
        return account_qrcode_content;
    }

    /**
     * Returns the raw string, so a check must compare text, not a number or boolean.
     */
    public String getIs_vip() {
        return is_vip;
    }

    public int getCoins() {
        return coins;
    }

    public int getFans() {
        return fans;
    }

    public int getFlow() {
        return flow;
    }
}
