/*
 * Holds one avatar choice as an int value and whether it is currently picked.
 */
package com.priveria.weipa.model;

public class AvatarModel {
    public int avatarUrl;
    public boolean selected;

    public int getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isSelected() {
        return selected;
    }
}
