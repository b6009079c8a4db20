/*
 * One shared instance, reached through get, since the constructor is private. Plain loads use
 * Glide's default sizing. Folder covers and grid cells are decoded into fixed square boxes and
 * center-cropped, so each thumbnail fills its square.
 */
package com.priveria.weipa.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The gallery picker's image loader: Glide loads the previews, folder covers and grid cells.
 */
public class PictureConfig implements ImageEngine {

    private static final PictureConfig INSTANCE = new PictureConfig();

    public static PictureConfig get() {
        return INSTANCE;
    }

    private PictureConfig() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview shows every image in the plain ImageView; the long-image view stays hidden.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The long-image view may be null, hence the check; the completion callback is not used.
        if (longImageView != null) {
            longImageView.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // A 1080×1920 image is scaled to 180×320 and then cropped to the middle 180×180.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // The same image becomes 200×356 and is then cropped to 200×200.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
