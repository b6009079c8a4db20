/*
 * Draws one cell of the feedback media picker in one of two modes, chosen by type. TYPE_ADD shows
 * a placeholder with an add icon and label. TYPE_IMAGE shows the media thumbnail with a delete
 * button. The owning adapter sets type and data, and update redraws the cell from them. onClick
 * turns taps on the delete button, the add area or the image into Listener calls.
 */
package com.priveria.weipa.ui.feedback.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bilibili.boxing.model.entity.BaseMedia
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils

/**
 * isVideo only affects the add placeholder, where it picks either the video or the photo icon and
 * label.
 */
class FeedbackImagePickItemView(context: Context?, var isVideo: Boolean = true) :
    BaseView<BaseMedia?>(context) {

    /**
     * Defaults to TYPE_IMAGE, and that mode dereferences data in update, so a cell with null data
     * must be switched to TYPE_ADD before update runs.
     */
    var type = TYPE_IMAGE
    var feedbackImagePickItemViewListener: Listener? = null

    /**
     * The JvmName avoids a JVM signature clash with the setter generated for the var property of
     * the same name.
     */
    @JvmName("setFeedbackImagePickItemViewListener1")
    fun setFeedbackImagePickItemViewListener(feedbackImagePickItemViewListener: Listener?) {
        this.feedbackImagePickItemViewListener = feedbackImagePickItemViewListener
    }

    /**
     * All three click targets go to this view's onClick, which tells them apart by id.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_image).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.clAddContainer).setOnClickListener(this)
    }

    override fun update() {
        if (type == TYPE_ADD) {
            // In add mode iv_image gets the add drawable, the delete button and content container
            // are hidden, and only the add container is shown.
            findViewById<ImageView>(R.id.iv_image).setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.icon_pick_image_add
                )
            )
            findViewById<ImageView>(R.id.iv_delete).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.clContentContainer).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.clAddContainer).setVisibility(View.VISIBLE)

            if (isVideo) {
                findViewById<ImageView>(R.id.ivAddIcon).setImageResource(R.drawable.add_video)
                findViewById<TextView>(R.id.tvAddContent).text = "上传视频"
            } else {
                findViewById<ImageView>(R.id.ivAddIcon).setImageResource(R.drawable.add_image)
                findViewById<TextView>(R.id.tvAddContent).text = "上传照片"
            }
        } else {
            // In image mode data's path is loaded as a rounded image into iv_image, so data must
            // be non-null here or the !! throws.
            findViewById<ImageView>(R.id.iv_delete).setVisibility(View.VISIBLE)
            ImageLoadUtils.loadImageRounded(
                context.applicationContext, data!!.path, findViewById<ImageView>(
                    R.id.iv_image
                )
            )
            findViewById<ConstraintLayout>(R.id.clContentContainer).setVisibility(View.VISIBLE)
            findViewById<ConstraintLayout>(R.id.clAddContainer).setVisibility(View.GONE)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.view_item_feedback_image_pick
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_delete -> {
                if (feedbackImagePickItemViewListener != null) {
                    feedbackImagePickItemViewListener!!.onDeleteClick(data)
                }
            }

            R.id.clAddContainer -> {
                if (feedbackImagePickItemViewListener != null) {
                    feedbackImagePickItemViewListener!!.onAddClick(data)
                }
            }

            // A tap on the image counts as an add in add mode and as an item tap otherwise.
            R.id.iv_image -> if (feedbackImagePickItemViewListener != null) {
                if (type == TYPE_ADD) {
                    feedbackImagePickItemViewListener!!.onAddClick(data)
                } else {
                    feedbackImagePickItemViewListener!!.onItemClick(data)
                }
            }

            else -> {}
        }
    }

    /**
     * Every callback receives the cell's current data, which ImagePickAdapter sets to null for the
     * add slot.
     */
    interface Listener {
        fun onDeleteClick(data: BaseMedia?)
        fun onAddClick(data: BaseMedia?)
        fun onItemClick(data: BaseMedia?)
    }

    companion object {
        const val TYPE_IMAGE: Int = 1
        const val TYPE_ADD: Int = 2
    }
}
