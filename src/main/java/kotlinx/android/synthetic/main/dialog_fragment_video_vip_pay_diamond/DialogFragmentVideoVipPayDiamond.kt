/*
 * Gives every Fragment properties that find views inside its own view through requireView. Reading
 * one before the view is created, or after it is destroyed, throws IllegalStateException, and a
 * missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.dialog_fragment_video_vip_pay_diamond

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R

/**
 * The search starts at the fragment's root view, so views of the hosting Activity outside that
 * tree are not found.
 */
val Fragment.iv_close_dialog: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_close_dialog)!!

val Fragment.ll_buy: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.ll_buy)!!

val Fragment.tvHaveVipTips: TextView
    get() = requireView().findViewById<TextView>(R.id.tvHaveVipTips)!!

val Fragment.tvMakeSure: TextView
    get() = requireView().findViewById<TextView>(R.id.tvMakeSure)!!

val Fragment.tvNotHaveVipTips: TextView
    get() = requireView().findViewById<TextView>(R.id.tvNotHaveVipTips)!!

val Fragment.tvTips: TextView
    get() = requireView().findViewById<TextView>(R.id.tvTips)!!

val Fragment.tv_recharge: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_recharge)!!
