/*
 * A serializable pair of public strings, an id and a type, both filled in by the constructor.
 */
package com.priveria.weipa.ui.tantan.model;

import java.io.Serializable;

public class CommunityDataType implements Serializable {
    public String id;
    public String type;

    public CommunityDataType(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
