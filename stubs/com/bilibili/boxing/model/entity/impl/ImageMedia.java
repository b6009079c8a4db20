/* Stand-in for boxing 1.0.x (not served): a picked image, with its selection flag. */
package com.bilibili.boxing.model.entity.impl;

import android.os.Parcel;

import com.bilibili.boxing.model.entity.BaseMedia;

public class ImageMedia extends BaseMedia {
    private static final long MAX_GIF_SIZE = 1024 * 1024;

    private boolean mSelected;
    private final String mMimeType;

    public ImageMedia(String id, String path, long size, String mimeType) {
        super(id, path, size);
        mMimeType = mimeType;
    }

    protected ImageMedia(Parcel in) {
        super(in);
        mSelected = in.readByte() != 0;
        mMimeType = in.readString();
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /** A GIF over 1 MB is refused by the viewer. */
    public boolean isGifOverSize() {
        return "image/gif".equals(mMimeType) && mSize > MAX_GIF_SIZE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (mSelected ? 1 : 0));
        dest.writeString(mMimeType);
    }

    public static final Creator<ImageMedia> CREATOR = new Creator<ImageMedia>() {
        @Override
        public ImageMedia createFromParcel(Parcel source) {
            return new ImageMedia(source);
        }

        @Override
        public ImageMedia[] newArray(int size) {
            return new ImageMedia[size];
        }
    };
}
