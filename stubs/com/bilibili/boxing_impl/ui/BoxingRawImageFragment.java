/* Stand-in for boxing-impl 1.0.x (not served): a page of the viewer showing one image full size. */
package com.bilibili.boxing_impl.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

public class BoxingRawImageFragment extends Fragment {
    private static final String ARG_MEDIA = "com.bilibili.boxing_impl.ui.BoxingRawImageFragment.image";

    public static BoxingRawImageFragment newInstance(ImageMedia image) {
        BoxingRawImageFragment fragment = new BoxingRawImageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MEDIA, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain ImageView, so the image cannot be zoomed, unlike boxing's page, which shows it
        // in a zoomable PhotoView.
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageMedia media = requireArguments().getParcelable(ARG_MEDIA);
        if (media != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            BoxingMediaLoader.getInstance().displayRaw(image, media.getPath(), dm.widthPixels, dm.heightPixels);
        }
        return image;
    }
}
