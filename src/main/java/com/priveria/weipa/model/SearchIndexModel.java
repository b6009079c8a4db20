/*
 * The outer class only hosts HotBean with id, title and index, and TagBean with id and title; only
 * TagBean is Serializable.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class SearchIndexModel {

    public static class HotBean {
        public int id;
        public String title;
        public int index;
    }

    public static class TagBean implements Serializable {
        public int id;
        public String title;
    }
}
