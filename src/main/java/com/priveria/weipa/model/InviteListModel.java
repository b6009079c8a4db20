/*
 * The outer class only hosts DataBean, a read-only pair of a nick and a creation time string.
 */
package com.priveria.weipa.model;

public class InviteListModel {

    public static class DataBean {
        public String nick;
        public String created_at;

        public String getNick() {
            return nick;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
