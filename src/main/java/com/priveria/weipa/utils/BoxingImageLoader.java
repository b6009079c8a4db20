/*
 * Turns the picker's absolute paths into file URIs for Glide. Thumbnails are resized to the
 * requested cell and cropped to fill it; previews get no crop.
 */
package com.priveria.weipa.utils;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * The gallery picker's image loader: Glide draws the grid thumbnails and the full-size previews.
 */
public class BoxingImageLoader implements IBoxingMediaLoader {

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext()).load("file://" + absPath).override(width, height).centerCrop().into(img);
    }

    /**
     * A size of 0 loads the image at its own size.
     */
    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height) {
        // A negative size is handled the same way as 0. SIZE_ORIGINAL asks Glide for the image's
        // own size, so a request of 0 by 300 loads the original width at a height of 300.
        int w = width > 0 ? width : Target.SIZE_ORIGINAL;
        int h = height > 0 ? height : Target.SIZE_ORIGINAL;
        Glide.with(img.getContext()).load("file://" + absPath).override(w, h).into(img);
    }
}
