/* Stand-in for boxing 1.0.x (not served): base of a media viewer activity; reads the selection passed by
   Boxing.withIntent and pages through MediaStore for loadMedia. */
package com.bilibili.boxing;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBoxingViewActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 1000;

    /** Shows the first media; called once the activity is set up. */
    public abstract void startLoading();

    /** Receives a page asked for with loadMedia, and the total count so far. */
    public void showMedia(List<BaseMedia> medias, int allCount) {
    }

    public ArrayList<BaseMedia> getSelectedImages() {
        ArrayList<BaseMedia> selected = getIntent().getParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA);
        return selected != null ? selected : new ArrayList<>();
    }

    public String getAlbumId() {
        return getIntent().getStringExtra(Boxing.EXTRA_ALBUM_ID);
    }

    public int getStartPos() {
        return getIntent().getIntExtra(Boxing.EXTRA_START_POS, 0);
    }

    public int getMaxCount() {
        BoxingConfig config = BoxingManager.getInstance().getBoxingConfig();
        return config == null ? 1 : config.getMaxCount();
    }

    /** Loads page (0-based, 1000 a page) of the album in the background, then calls showMedia with it and the
        total count, on the main thread. */
    public void loadMedia(final int page, String albumId) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final List<BaseMedia> medias = new ArrayList<>();
            // albumId is ignored here, so pages come from every image or video in MediaStore,
            // while boxing pages through the given album only.
            final int count = BoxingManager.getInstance().loadMedia(getContentResolver(), page, PAGE_SIZE, medias);
            main.post(() -> showMedia(medias, count));
        }).start();
    }

    /** Marks the images of allMedias that are in selectedMedias as selected. */
    public void checkSelectedMedia(List<BaseMedia> allMedias, List<BaseMedia> selectedMedias) {
        for (BaseMedia media : allMedias) {
            if (media instanceof ImageMedia) {
                ((ImageMedia) media).setSelected(selectedMedias.contains(media));
            }
        }
    }
}
