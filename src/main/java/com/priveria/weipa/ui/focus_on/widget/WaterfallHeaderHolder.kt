/*
 * Keeps the bound RecommendModel in data. bind writes the title and link copywriter, and the
 * more-link listener, set once in init, reads data only at tap time. This way the link always
 * follows the latest bind.
 */
package com.priveria.weipa.ui.focus_on.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.RecommendModel
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils

/**
 * The header of the "video_6" waterfall module: its title and a "more" link; the module's videos
 * follow as rows of their own.
 */
class WaterfallHeaderHolder(var context: Context, view: View) : FocusViewHolder<RecommendBinderModel>(view) {

    private lateinit var data: RecommendModel

    init {
        ViewUtils.setClickListener(itemView.findViewById<TextView>(R.id.tvMore)) {
            // The cast requires the holder's context to be an Activity. An empty position string
            // is passed with the link.
            UrlNavigator.handleUrl(context as Activity, data.more_link, position = "")
        }
    }

    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel
        itemView.findViewById<TextView>(R.id.tvModelTitle)?.text = data.title
        itemView.findViewById<TextView>(R.id.tvMore)?.text = data.link_copywriter
    }
}
