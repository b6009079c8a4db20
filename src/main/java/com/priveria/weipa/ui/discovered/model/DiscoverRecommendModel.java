/*
 * An outer holder for DataBean, a serializable recommended key made of an id and a title and
 * filled through its two setters.
 */
package com.priveria.weipa.ui.discovered.model;

import java.io.Serializable;

public class DiscoverRecommendModel {

    public static class DataBean implements Serializable {
        public int key_id;
        public String keys_title;

        public void setKey_id(int key_id) {
            this.key_id = key_id;
        }

        public void setKeys_title(String keys_title) {
            this.keys_title = keys_title;
        }
    }
}
