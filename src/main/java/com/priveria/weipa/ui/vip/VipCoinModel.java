/*
 * A list of coin items, each a plain holder of an id, a title and a count.
 */
package com.priveria.weipa.ui.vip;

import java.util.List;

public class VipCoinModel {
    public List<CoinItem> list;

    public static class CoinItem {
        public int id;
        public String title;
        public int count;
    }
}
