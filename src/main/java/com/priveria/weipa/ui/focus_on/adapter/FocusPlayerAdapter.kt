/*
 * Binds RelationListBean rows into FocusPlayerItemView rows and reports taps on the follow button
 * and on the avatar to the base adapter's listener. Both taps call onItemClick with -1 as the
 * second argument and the tapped view's id as the third, so the receiver tells them apart by
 * comparing that id with R.id.ivBlueAdd or R.id.ivAvatar.
 */
package com.priveria.weipa.ui.focus_on.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.priveria.baseadapter.RecyclerListAdapter
import com.priveria.weipa.R
import com.priveria.weipa.model.RelationListBean
import com.priveria.weipa.ui.focus_on.widget.FocusPlayerItemView
import com.priveria.weipa.widget.CircleImageView

class FocusPlayerAdapter(context: Context) : RecyclerListAdapter<RelationListBean>(context){
    override fun createItemView(context: Context, viewType: Int, parent: ViewGroup?): View {
        return FocusPlayerItemView(context)
    }

    override fun onBindView(itemView: View?, position: Int, itemData: RelationListBean?) {

        if (itemView is FocusPlayerItemView) {
            itemView?.setData(itemData)
            // Listeners are set again on every bind so that the position they capture matches the
            // row's current data after reuse.
            itemView.findViewById<ImageView>(R.id.ivBlueAdd).setOnClickListener {
                onFollowClick(position,itemView,it)
            }
            itemView.findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener {
                onAvatarClick(position,itemView,it)
            }
        }
    }

    private fun onFollowClick(position: Int, itemView: FocusPlayerItemView, view: View){
        listener.onItemClick(position,-1,itemView.findViewById<ImageView>(R.id.ivBlueAdd).id)
    }

    private fun onAvatarClick(position: Int, itemView: FocusPlayerItemView, view: View){
        listener.onItemClick(position,-1,itemView.findViewById<CircleImageView>(R.id.ivAvatar).id)
    }
}
