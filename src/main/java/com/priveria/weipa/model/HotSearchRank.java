/*
 * Holds a list of Ad2 entries and a list of keywords, each with an int count.
 */
package com.priveria.weipa.model;

import java.util.List;

public class HotSearchRank {
    public List<Ad2> ad_data;
    public List<Keyword> list;

    public static class Keyword {
        public String keyword;
        public int count;
    }
}
