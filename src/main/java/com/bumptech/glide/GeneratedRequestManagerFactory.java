/*
 * Receives each RequestManager request from Glide's retriever and returns an ImageRequestManager,
 * which is why ImageLoader's casts to that type succeed.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.priveria.framework.image.ImageRequestManager;

/**
 * Every RequestManager the retriever builds comes from here, so each one is an ImageRequestManager
 * with the given lifecycle and tree node.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode requestManagerTreeNode,
            @NonNull Context context) {
        // Arguments pass straight through: the lifecycle ties the manager's requests to the
        // owner's start, stop and destroy, and the tree node links nested managers.
        return new ImageRequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }
}
