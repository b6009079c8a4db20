/* Stand-in for boxing-impl 1.0.x (not served): the picker. A grid of what MediaStore holds (images, or videos
   in VIDEO mode); a tap picks (single modes) or toggles (MULTI_IMG, up to the max count, confirmed with OK).
   The result carries the picked media under Boxing.EXTRA_SELECTED_MEDIA. */
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingActivity extends Activity {
    private final List<BaseMedia> medias = new ArrayList<>();
    private final ArrayList<BaseMedia> selected = new ArrayList<>();
    private BoxingConfig config;
    private BaseAdapter adapter;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = BoxingManager.getInstance().getBoxingConfig();
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        final int cell = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public Object getItem(int position) {
                return medias.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(BoxingActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setPadding(4, 4, 4, 4);
                BaseMedia media = medias.get(position);
                view.setBackgroundColor(selected.contains(media) ? Color.parseColor("#FB7299") : Color.TRANSPARENT);
                if (config.getMediaPlaceHolderRes() != 0) {
                    view.setImageResource(config.getMediaPlaceHolderRes());
                }
                BoxingMediaLoader.getInstance().displayThumbnail(view, media.getPath(), cell, cell);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onMediaClick(medias.get(position)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (config.getMode() == BoxingConfig.Mode.MULTI_IMG) {
            okButton = new Button(this);
            okButton.setOnClickListener(v -> finishWithResult());
            root.addView(okButton);
            updateOkButton();
        }
        setContentView(root);

        // Every item is loaded in one pass, with no album choice, unlike the boxing picker, which
        // loads by album and lets the user switch albums.
        new Thread(() -> {
            final List<BaseMedia> loaded = new ArrayList<>();
            BoxingManager.getInstance().loadMedia(getContentResolver(), 0, Integer.MAX_VALUE, loaded);
            runOnUiThread(() -> {
                medias.addAll(loaded);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }

    private void onMediaClick(BaseMedia media) {
        if (config.getMode() != BoxingConfig.Mode.MULTI_IMG) {
            selected.add(media);
            finishWithResult();
            return;
        }
        if (selected.contains(media)) {
            selected.remove(media);
        } else if (selected.size() < config.getMaxCount()) {
            selected.add(media);
        }
        updateOkButton();
        adapter.notifyDataSetChanged();
    }

    private void updateOkButton() {
        okButton.setText("OK (" + selected.size() + "/" + config.getMaxCount() + ")");
        okButton.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, selected);
        setResult(RESULT_OK, data);
        finish();
    }
}
