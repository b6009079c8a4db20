/*
 * Binds each SHARE_MEDIA to a ShareItemView and passes one shared tap listener on to every cell.
 */
package com.priveria.weipa.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.priveria.baseadapter.RecyclerListAdapter;

/**
 * Grid of share targets; every cell reports its tap to the one listener set here.
 */
public class ShareAdapter extends RecyclerListAdapter<SHARE_MEDIA> {

    private ShareItemView.ShareItemViewListener shareItemViewListener;

    public ShareAdapter(Context context) {
        super(context);
    }

    public void setShareItemViewListener(ShareItemView.ShareItemViewListener shareItemViewListener) {
        this.shareItemViewListener = shareItemViewListener;
    }

    @Override
    protected View createItemView(Context context, int viewType, ViewGroup container) {
        return new ShareItemView(context);
    }

    @Override
    protected void onBindView(View convertView, int position, SHARE_MEDIA itemData) {
        // The listener is handed over on every bind, because a recycled cell may have been created
        // before setShareItemViewListener was called; a listener set later reaches each cell at
        // its next bind.
        ShareItemView itemView = (ShareItemView) convertView;
        itemView.setShareItemViewListener(shareItemViewListener);
        itemView.setData(itemData);
    }
}
