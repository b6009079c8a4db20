/*
 * Fills one watch-history row from a VideoHistoryListModel: an optional date header, an edit-mode
 * selection icon, the cover, title, watched percentage, time and diamond label. Every view is
 * fetched through findCachedView, so each id is searched with findViewById once per instance and
 * reused on later update calls.
 */
package com.priveria.weipa.ui.mine.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.VideoHistoryListModel
import com.priveria.weipa.widget.DiamondLabelView

class HistoryItemView(context: Context) : BaseView<VideoHistoryListModel>(context) {
    val cachedViews: MutableMap<Int, View> = mutableMapOf()
    override fun initView() {

    }

    /**
     * TextUtils.isEmpty counts null as empty, so a missing time_diff_key hides the header.
     */
    override fun update() {
        //观看记录顶部需要显示日期
        if (TextUtils.isEmpty(data.time_diff_key)) {
            (findCachedView(R.id.tvDate) as TextView).isVisible = false
        } else {
            (findCachedView(R.id.tvDate) as TextView).isVisible = true
            (findCachedView(R.id.tvDate) as TextView).text = data.time_diff_key
        }

        //编辑状态下显示选择图标
        if (data.isEditState) {
            (findCachedView(R.id.ivSelectedState) as ImageView).isVisible = true
        } else {
            (findCachedView(R.id.ivSelectedState) as ImageView).isVisible = false
        }
//判断是否选中
        (findCachedView(R.id.ivSelectedState) as ImageView).setSelected(data.isSelected)
        // The progress text is the watched duration times 100 divided by the video's full
        // duration, so 30 watched of 120 shows 观看至25%.
        ImageLoadUtils.loadRoundedCenterCrop(context, data.video.cover, findCachedView(R.id.ivCover) as ImageView?)
        (findCachedView(R.id.tvTitle) as TextView).text = data.getVideo().getTitle()
        (findCachedView(R.id.tvBackUpTime) as TextView).text =
            "观看至" + data?.getDuration()!! * 100 / data.getVideo().getDuration() + "%"
        (findCachedView(R.id.tvHistoryDate) as TextView).text = data.time

        (findCachedView(R.id.llDiamondContainer) as DiamondLabelView).updateDiamondLabel(data.getVideo().getCoins(),data.getVideo().getIs_free()==1)
    }

    override fun getViewRes(): Int {
        return R.layout.item_view_history
    }
    fun clearCache() {
        cachedViews.clear()
    }
    /**
     * Misses are not cached, so an absent id is looked up again each time.
     */
    fun findCachedView(viewId: Int): View? {
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        return view
    }

}
