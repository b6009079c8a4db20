/*
 * Shows a list of media URLs as rounded thumbnails and marks videos with a play button.
 */
package com.priveria.weipa.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.expand.loadRoundImage

class ImageListAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Corner radius passed to loadRoundImage: 1 with the empty constructor, and 5 by default with
     * the list constructor.
     */
    private var round = 1

    constructor () : super(R.layout.item_community_image)

    constructor (urls: MutableList<String>, round: Int = 5) : super(R.layout.item_community_image, urls) {
        this.round = round
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        // The play button is hidden unless the URL ends in .mp4, and the check is case-sensitive:
        // "a.mp4" shows it, but "a.MP4" does not.
        holder.setGone(R.id.butPlay, !item.endsWith(".mp4"))

        holder.getView<ImageView>(R.id.coverView).loadRoundImage(item, round)
    }
}
