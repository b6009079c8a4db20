/* Stand-in for boxing 1.0.x (not served): the crop options handed to an IBoxingCrop; only the destination is read. */
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {
    private final Uri destination;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }

    public Uri getDestination() {
        return destination;
    }
}
