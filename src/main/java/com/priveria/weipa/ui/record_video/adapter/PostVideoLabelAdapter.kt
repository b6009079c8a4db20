/*
 * Shows topic labels as rows of PostVideoLabelItemView, one plain view per item, with no empty
 * state or click handling; binding hands each model to its row.
 */
package com.priveria.weipa.ui.record_video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.model.LabelTagInfoModel
import com.priveria.weipa.ui.record_video.widget.PostVideoLabelItemView

class PostVideoLabelAdapter(context: Context) : RecyclerListAdapter<LabelTagInfoModel>(context) {

    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return PostVideoLabelItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: LabelTagInfoModel?) {
        // Views of any other type are left unbound.
        if (itemView is PostVideoLabelItemView) {
            itemView.setData(itemData)
        }
    }
}
