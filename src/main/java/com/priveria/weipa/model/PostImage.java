/*
 * One image slot: its index, a local file path and a remote url.
 */
package com.priveria.weipa.model;

public class PostImage {
    public int index;
    public String localPath;
    public String url;
}
