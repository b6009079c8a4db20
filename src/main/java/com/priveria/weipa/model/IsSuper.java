/*
 * Serializable holder for a single integer flag in a field named is_super.
 */
package com.priveria.weipa.model;

import java.io.Serializable;

public class IsSuper implements Serializable {
    private int is_super;

    public int getIs_super() {
        return is_super;
    }

    public void setIs_super(int is_super) {
        this.is_super = is_super;
    }
}
