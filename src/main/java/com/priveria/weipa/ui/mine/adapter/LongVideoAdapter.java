/*
 * Supplies rows for a long-video list: one LongVideoItemView per VideoInfo2, and a placeholder
 * view when the data is empty. onBindView tells the two kinds apart by the view's class. For a
 * video row it wires clicks to the adapter's shared item-click listener and hands the data to the
 * view. onViewRecycled undoes the image work for a row as it leaves the screen, so a reused view
 * does not keep its cover and avatar images.
 */
package com.priveria.weipa.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.BaseViewHolder2;
import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.framework.image.ImageLoader;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView;
import com.priveria.weipa.ui.mine.widget.LongVideoItemView;

/**
 * 长视频列表适配器
 */

public class LongVideoAdapter extends EmptyStateAdapter<VideoInfo2> {

    public LongVideoAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createNormalItemView(Context context, int viewType, ViewGroup parent) {
        return new LongVideoItemView(context);
    }

    @Override
    protected View createEmptyView(Context context, int viewType, ViewGroup parent) {
        return new CommonVideoEmptyItemView(context);
    }

    @Override
    protected void onBindView(View itemView, final int position, VideoInfo2 itemData) {
        // The empty placeholder only gets fixed text; the position and item data are not used for
        // it.
        if (itemView instanceof CommonVideoEmptyItemView) {
            ((CommonVideoEmptyItemView) itemView).setData("暂无内容～");
        } else if (itemView instanceof LongVideoItemView) {
            ((LongVideoItemView) itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, tag 0 and the clicked view's id
                    // to the listener set through setOnItemClickListener.
                    listener.onItemClicked(position, 0, v.getId());
                }
            });
            ((LongVideoItemView) itemView).setData(itemData);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder2 holder) {
        super.onViewRecycled(holder);
        View view = holder.itemView;
        if (view instanceof LongVideoItemView) {
            LongVideoItemView fgItemView = (LongVideoItemView) view;
            ImageView ivCover = fgItemView.findViewById(R.id.iv_cover);
            ImageView ivAvatar = fgItemView.findViewById(R.id.ivAvatar);

            if (ivCover != null) {

                LogUtils.d("wulawula" , "释放长视频图片内存");
                // Both images are cleared only while the adapter's context is still alive; after
                // it is destroyed they are left alone.
                if (!ImageLoadUtils.isContextDestroyed(getContext())) {
                    ImageLoader.withContext(getContext()).clear(ivCover);
                    ImageLoader.withContext(getContext()).clear(ivAvatar);
                }

            }
        }
    }
}
