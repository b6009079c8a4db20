/*
 * Takes its cover through fragment arguments: Builder.build writes it and initViews reads it back.
 * The confirm action and the dismiss listener are set by chained setters that return the dialog.
 * The dialog is centred, dims the screen to 0.7 and has animation turned off.
 */
package com.priveria.weipa.ui.welfare_cards.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

/**
 * A centred card showing one cover image. Tapping the cover runs the confirm action and closes the
 * card; the close icon only closes it.
 */
class WelfareCardDialog : BaseDialogFragment() {

    /**
     * Runs only when the cover is tapped. If it is null, a cover tap just closes the dialog.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun getViewRes(): Int = R.layout.dialog_welfare_card

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.7f

    override fun isAnimated(): Boolean = false

    override fun initViews(contentView: View) {
        val ivCover = contentView.findViewById<ImageView>(R.id.iv_cover)
        // requireArguments throws if the dialog was created without Builder.build, since build is
        // what sets the arguments. A null cover string is passed to ImageLoadUtils as it is.
        ImageLoadUtils.loadImage(context, requireArguments().getString(ARG_COVER), ivCover)
        ivCover.setOnClickListener {
            // The action runs before the dismiss.
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
        contentView.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun setOnConfirm(onConfirm: () -> Unit): WelfareCardDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setDismissListener(listener: DismissListener): WelfareCardDialog {
        // The listener is stored in callback, a field that BaseDialogFragment declares; this class
        // never reads it itself.
        callback = listener
        return this
    }

    /**
     * Nothing is shown unless the activity is a FragmentActivity.
     */
    fun show(activity: Activity?) {
        // Uses the class's simple name as the fragment tag.
        if (activity is FragmentActivity) {
            show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    class Builder {
        private var cover: String? = null

        fun cover(cover: String?): Builder {
            this.cover = cover
            return this
        }

        fun build(): WelfareCardDialog {
            val dialog = WelfareCardDialog()
            // The cover goes into the arguments Bundle, not into a field, so it is still there
            // when the system recreates the dialog. A null cover is stored as null.
            dialog.arguments = Bundle().apply { putString(ARG_COVER, cover) }
            return dialog
        }
    }

    companion object {
        /**
         * The Bundle key that build and initViews share.
         */
        private const val ARG_COVER = "cover"
    }
}
