/*
 * Groups videos under a title and an intro text, holding the videos as a list of VideoInfo2
 * entries.
 */
package com.priveria.weipa.model;

import java.util.List;

public class VideoList {
    public String title;
    public String intro;
    public List<VideoInfo2> data;
}
