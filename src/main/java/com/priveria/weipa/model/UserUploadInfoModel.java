/*
 * Upload dashboard data: a nick and type text, a DataBean of int counters and limits, and a list
 * of BottomBean cover and url pairs.
 */
package com.priveria.weipa.model;

import java.util.List;

public class UserUploadInfoModel {
    public String nick;
    public String type_text;
    public DataBean data;
    /**
     * May be null or empty.
     */
    public List<BottomBean> bottom;

    public String getType_text() {
        return type_text;
    }

    /**
     * Returns the nested object itself, or null when it was never assigned, so callers must check
     * before reading counters.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this object.
     */
    public List<BottomBean> getBottom() {
        return bottom;
    }

    public static class DataBean {
        public int long_video;
        public int short_video;
        public int diamond;
        /**
         * diamond_rate and diamond_limit are plain ints; this class does no arithmetic with
         * diamond.
         */
        public int diamond_rate;
        public int diamond_limit;
        public int fans;
        public int play;
        public int like;
        /**
         * No check ties upload_count to upload_limit, so nothing here keeps the count at or below
         * the limit.
         */
        public int upload_count;
        public int upload_limit;

        public int getLong_video() {
            return long_video;
        }

        public int getShort_video() {
            return short_video;
        }

        public int getDiamond() {
            return diamond;
        }

        public int getDiamond_rate() {
            return diamond_rate;
        }

        public int getDiamond_limit() {
            return diamond_limit;
        }

        public int getFans() {
            return fans;
        }

        public int getPlay() {
            return play;
        }

        public int getLike() {
            return like;
        }

        public int getUpload_count() {
            return upload_count;
        }

        public int getUpload_limit() {
            return upload_limit;
        }
    }

    public static class BottomBean {
        public String cover;
        public String url;
    }
}
