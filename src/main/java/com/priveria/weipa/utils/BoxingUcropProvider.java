/*
 * Meets the picker's crop hook with an implicit system intent. onStartCrop stores the destination
 * in a field and starts the crop from the picker's fragment. onCropFinish then gets that request's
 * result and falls back to the stored field, so both calls must happen in that order on the same
 * instance.
 */
package com.priveria.weipa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingCropOption;

import java.io.File;

/**
 * Cropping for the gallery picker, handed to the system's crop screen: the picked image goes in,
 * the cropped one is written to the option's destination, which onCropFinish returns.
 */
public class BoxingUcropProvider implements IBoxingCrop {

    /**
     * Shared by the two calls, and null until onStartCrop has run.
     */
    private Uri destination;

    public void onStartCrop(Context context, Fragment fragment, @NonNull BoxingCropOption cropConfig, @NonNull String path, int requestCode) {
        destination = cropConfig.getDestination();
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source image is passed as a file URI built from the picked path.
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, destination);
        // The grant flags let the crop screen read the source and write to the destination URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Because it is started from the fragment, the result comes back to that fragment's
        // onActivityResult with the same requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public Uri onCropFinish(int resultCode, Intent data) {
        // A cancelled or failed crop returns null.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        // A URI in the reply takes priority. Otherwise the cropped image is assumed to be at the
        // destination that was passed as EXTRA_OUTPUT.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        return destination;
    }
}
