/*
 * Shows a grid at the bottom of the screen, with the window behind dimmed by half. When it opens,
 * initViews looks up the hundred drawable ids by name, feeds them to a four-column
 * BaseQuickAdapter, and on a tap passes the position to the stored callback before dismissing.
 * setOnAvatarSelectListener returns the dialog, so it can be chained before show.
 */
package com.priveria.weipa.ui.welfare_cards.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R

/**
 * A grid of the system avatars icon_avatar_1 to icon_avatar_100. Tapping one reports its position
 * (0 for icon_avatar_1) and closes the dialog.
 */
open class AvatarPickerDialog : BaseDialogFragment() {

    /**
     * Held until a tap. If it is null, a tap only closes the dialog.
     */
    private var onAvatarSelect: ((Int) -> Unit)? = null

    override fun getViewRes(): Int = R.layout.dialog_system_avatar

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.5f

    override fun initViews(contentView: View) {
        // getIdentifier looks each name up at runtime. A name with no matching drawable gives id
        // 0, and that cell then shows no image.
        val icons = (1..100).map {
            resources.getIdentifier("icon_avatar_$it", "drawable", requireContext().packageName)
        }
        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_view_choose_avater, icons.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.setImageResource(R.id.ivAvatar, item)
            }
        }
        // The position is reported, not the drawable id. Tapping the fifth cell gives 4, which is
        // icon_avatar_5, so a position maps to icon_avatar_(position + 1).
        adapter.setOnItemClickListener { _, _, position ->
            onAvatarSelect?.invoke(position)
            // dismissAllowingStateLoss lets the tap close the dialog even after the activity has
            // saved its state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns give 25 rows for the 100 avatars.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
    }

    fun setOnAvatarSelectListener(listener: (Int) -> Unit): AvatarPickerDialog {
        onAvatarSelect = listener
        return this
    }

    /**
     * Nothing is shown unless the activity is a FragmentActivity.
     */
    fun show(activity: Activity?) {
        if (activity is FragmentActivity) {
            // The runtime class's simple name is used as the fragment tag, so SystemAvatarDialog
            // is shown under its own name.
            show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    /**
     * build only creates the dialog; the listener is set afterwards.
     */
    class Builder {
        fun build(): AvatarPickerDialog = AvatarPickerDialog()
    }
}
