/*
 * Draws a single topic label as "#" followed by the model's title. Its TextView is found through
 * getCachedView, which remembers each view found by id so repeated updates skip findViewById.
 */
package com.priveria.weipa.ui.record_video.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.model.LabelTagInfoModel

class PostVideoLabelItemView(context: Context): BaseView<LabelTagInfoModel>(context) {
    override fun initView() {
    }

    /**
     * The cast to TextView requires tvLabel to exist in the layout from getViewRes, or the update
     * throws.
     */
    override fun update() {
        (getCachedView(R.id.tvLabel) as TextView).setText("#" + data.title)
    }

    override fun getViewRes(): Int {
        return R.layout.item_view_post_video_label
    }


    private val viewCache: MutableMap<Int, View?> = mutableMapOf<Int, View?>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Null lookups are not cached, so a missing id is searched for on each call.
     */
    fun getCachedView(@IdRes viewId: Int): View? {
        var view: View? = null
        if ((viewCache.get(viewId).also { view = it }) != null) {
            return view
        }
        view = this.findViewById(viewId)
        if (view == null) {
            return null
        }

        viewCache.put(viewId, view)
        return view
    }
}
