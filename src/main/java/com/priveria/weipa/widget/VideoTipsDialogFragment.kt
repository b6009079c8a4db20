/*
 * A centered dialog with 0.5 dim that shows a tip text and one confirm button. newInstance puts
 * both strings into the arguments, and initArguments reads them into fields before initViews puts
 * them on the views. Tapping the button calls the registered listener and then dismisses, allowing
 * state loss.
 */
package com.priveria.weipa.widget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R

/**
 * 描述：视频提示对话框
 */

class VideoTipsDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * The keys "tips" and "makeSure" must match those read in initArguments.
         */
        fun newInstance(tips: String, makeSure: String): VideoTipsDialogFragment {
            val bundle = Bundle().apply {
                putString("tips", tips)
                putString("makeSure", makeSure)
            }
            return VideoTipsDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bundle.let {
            tips = it?.getString("tips").toString()
            makeSure = it?.getString("makeSure").toString()
        }
    }

    override fun getDimAmount(): Float = 0.5f
    override fun getGravity(): Int = Gravity.CENTER
    override fun getViewRes(): Int = R.layout.dialog_fragment_video_tips
    lateinit var tvTips: TextView
    lateinit var tvMakeSure: TextView
    lateinit var tips: String
    lateinit var makeSure: String

    /**
     * Must be set through setOnClickMakeSure before the button is tapped; as a lateinit, an unset
     * listener throws when the button is tapped.
     */
    lateinit var clickMakeSure: OnMakeSureClickListener

    override fun initViews(view: View) {
        tvTips = view.findViewById(com.hj.chen.lao0713.R.id.tvTips)
        tvMakeSure = view.findViewById(com.hj.chen.lao0713.R.id.tvMakeSure)
        tvTips.text = tips
        tvMakeSure.text = makeSure
        tvMakeSure.setOnClickListener {
            // The listener runs first and the dismiss follows, so the callback runs while the
            // dialog is still showing.
            clickMakeSure.onMakeSure()
            dismissAllowingStateLoss()
        }
    }

    interface OnMakeSureClickListener {
        fun onMakeSure()
    }

    fun setOnClickMakeSure(onClickMakeSure: OnMakeSureClickListener) {
        this.clickMakeSure = onClickMakeSure
    }

}
