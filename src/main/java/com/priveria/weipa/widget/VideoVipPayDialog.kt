/*
 * A dialog fragment that asks the user to buy a piece of content with coins, showing a VIP price
 * and a non-VIP price. newInstance packs the tips text and both prices into the arguments bundle,
 * and initArguments reads them back into fields. initViews compares the user's coins with the VIP
 * price to show either a buy row or a recharge link. It then builds a buy label with a diamond
 * image. Tapping buy dismisses the dialog and calls the listener from setOnClickMakeSureListener,
 * so that listener must be set before the tap.
 */
package com.priveria.weipa.widget

import com.priveria.weipa.utils.getUserInfo
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.priveria.framework.base.BaseDialogFragment
import com.priveria.weipa.R
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.utils.setDebounceClickListener
import kotlinx.android.synthetic.main.dialog_fragment_video_vip_pay_diamond.*

/**
 * 视频+钻石购买的弹窗
 */
class VideoVipPayDialog : BaseDialogFragment() {

    interface OnClickMakeSureListener{
        fun onMakeSure()
    }

    // Lateinit: reading it before setOnClickMakeSureListener runs throws
    // UninitializedPropertyAccessException, which happens on the first buy tap.
    lateinit var clickMakeSure: OnClickMakeSureListener

    var textChanged = false
    var haveVipCoins: Int? = null
    var notVipCoins: Int? = null
    lateinit var tips: String

    // Does nothing for a null activity or one that is not a FragmentActivity, and uses the class
    // simple name as the fragment tag.
    fun showFrom(activity: Activity?) {
        if (activity is FragmentActivity) {
            this.show(activity.supportFragmentManager, javaClass.simpleName)
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        tips = bundle?.getString("tips").toString()
        // Bundle.getInt gives 0 for a missing key, so these are only null when there is no bundle
        // at all.
        haveVipCoins = bundle?.getInt("haveVipCoins")
        notVipCoins = bundle?.getInt("notVipCoins")
    }

    companion object Factory {
        fun newInstance(tips: String?, haveVipCoins: Int, notVipCoins: Int): VideoVipPayDialog {
            val bundle = Bundle()
            bundle.putString("tips", tips)
            bundle.putInt("haveVipCoins", haveVipCoins)
            bundle.putInt("notVipCoins", notVipCoins)
            val fragment = VideoVipPayDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    // initViews rewrites tvMakeSure whenever the buy row is shown, so a custom text only stays if
    // it is set after initViews.
    fun setMakeSureText(text: String) {
        textChanged = true
        tvMakeSure.text = text
    }

    fun setOnClickMakeSureListener(onClickMakeSure: OnClickMakeSureListener) {
        clickMakeSure = onClickMakeSure
    }

    override fun initViews(view: View) {
        tvTips.text = "支持原创，付费给 $tips"
        val coins = getUserInfo().coins
        // The VIP price is the threshold for every user, VIP or not; for example, with 5 coins and
        // a VIP price of 10, the recharge link is shown instead of the buy row.
        if (coins < haveVipCoins!!) {
            tv_recharge.visibility = View.VISIBLE
            ll_buy.visibility = View.GONE
        } else {
            ll_buy.visibility = View.VISIBLE
            tv_recharge.visibility = View.GONE
            if ("y" == getUserInfo().is_vip) {
                val string = SpannableStringBuilder()
                    .append("VIP")
                    .append(haveVipCoins.toString())
                val imageSpan = ImageSpan(activity, R.drawable.ic_short_diamond)
                // The "1" is only a placeholder for the diamond image. For "VIP30", start is 5 and
                // the span covers index 5 to 6, so the label reads VIP30, then the diamond, then
                // 购买.
                val start = string.length
                string.append("1")
                string.setSpan(imageSpan, start, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                string.append("购买")
                // Copies the builder into an immutable spanned text before giving it to the view.
                tvMakeSure.text = SpannedString(string)
            } else {
                val string = SpannableStringBuilder()
                    .append("$notVipCoins")
                val imageSpan = ImageSpan(activity, R.drawable.ic_short_diamond)
                val start = string.length
                string.append("1")
                string.setSpan(imageSpan, start, string.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                string.append("购买")
                tvMakeSure.text = SpannedString(string)
            }
        }
        if (haveVipCoins != null) {
            tvHaveVipTips.text = "VIP优惠价：${haveVipCoins}金币"
        }
        if (notVipCoins != null) {
            tvNotHaveVipTips.text = "非会员价：${notVipCoins}金币"
        }

        // The dialog is dismissed before the listener runs, so the callback works on a dialog that
        // is already going away.
        setDebounceClickListener(ll_buy) {
            dismissAllowingStateLoss()
            clickMakeSure.onMakeSure()
        }

        // Opens the diamond screen from the host activity, then closes this dialog.
        setDebounceClickListener(tv_recharge) {
            DiamondDetailActivity.start(requireActivity())
            dismiss()
        }

        //关闭弹窗
        setDebounceClickListener(iv_close_dialog) {
            dismiss()
        }
    }

    override fun getViewRes(): Int = R.layout.dialog_fragment_video_vip_pay_diamond

    override fun getDimAmount(): Float= 0.5f

    override fun getGravity(): Int = Gravity.CENTER
}
