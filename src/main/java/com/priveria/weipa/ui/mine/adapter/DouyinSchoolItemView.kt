/*
 * Item view that inflates item_view_douyin_school and, on each data update, loads the item's cover
 * into ivCover as a rounded image, finding child views through a small per-view cache keyed by id.
 */
package com.priveria.weipa.ui.mine.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.UserUploadInfoModel

class DouyinSchoolItemView @JvmOverloads constructor(context: Context) :
    BaseView<UserUploadInfoModel.BottomBean>(context) {

    override fun initView() {
    }


    override fun update() {
        //设置图片
        ImageLoadUtils.loadRoundedImage(context, data.cover, findCachedView<View>(R.id.ivCover) as ImageView)
    }

    override fun getViewRes(): Int {
        return R.layout.item_view_douyin_school
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached child for viewId, or looks it up with findViewById and stores it; a view
     * that is not found is not stored, so it is searched again on the next call.
     */
    fun <T : View> findCachedView(viewId: Int): T? {
        var childView: View? = viewCache[viewId]

        if (childView == null) {
            findViewById<T>(viewId).also { childView = it }?.let {
                viewCache[viewId] = it
            }
        }
        return childView as T
    }
}
