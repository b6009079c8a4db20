/*
 * Both callbacks carry the holder of the top ad and the tab it belongs to, so a listener can react
 * per tab as the ad scrolls in or out.
 */
package com.priveria.weipa.ui.focus_on

import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.ui.focus_on.widget.FocusViewHolder

/**
 * Told when a cell of a tab's recommend list (such as its top ad) enters or leaves the window.
 */
interface ItemListener {
    fun onTopAdShown(holder: FocusViewHolder<RecommendBinderModel>, tabModel: TabListModel)
    fun onTopAdHidden(holder: FocusViewHolder<RecommendBinderModel>, tabModel: TabListModel)
}
