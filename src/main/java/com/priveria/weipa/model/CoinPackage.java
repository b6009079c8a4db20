/*
 * Describes one coin package on offer, with its id, coin count, price text and intro, plus a
 * selection flag the UI can flip.
 */
package com.priveria.weipa.model;

public class CoinPackage {
    public int id;
    public int coins;
    public String price;
    public String intro;
    /**
     * The only field with a setter, so selection is the one state meant to change after the object
     * is filled.
     */
    public boolean selected;

    public int getId() {
        return id;
    }

    public int getCoins() {
        return coins;
    }

    public String getPrice() {
        return price;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
