/*
 * Pairs one VideoInfo2 with one RecommendModel; either may be null.
 */
package com.priveria.weipa.model;

public class RecommendBinderModel {
    public VideoInfo2 videoInfo2;
    public RecommendModel recommendModel;
}
