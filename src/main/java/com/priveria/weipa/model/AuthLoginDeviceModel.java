/*
 * Serializable login answer built from nested static beans. Every nested class implements
 * Serializable too, because serializing the outer object writes the whole graph, and any
 * non-serializable member would throw NotSerializableException. Fields are public and only some
 * have getters, so most values are read directly.
 */
package com.priveria.weipa.model;

import java.io.Serializable;
import java.util.List;

public class AuthLoginDeviceModel implements Serializable {
    public AuthBean auth;
    public ConfigBean config;
    public StartupBean startup;
    /**
     * Holds one SkipBean in skip and a list of them in skips, each with its own cover, link and
     * position.
     */
    public SkipBean skip;
    public List<SkipBean> skips;
    public List<AdBean> home_banner_normal;
    public List<Ad2> video_in;
    public List<Ad2> video_out;
    public List<Ad2> video_ago;

    public AuthBean getAuth() {
        return auth;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public static class AuthBean implements Serializable {
        public String token;

        public String getToken() {
            return token;
        }
    }

    public static class ConfigBean implements Serializable {
        public SysBean sys;
        public RuleBean rule;

        public SysBean getSys() {
            return sys;
        }

        /**
         * Only four of its fields have getters; the rest are read as fields.
         */
        public static class SysBean implements Serializable {
            public String upload_url;
            public String share_url;
            public String share_text;
            public String request_referer;
            public String app_notice;
            public String invite_h5;
            public String telegram_group;
            public String telegram_business;
            /**
             * An int, so a value missing from the data reads as 0.
             */
            public int is_open_reply;

            public String getUpload_url() {
                return upload_url;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShare_text() {
                return share_text;
            }

            public String getRequest_referer() {
                return request_referer;
            }
        }

        public static class RuleBean implements Serializable {
            public String shop_tips;
            public String short_ad_skip;
            public String ad_skip;
            public int is_open_game;
            /**
             * These two are Integer, so a missing value stays null and must be checked before
             * unboxing, unlike the int is_open_game, which defaults to 0.
             */
            public Integer ad_video_ago_countdown;
            public Integer withdraw_coins_fee;
            public String video_all;
            public String jsg_url;
            public String yuepa_h5;
            public String cheat_h5;
            public String create_h5;
            public String coins_withdraw_h5;
            public String game_withdraw_h5;
        }
    }

    public static class StartupBean implements Serializable {
        public String cover;
        public String link;
    }

    public static class SkipBean implements Serializable {
        public String cover;
        public String link;
        public String position;
    }
}
