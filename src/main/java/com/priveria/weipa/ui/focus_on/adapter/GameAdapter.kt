/*
 * Binds game entries into GameItemView rows and supplies CommonVideoEmptyItemView as the view
 * EmptyStateAdapter shows when there is no data. A tap reports only its position to the listener,
 * with -1 in both other arguments, so the receiver has to look the game up by position.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.priveria.baseadapter.EmptyStateAdapter
import com.priveria.weipa.model.GameModel
import com.priveria.weipa.ui.discovered.widget.CommonVideoEmptyItemView
import com.priveria.weipa.ui.focus_on.widget.GameItemView

class GameAdapter(context: Context) : EmptyStateAdapter<GameModel.ListBean>(context) {

    override fun onBindView(itemView: View?, position: Int, itemData: GameModel.ListBean?) {

        if (itemView is GameItemView) {
            itemView?.setData(itemData)
            itemView?.setOnClickListener { onGameItemClick(position, itemView) }
        }
    }

    override fun createEmptyView(context: Context?, viewType: Int, parent: ViewGroup?): View {
        return CommonVideoEmptyItemView(context)
    }

    private fun onGameItemClick(position: Int, view: View?) {
        listener.onItemClick(position, -1, -1)
    }

    override fun createNormalItemView(context: Context, viewType: Int, parent: ViewGroup?): View{
        return GameItemView(context)
    }

}
