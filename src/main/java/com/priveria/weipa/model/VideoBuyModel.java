/*
 * Holds one string field u and no behavior.
 */
package com.priveria.weipa.model;

public class VideoBuyModel {
    public String u;
}
