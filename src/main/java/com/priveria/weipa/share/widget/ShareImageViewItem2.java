/*
 * Shows a share card as one rounded background image; tapping the image opens the share image
 * activity with the current bound data. initView wires the click once, and update reloads the
 * image whenever data is bound, so data must be set before a tap or an update.
 */
package com.priveria.weipa.share.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.share.ShareViewModel;
import com.priveria.weipa.share.ShowShareImageActivity;

public class ShareImageViewItem2 extends BaseShareViewItem {

    ImageView ivShareBg;
    public ShareImageViewItem2(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        ivShareBg=(ImageView)findViewById(R.id.ivShareBg);

        ivShareBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowShareImageActivity.start(context, (ShareViewModel) data);
            }
        });
    }

    @Override
    int addInflaterView() {
        return R.layout.item_view_share_image2;
    }

    @Override
    protected void update() {
        super.update();

        // Reads the top background from the share image on every update, so the card always shows
        // the latest bound model.
        ImageLoadUtils.loadRoundedImage(context,data.getShareImage().getTopBg(),ivShareBg);

    }
}
