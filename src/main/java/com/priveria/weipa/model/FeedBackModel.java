/*
 * The outer class has no fields of its own and only hosts the nested DataBean.
 */
package com.priveria.weipa.model;

import java.util.List;

public class FeedBackModel {

    /**
     * One feedback entry: an int type, rid, avatar, content and time, plus an optional list of
     * FeedbackReplyBotModel title and content pairs in bootModel.
     */
    public static class DataBean {
        public int type;
        public String rid;
        public String avatar;
        public String content;
        public String time;
        /**
         * Stays null unless something assigns it, so callers of getBootModel must check before
         * iterating.
         */
        public List<FeedbackReplyBotModel> bootModel;

        public int getType() {
            return type;
        }

        public String getRid() {
            return rid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public List<FeedbackReplyBotModel> getBootModel() {
            return bootModel;
        }
    }
}
