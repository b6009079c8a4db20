/*
 * The shared shell of every share page item, whose content area each subclass fills.
 */
package com.priveria.weipa.share.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.share.ShareViewModel;

/**
 * A share page item: the common frame (base_share_view) with the item's own content, the layout
 * named by addInflaterView(), placed in its content container. Subclasses find their views in
 * initView() and fill them in update(), each after calling super.
 */
public abstract class BaseShareViewItem extends BaseView<ShareViewModel> {

    public BaseShareViewItem(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.base_share_view;
    }

    @Override
    protected void initView() {
        FrameLayout container = findViewById(R.id.vpPhotoContainer);
        // With attachToRoot true, the subclass layout is added to the container at once, so the
        // subclass can find its views from initView right after super returns.
        LayoutInflater.from(context).inflate(addInflaterView(), container, true);
    }

    @Override
    protected void update() {
    }

    /**
     * The layout of the item's own content.
     */
    abstract int addInflaterView();
}
