/* Stand-in for the app's XPopup fork (not served): a private photo group (id, price in coins, whether it is all
   free, how many photos are free, and the photo URLs). */
package com.lxj.xpopup;

import java.util.ArrayList;
import java.util.List;

public class PhotosInfoModel {
    private int id;
    private int coins;
    private int is_free_all;
    private int free_count;
    private List<Object> images = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getIs_free_all() {
        return is_free_all;
    }

    public void setIs_free_all(int is_free_all) {
        this.is_free_all = is_free_all;
    }

    public int getFree_count() {
        return free_count;
    }

    public void setFree_count(int free_count) {
        this.free_count = free_count;
    }

    public List<Object> getImages() {
        return images;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }
}
