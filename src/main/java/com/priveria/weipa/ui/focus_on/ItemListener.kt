package com.priveria.weipa.ui.focus_on

import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder

/**
 * Told when a cell of a tab's recommend list enters or leaves the window.
 */
interface ItemListener {
    fun onItemAttached(holder: FocusViewHolder<RecommendBinderModel>, tabModel: TabListModel)
    fun onItemDetached(holder: FocusViewHolder<RecommendBinderModel>, tabModel: TabListModel)
}
