/*
 * Binds recommended packages with the price, a struck-through original amount and a label. For
 * packages with countdown_display 1 it runs one countdown timer per package id. Timers live in the
 * adapter, not the holder, so scrolling and rebinding never restart them. Each tick stores its
 * text and writes it to whatever view is currently bound to that id. A recycled view is detached
 * from its previous id before it is bound to a new one.
 */
package com.priveria.weipa.ui.vip.adapter

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priveria.weipa.R
import com.priveria.weipa.model.VipListsModel
import com.priveria.weipa.utils.TimeFormatter
import com.priveria.weipa.utils.timer.CountDownListener
import com.priveria.weipa.utils.timer.CountDownTimer2
import java.math.BigDecimal
import java.util.HashMap

/**
 * 推荐套餐列表适配器，支持限时倒计时
 */
class PrePayRecommendAdapter :  BaseQuickAdapter<VipListsModel, BaseViewHolder>(R.layout.item_view_pre_pay_recommend) {

    /**
     * One timer per package id, created on the first bind and reused by later binds.
     */
    private val countDownTimers = HashMap<Int, CountDownTimer2>()

    /** The countdown view each package is currently bound to, and the text last shown for it. */
    private val countDownViews = HashMap<Int, TextView>()
    private val countDownTexts = HashMap<Int, String>()

    override fun convert(holder: BaseViewHolder, data: VipListsModel) {
         val llVipContainer =  holder.getView<LinearLayout>(R.id.llVipContainer)
        llVipContainer.isSelected = data.isSelected

        val actualPriceDecimal = BigDecimal(data.price)

        // toPlainString avoids exponent notation; for example, a price of 1E+2 shows as 100.
        holder.setText(R.id.tvVipMoney, BigDecimal(data.price).toPlainString())

        holder.setText(R.id.tvTitle, data.title)

        val originPrice = holder.getView<TextView>(R.id.tvTips)

        holder.setText(R.id.tvTips, data.money)
        // Assigning flags replaces every paint flag with strike-through alone, so the next line
        // turns anti-aliasing back on.
        originPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        originPrice.paint.isAntiAlias = true

        val vipLabel = holder.getView<TextView>(R.id.tvLabel)
        holder.setText(R.id.tvLabel, data.mark)

        vipLabel.visibility = if(data.mark.isEmpty()) View.GONE else View.VISIBLE

        if(data.countdown.countdown_display == 1){
            val countDownView = holder.getView<TextView>(R.id.txt_count_down)
            // Removes the first mapping that points at this recycled view, so a previous package's
            // ticks no longer write into it; each view stays bound to at most one id.
            countDownViews.values.remove(countDownView)
            countDownViews[data.id] = countDownView
            val shownText = countDownTexts[data.id]
            // Shows the last tick's text at once; before the first tick, or after the finish, the
            // view stays hidden.
            countDownView.text = shownText ?: ""
            countDownView.visibility = if (shownText == null) View.GONE else View.VISIBLE
            // A timer already exists for this id, so the rebind only reattaches the view.
            if (countDownTimers[data.id] != null) return
            val countDownTimer = CountDownTimer2().apply {
                setDuration(data.countdown.countdown_time.toLong())
                setInterval(1000)
            }

            countDownTimer.setListener(object : CountDownListener {
                override fun onStart() {

                }

                override fun onFinish() {
                    countDownTexts.remove(data.id)
                    countDownViews[data.id]?.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {
                    // millisUntilFinished is cut to whole seconds before formatting; for example,
                    // 90500 ms becomes 90.
                    val text = "限时购买 " + TimeFormatter.formatTime(millisUntilFinished / 1000)
                    countDownTexts[data.id] = text
                    // With no view bound, the text is only stored and appears on the next bind.
                    val currentView = countDownViews[data.id] ?: return
                    currentView.text = text
                    if(currentView.visibility == View.GONE){
                        currentView.visibility = View.VISIBLE
                    }
                }

            })
            countDownTimer.start()
            countDownTimers[data.id] = countDownTimer
        }
        else{
            val countDownView = holder.getView<TextView>(R.id.txt_count_down)
            // Detaches the view so a timer from a package it showed before cannot make it visible
            // again.
            countDownViews.values.remove(countDownView)
            countDownView.visibility = View.GONE
        }
    }

}
