/*
 * Draws one topic row. update reads the bound model and fills the title, cover icons, join and
 * play counts, and, if isShowSelected is true, a check mark that reflects the model's selection.
 * Child views are found through getCachedView, which keeps each view it finds in viewCache so
 * later binds skip findViewById.
 */
package com.priveria.weipa.ui.record_video.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.priveria.framework.base.BaseAdapterView
import com.priveria.weipa.R
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.utils.NumberFormatUtils
import com.priveria.weipa.widget.LabelHeaderLayout

class ChooseTopicItemView(
    context: Context?,
    // 是否显示选中状态
    var isShowSelected: Boolean = true
) : BaseAdapterView<LabelTagInfoModel>(context) {
    var clickListener: OnTopicClickListener? = null

    override fun initView() {
    }

    /**
     * Every lookup is cast to a non-null type, so the layout must contain each id used here or
     * binding throws.
     */
    override fun update() {
        (getCachedView(R.id.tvTitle) as TextView).text = "#" + data.title

        // A fresh list on each bind; a null or empty cover list is passed on as an empty list.
        val covers: MutableList<String> = arrayListOf(
        )
        val coverList = (data as LabelTagInfoModel).cover
        coverList?.let {
            if (it.isNotEmpty()){
                covers.addAll(it)
            }
        }
        (getCachedView(R.id.ivImage) as LabelHeaderLayout).setHeaderIcons(covers)
        (getCachedView(R.id.tvDescribe) as TextView).setText(
            NumberFormatUtils.formatCount(data.join.toString()) + "人参与" + " · " + NumberFormatUtils.formatCount(
                data.play.toString()
            ) + "次播放"
        )
        // Both inner branches set the root's selected state and the icon background, so a reused
        // row never keeps the previous item's look; when the mark is hidden, the root's selected
        // state is left as it was.
        if (isShowSelected){
            (getCachedView(R.id.ivGou) as ImageView).visibility = VISIBLE
            if (data.isSelected){
                (getCachedView(R.id.topicRootView) as ConstraintLayout).isSelected = true
                (getCachedView(R.id.ivGou) as ImageView).setBackgroundResource(R.drawable.iv_tag_checked)
            }else{
                (getCachedView(R.id.topicRootView) as ConstraintLayout).isSelected = false
                (getCachedView(R.id.ivGou) as ImageView).setBackgroundResource(R.drawable.iv_tag_unchecked)

            }
        } else{
            (getCachedView(R.id.ivGou) as ImageView).visibility = GONE
        }

    }

    override fun getViewRes(): Int {
        return R.layout.item_topic_type
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf<Int, View?>()

    fun setOnItemClickListener(onItemClickListener: OnTopicClickListener) {
        this.clickListener = onItemClickListener
    }

    interface OnTopicClickListener {
        fun onTopicClick(position: Int)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only found views are cached: a null result is not stored, so an absent id is searched again
     * on every call.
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
