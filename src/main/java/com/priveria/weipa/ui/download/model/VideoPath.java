/*
 * Holds an original path and a new path for a video, plus two flags, key and m3u8. The two-path
 * constructor leaves key false, while the three-argument one takes key first. m3u8 starts false
 * and is set only through its setter.
 */
package com.priveria.weipa.ui.download.model;

public class VideoPath {
    private String originPath;
    private String newPath;
    private boolean key;

    public boolean isM3u8() {
        return m3u8;
    }

    public void setM3u8(boolean m3u8) {
        this.m3u8 = m3u8;
    }

    private boolean m3u8;


    public VideoPath() {
    }

    public VideoPath(String originPath, String newPath) {
        this.originPath = originPath;
        this.newPath = newPath;
        key = false;
    }

    public VideoPath(boolean isKey, String originPath, String newPath) {
        this.originPath = originPath;
        this.newPath = newPath;
        key = isKey;
    }

    public boolean isKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public String getNewPath() {
        return newPath;
    }

    public void setNewPath(String newPath) {
        this.newPath = newPath;
    }

    @Override
    public String toString() {
        // Prints only the two paths; key and m3u8 are left out of the output.
        return "VideoPath{" +
                "originPath='" + originPath + '\'' +
                ", newPath='" + newPath + '\'' +
                '}';
    }
}
