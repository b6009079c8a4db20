/*
 * Bottom sheet that offers three posting types: mix, video and image. setupViews makes this dialog
 * the click handler of the three views and gives each one a 50dp icon on top. onClick first lets
 * the base class handle the click, then sends a fixed code string to listener.
 */
package com.priveria.weipa.notice

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.priveria.weipa.R
import com.priveria.weipa.binding.DialogPostingsTypeBinding
import com.priveria.weipa.expand.setDrawables

class PostingTypeDialog(context: Context?) : BaseBindingDialog<DialogPostingsTypeBinding>(context) {

    /**
     * 1.0 makes the dialog take the full width ratio, to go with the BOTTOM gravity.
     */
    override val widthRatio: Double
        get() = 1.0

    /**
     * No anchor view is given.
     */
    override val anchorView: View?
        get() = null

    override val closeView: AppCompatImageView
        get() = binding.closeView

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun setupViews() {
        binding.mixView.setOnClickListener(this)
        binding.videoView.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
        // Each option shows its own drawable above its content, sized 50dp.
        binding.imageView.setDrawables(
            topRes = R.drawable.ic_postings_image,
            sizeDp = 50
        )

        binding.videoView.setDrawables(
            topRes = R.drawable.ic_postings_video,
            sizeDp = 50
        )

        binding.mixView.setDrawables(
            topRes = R.drawable.ic_postings_mix,
            sizeDp = 50
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Each view id maps to one code: mixView sends "1", videoView sends "2", imageView sends
        // "3"; other ids send nothing.
        when (v.id) {
            R.id.mixView -> {
                listener?.onTextInput("1")
            }

            R.id.videoView -> {
                listener?.onTextInput("2")
            }

            R.id.imageView -> {
                listener?.onTextInput("3")
            }
        }
    }
}
