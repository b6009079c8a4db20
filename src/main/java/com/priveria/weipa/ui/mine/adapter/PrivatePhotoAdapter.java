/*
 * Supplies rows for a private-photo list: one PrivatePhotoItemView per PhotosListModel, and a
 * placeholder view when the list is empty. Binding picks the behaviour by view class. A photo row
 * gets a debounced click listener that forwards to the adapter's item-click listener, and the view
 * receives its model. When a photo row is recycled, its cover and avatar image loads are cleared
 * through the hosting Activity.
 */
package com.priveria.weipa.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.priveria.baseadapter.BaseViewHolder2;
import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.framework.image.ImageLoader;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.PhotosListModel;
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView;
import com.priveria.weipa.ui.mine.widget.PrivatePhotoItemView;
import com.priveria.weipa.utils.AppLogger;

/**
 * 私图列表适配器
 */

public class PrivatePhotoAdapter extends EmptyStateAdapter<PhotosListModel> {

    public PrivatePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup parent) {
        return new PrivatePhotoItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new CommonVideoEmptyItemView(context);
    }

    @Override
    protected void onBindView(View itemView, final int position, PhotosListModel itemData) {
        if (itemView instanceof CommonVideoEmptyItemView) {
            ((CommonVideoEmptyItemView) itemView).setData("暂无内容～");
        } else if (itemView instanceof PrivatePhotoItemView) {
            ((PrivatePhotoItemView) itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 600ms内的重复点击忽略
                    long timeStamp = System.currentTimeMillis();
                    // Example: a click at 1000 ms is accepted and one at 1400 ms is dropped (400 ≤
                    // 600). One at 1700 ms fires (700 > 600), since dropped clicks never move the
                    // window.
                    if (timeStamp - lastClickTime > 600) {
                        listener.onItemClicked(position, 0, v.getId());
                        lastClickTime = timeStamp;
                    }
                }
            });
            ((PrivatePhotoItemView) itemView).setData(itemData);

        }
    }

    /**
     * Every row's listener shares this field, so the 600 ms gate applies across the whole list,
     * not per item. It starts at 0, so the first click always passes.
     */
    long lastClickTime;

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        View view = holder.itemView;
        if (view instanceof PrivatePhotoItemView) {
            PrivatePhotoItemView fgItemView = (PrivatePhotoItemView) view;
            if (fgItemView.ivCover != null) {
                AppLogger.log("onViewRecycled", "onViewRecycled");
                // The adapter's context must be an Activity here because of this cast; a different
                // context type fails at this line.
                Activity activity = (Activity) getContext();
                if (!ImageLoadUtils.isContextDestroyed(activity)) {
                    LogUtils.d("wulawula", "释放喜欢私图图片内存");
                    ImageLoader.withActivity(activity).clear(fgItemView.ivCover);
                    ImageLoader.withActivity(activity).clear(fgItemView.ivAvatar);
                }

            }
        }
    }
}
