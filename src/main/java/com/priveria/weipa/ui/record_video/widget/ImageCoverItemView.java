/*
 * Shows one cover thumbnail whose selected state is kept on the data models rather than on the
 * view. A tap walks every model in the owning adapter and marks selected only those whose path
 * equals this tile's path, then notifies the click listener. update reflects the model's flag on
 * the shadow overlay and loads the image cropped into the cover view. The adapter reference must
 * be attached before the first tap, since the click handler reads the adapter's data.
 */
package com.priveria.weipa.ui.record_video.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseAdapterView;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.SelectedCoverModel;

public class ImageCoverItemView extends BaseAdapterView<SelectedCoverModel> {

    private ImageView coverView;
    private View shadowView;

    public interface OnCoverClickListener {
        void onCoverClick(SelectedCoverModel cover);
    }

    OnCoverClickListener listener;


    public ImageCoverItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        coverView = (ImageView) findViewById(R.id.iv_cover);
        shadowView = findViewById(com.priveria.weipa.R.id.v_shadow);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("ImageCoverItemView", "data.getPath() = " + data.getPath());
                // Matching is by path string, not by position, so duplicate paths are all
                // selected; with paths a, b, a, tapping either a marks items 0 and 2.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    String item = adapter.getData().get(i).getPath();
                    boolean select = data.getPath().equals(item);
                    Log.d("ImageCoverItemView", "item  = " + item + "  " + i + select);
                    adapter.getData().get(i).setSelected(select);
                }
                // Without a listener the flags still change, but nothing here asks the list to
                // redraw.
                if (listener != null) {
                    listener.onCoverClick(data);
                }
            }
        });
    }

    @Override
    protected void update() {
        // The shadow view's selected state is how a chosen cover is shown.
        shadowView.setSelected(data.isSelected());
        // The image is loaded through the application context.
        ImageLoadUtils.loadImageCropped(context.getApplicationContext(), data.getPath(), coverView);
    }

    @Override
    protected int getViewRes() {
        return com.priveria.weipa.R.layout.view_item_image_cover;
    }


    /**
     * Left empty; taps go to the listener installed in initView.
     */
    @Override
    public void onClick(View view) {

    }

    public void setListener(ImageCoverItemView.OnCoverClickListener listener) {
        this.listener = listener;
    }
}
