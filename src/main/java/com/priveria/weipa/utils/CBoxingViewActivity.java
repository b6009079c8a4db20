/*
 * Full-screen pager for previewing images in the boxing media picker, letting the user toggle
 * picks and return them. It runs in one of two modes taken from the boxing config: album mode
 * fetches the album page by page through loadMedia and appends each batch in showMedia, while the
 * other mode pages through a copy of the media already selected. The pager adapter holds the same
 * displayMedias list, so appending and notifying is enough to grow it. Picks change through the
 * options menu, and both the OK button and Back finish with RESULT_OK carrying selectedMedias,
 * told apart by EXTRA_TYPE_BACK.
 */
package com.priveria.weipa.utils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bilibili.boxing.AbsBoxingViewActivity;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.view.HackyViewPager;
import com.priveria.weipa.R;

import java.util.ArrayList;
import java.util.List;

public class CBoxingViewActivity extends AbsBoxingViewActivity {

    public static final String EXTRA_TYPE_BACK = "com.bilibili.boxing_impl.ui.BoxingViewActivity.type_back";

    private Toolbar toolbar;
    private PreviewPagerAdapter pagerAdapter;
    private Button okButton;
    HackyViewPager pager;
    ProgressBar loadingView;
    private ArrayList<BaseMedia> displayMedias;
    private ArrayList<BaseMedia> selectedMedias;
    private boolean albumMode;
    /**
     * Zero-based start position captured by loadAlbumPage; showMedia pre-increments it to get the
     * one-based title number.
     */
    private int currentIndex;
    /**
     * Index of the album page last requested; starts at 0 and is raised by updateLoadedPage.
     */
    private int pageNum;
    private String albumId;
    private int totalCount;
    private int currentPosition;
    /**
     * Set once the pager has jumped to the start position, so later pages don't move it again.
     */
    private boolean firstItemShown;
    private int maxCount;
    private boolean selectable;
    private ImageMedia currentMedia;
    private MenuItem selectMenuItem;
    /**
     * Lets only the first delivered album page set the toolbar title; after that titles come from
     * page changes.
     */
    private boolean titlePending = true;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: startLoading uses the toolbar, pager, loading view and adapter created by
        // the earlier steps.
        setContentView(R.layout.activity_boxing_view);
        initToolbar();
        initData();
        initViews();
        startLoading();
    }

    private void initToolbar() {
        this.toolbar = findViewById(R.id.nav_top_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void initData() {
        selectedMedias = getSelectedImages();
        albumId = getAlbumId();
        currentPosition = getStartPos();
        albumMode = com.bilibili.boxing.model.BoxingManager.getInstance().getBoxingConfig().isNeedLoading();
        selectable = com.bilibili.boxing.model.BoxingManager.getInstance().getBoxingConfig().isNeedEdit();
        maxCount = getMaxCount();
        // Both branches create a fresh list: album mode starts empty and is filled page by page,
        // otherwise it holds a copy of the selection so deselecting an item doesn't remove it from
        // the pager.
        if (albumMode && displayMedias == null) {
            displayMedias = new ArrayList<>();
        } else {
            displayMedias = new ArrayList<>();
            displayMedias.addAll(selectedMedias);
        }
    }

    private void initViews() {
        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        okButton = findViewById(R.id.image_items_ok);
        pager = findViewById(R.id.pager);
        loadingView = findViewById(R.id.loading);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new PageChangeListener());
        if (!selectable) {
            findViewById(R.id.item_choose_layout).setVisibility(View.GONE);
        } else {
            updateOkButton();
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    finishWithResult(false);
                }
            });
        }
    }

    private void updateOkButton() {
        if (displayMedias == null || !selectable) {
            return;
        }
        final int sCount = selectedMedias.size();
        // The denominator never drops below the selection size; e.g. 5 picked with maxCount 3
        // shows 5/5. The button is enabled only with at least one pick.
        final int maxCount = Math.max(selectedMedias.size(), this.maxCount);
        okButton.setText(getString(R.string.boxing_image_preview_ok_fmt, String.valueOf(sCount), String.valueOf(maxCount)));
        okButton.setEnabled(sCount > 0 ? true : false);
    }

    private void finishWithResult(final boolean isBack) {
        final Intent intent = new Intent();
        // Uses the boxing library's selected-media key; the back flag tells the caller whether OK
        // or Back ended the preview, since both report RESULT_OK.
        intent.putParcelableArrayListExtra("com.bilibili.boxing.Boxing.selected_media", selectedMedias);
        intent.putExtra(EXTRA_TYPE_BACK, isBack);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (selectable) {
            getMenuInflater().inflate(R.menu.activity_boxing_image_viewer, menu);
            // selectMenuItem exists only after this runs, which is why selection and page changes
            // call invalidateOptionsMenu to refresh the icon.
            selectMenuItem = menu.findItem(R.id.menu_image_item_selected);
            if (currentMedia != null) {
                updateSelectIcon(currentMedia.isSelected());
            } else {
                updateSelectIcon(false);
            }
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_image_item_selected) {
            if (currentMedia == null) {
                return false;
            }
            // The limit blocks only new picks; an item that is already selected can still be
            // removed when the selection is full.
            if (selectedMedias.size() >= maxCount && !currentMedia.isSelected()) {
                final String message = getString(R.string.boxing_max_image_over_fmt, maxCount);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                return true;
            }
            if (currentMedia.isSelected()) {
                deselectCurrent();
            } else {
                // The contains check keeps an item from being added twice; oversized GIFs are
                // refused with a toast and left unselected.
                if (!selectedMedias.contains(currentMedia)) {
                    if (currentMedia.isGifOverSize()) {
                        Toast.makeText(getApplicationContext(), R.string.boxing_gif_too_big, Toast.LENGTH_SHORT)
                                .show();
                        return true;
                    }
                    currentMedia.setSelected(true);
                    selectedMedias.add(currentMedia);
                }
            }
            updateOkButton();
            updateSelectIcon(currentMedia.isSelected());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void deselectCurrent() {
        if (selectedMedias.contains(currentMedia)) {
            selectedMedias.remove(currentMedia);
        }
        currentMedia.setSelected(false);
    }

    private void updateSelectIcon(final boolean isSelected) {
        if (selectable) {
            selectMenuItem.setIcon(isSelected ? R.drawable.ic_boxing_checked : R.drawable.shape_boxing_unchecked);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startLoading() {
        if (!albumMode) {// no album item.
            // Title shows the one-based position over the selection size, e.g. start 0 of 4
            // selected gives 1/4.
            toolbar.setTitle(getString(R.string.boxing_image_preview_title_fmt, String.valueOf(currentPosition + 1), String.valueOf(selectedMedias.size())));
            loadingView.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            pagerAdapter.setMedias(displayMedias);
            // Requires currentPosition to index selectedMedias, or get throws. The pager already
            // starts at item 0, so only later positions need setCurrentItem.
            currentMedia = (ImageMedia) selectedMedias.get(currentPosition);
            if (currentPosition > 0 && currentPosition < selectedMedias.size()) {
                pager.setCurrentItem(currentPosition, false);
            }
        } else {
            // Requests page pageNum, 0 on the first call; the adapter is handed the still-empty
            // list, which showMedia fills.
            loadAlbumPage(albumId, currentPosition, pageNum);
            pagerAdapter.setMedias(displayMedias);
        }
    }

    private void loadAlbumPage(final String albumId, final int startPos, final int page) {
        currentIndex = startPos;
        loadMedia(page, albumId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showMedia(@Nullable final List<BaseMedia> medias, final int totalCount) {
        // A null batch or non-positive total is ignored, which also stops further page requests
        // because updateLoadedPage is not reached.
        if (medias == null || totalCount <= 0) {
            return;
        }
        displayMedias.addAll(medias);
        pagerAdapter.notifyDataSetChanged();
        checkSelectedMedia(displayMedias, selectedMedias);
        showCurrentPage();
        if (toolbar != null && titlePending) {
            // ++currentIndex turns the zero-based start into a one-based number; e.g. start 9 of
            // 2500 shows 10/2500.
            toolbar.setTitle(getString(R.string.boxing_image_preview_title_fmt, String.valueOf(++currentIndex), String.valueOf(totalCount)));
            titlePending = false;
        }
        updateLoadedPage(totalCount);
    }

    private void showCurrentPage() {
        final int startPos = currentPosition;
        if (pager == null || startPos < 0) {
            return;
        }
        // Jumps once the batch holding the start position has arrived; e.g. start 1500 keeps the
        // spinner after the first 1000 items and is shown when the next page lands.
        if (startPos < displayMedias.size() && !firstItemShown) {
            pager.setCurrentItem(currentPosition, false);
            currentMedia = (ImageMedia) displayMedias.get(startPos);
            loadingView.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            firstItemShown = true;
            invalidateOptionsMenu();
        } else if (startPos >= displayMedias.size()) {
            loadingView.setVisibility(View.VISIBLE);
            pager.setVisibility(View.GONE);
        }
    }

    private void updateLoadedPage(final int totalCount) {
        this.totalCount = totalCount;
        // keep requesting pages of 1000 items until all are loaded
        if (pageNum <= totalCount / 1000) {
            loadAlbumPage(albumId, currentPosition, ++pageNum);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (selectedMedias != null) {
            // Saved under the same keys the boxing library uses for these extras.
            outState.putParcelableArrayList("com.bilibili.boxing.Boxing.selected_media", selectedMedias);
        }
        outState.putString("com.bilibili.boxing.Boxing.album_id", albumId);
        super.onSaveInstanceState(outState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressed() {
        // Back also returns the current selection, so picks made in the preview are reported
        // either way.
        finishWithResult(true);
    }

    /**
     * Builds one BoxingRawImageFragment per entry and casts each entry to ImageMedia, so only
     * image media may be shown.
     */
    private class PreviewPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private ArrayList<BaseMedia> medias;

        PreviewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return com.bilibili.boxing_impl.ui.BoxingRawImageFragment.newInstance((ImageMedia) medias.get(i));
        }

        @Override
        public int getCount() {
            return medias == null ? 0 : medias.size();
        }

        public void setMedias(ArrayList<BaseMedia> medias) {
            // Keeps the caller's list itself, so later additions to displayMedias appear after
            // notifyDataSetChanged.
            this.medias = medias;
            notifyDataSetChanged();
        }
    }

    private class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            if (toolbar != null && position < displayMedias.size()) {
                // The total is the album's full count in album mode, otherwise the list size; the
                // position bound skips pages not yet backed by loaded media.
                toolbar.setTitle(getString(R.string.boxing_image_preview_title_fmt, String.valueOf(position + 1), String.valueOf(albumMode ? totalCount : displayMedias.size())));
                // Updating currentMedia and rebuilding the menu keeps the check icon in step with
                // the visible image.
                CBoxingViewActivity.this.currentMedia = (ImageMedia) displayMedias.get(position);
                invalidateOptionsMenu();
            }
        }
    }
}
