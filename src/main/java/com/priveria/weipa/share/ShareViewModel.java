/*
 * A serializable holder for a share page's content, passed between screens as an Intent extra.
 * Only the text is set, through the constructor; shareImage and shareUrl have no setters here, so
 * on an object built by this constructor they stay null.
 */
package com.priveria.weipa.share;

import java.io.Serializable;

/**
 * What a share page offers: the share text, the share image (intro and background) and the link.
 */
public class ShareViewModel implements Serializable {
    private ShareText textShare;
    private ShareImage shareImage;
    private String shareUrl;

    public ShareViewModel(ShareText textShare) {
        this.textShare = textShare;
    }

    public ShareText getTextShare() {
        return textShare;
    }

    public ShareImage getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public static class ShareText implements Serializable {
        /**
         * final, so the text cannot change after construction.
         */
        private final String text;

        public ShareText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Holds the intro and top background strings for the share image; nothing here sets them, so
     * both start out null.
     */
    public static class ShareImage implements Serializable {
        private String shareVideoIntro;
        private String topBg;

        public String getShareVideoIntro() {
            return shareVideoIntro;
        }

        public String getTopBg() {
            return topBg;
        }
    }
}
