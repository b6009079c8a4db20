/*
 * A title and a url string to share.
 */
package com.priveria.weipa.model;

public class ShareModel {
    public String title;
    public String url;
}
