/* Stand-in for boxing 1.0.x (not served, app's fork): picker options. The video duration bounds are the fork's. */
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    public enum ViewMode {
        PREVIEW, EDIT, PRE_EDIT
    }

    private final Mode mode;
    private ViewMode viewMode = ViewMode.PREVIEW;
    private int maxCount = 9;
    private int mediaPlaceHolderRes;
    private int albumPlaceHolderRes;
    private int videoMinDuration;
    private int videoMaxDuration;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig withViewer(ViewMode viewMode) {
        this.viewMode = viewMode;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public BoxingConfig withMediaPlaceHolderRes(int res) {
        mediaPlaceHolderRes = res;
        return this;
    }

    public BoxingConfig withAlbumPlaceHolderRes(int res) {
        albumPlaceHolderRes = res;
        return this;
    }

    /** Shortest video offered, in ms (0: no bound). */
    public BoxingConfig withVideoMinDuration(int ms) {
        videoMinDuration = ms;
        return this;
    }

    /** Longest video offered, in ms (0: no bound). */
    public BoxingConfig withVideoMaxDuration(int ms) {
        videoMaxDuration = ms;
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public int getMaxCount() {
        return mode == Mode.MULTI_IMG ? maxCount : 1;
    }

    public int getMediaPlaceHolderRes() {
        return mediaPlaceHolderRes;
    }

    public int getVideoMinDuration() {
        return videoMinDuration;
    }

    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    /** Whether the viewer pages through the whole album (else only the given selection). */
    public boolean isNeedLoading() {
        return viewMode == ViewMode.EDIT;
    }

    /** Whether the viewer lets the user change the selection. */
    public boolean isNeedEdit() {
        return viewMode != ViewMode.PREVIEW;
    }
}
