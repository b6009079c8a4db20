/*
 * A cell for one share target. BaseView inflates view_item_share, initView finds the icon and the
 * name and makes the whole cell clickable, and update fills them from the bound target. Taps go to
 * whichever listener ShareAdapter set at the last bind.
 */
package com.priveria.weipa.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;

/**
 * One share target cell: an icon and the target's name; a tap reports the target to the listener.
 */
public class ShareItemView extends BaseView<SHARE_MEDIA> {

    /** Placeholder icon colours, one per target in SHARE_MEDIA order. */
    private static final int[] ICON_COLORS = {
            Color.rgb(46, 160, 67), Color.rgb(120, 190, 60), Color.rgb(90, 140, 60),
            Color.rgb(220, 60, 50), Color.rgb(40, 140, 230), Color.rgb(240, 180, 30),
            Color.rgb(130, 130, 140)};

    private ImageView ivIcon;
    private TextView tvName;
    private ShareItemViewListener listener;

    public ShareItemView(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_share;
    }

    @Override
    protected void initView() {
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        // The whole cell is the click target, so a tap on either the icon or the name reaches
        // onClick.
        setOnClickListener(this);
    }

    @Override
    protected void update() {
        // The colour is looked up by ordinal, so the table needs at least as many entries as
        // SHARE_MEDIA has constants; OTHER, the seventh constant, takes index 6.
        ivIcon.setImageDrawable(new ColorDrawable(ICON_COLORS[data.ordinal()]));
        tvName.setText(data.getLabel());
    }

    @Override
    public void onClick(View v) {
        // A tap made before any listener is set is ignored.
        if (listener != null) {
            listener.clickCell(this, data);
        }
    }

    public void setShareItemViewListener(ShareItemViewListener listener) {
        this.listener = listener;
    }

    public interface ShareItemViewListener {
        void clickCell(View view, SHARE_MEDIA data);
    }
}
