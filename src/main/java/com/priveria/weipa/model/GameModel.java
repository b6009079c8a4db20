/*
 * Carries a balance string and a list of entries, each with a code, name and cover.
 */
package com.priveria.weipa.model;

import java.util.List;

public class GameModel {
    public String balance;
    public List<ListBean> list;

    public static class ListBean {
        public String code;
        public String name;
        public String cover;
    }
}
