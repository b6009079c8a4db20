/*
 * A fixed set of share targets, each carrying its display label.
 */
package com.priveria.weipa.share;

/**
 * The share targets the share screens offer, named as the share SDK names them (the SDK itself is
 * not part of this build: sharing goes through Android's ACTION_SEND, see utils/ShareFileUtils).
 * Each target carries the label its share cell shows.
 */
public enum SHARE_MEDIA {
    /**
     * Declaration order matters: ShareItemView picks each target's icon colour by ordinal, so
     * reordering or adding constants must keep its colour table in step.
     */
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    WEIXIN_FAVORITE("微信收藏"),
    SINA("微博"),
    QQ("QQ"),
    QZONE("QQ空间"),
    OTHER("更多");

    private final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
