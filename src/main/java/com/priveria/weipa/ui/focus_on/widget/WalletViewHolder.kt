/*
 * Fills a wallet header card for a VIP tab (id 1) or a diamond tab (id 2), and an optional
 * countdown line below it. bind stores the tab model, then updateHeader and updateCountdown read
 * the user's details from getUserInfo each time. The button handler set in init reads the stored
 * tab at tap time, so it follows whichever tab was bound last. One timer belongs to the holder and
 * is reconfigured on each bind that uses a dynamic countdown.
 */
package com.priveria.weipa.ui.focus_on.widget

import com.priveria.weipa.utils.getUserInfo
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.RecommendBinderModel
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.onSingleClick

class WalletViewHolder(var context: Context, var view: View) :
    FocusViewHolder<RecommendBinderModel>(view) {
    /**
     * Only ids 1 and 2 change the header or route the button; any other id leaves the views and
     * the tap as they were.
     */
    lateinit var data: TabListModel;
    /**
     * Reused across binds: a dynamic countdown resets its duration, interval and listener before
     * starting it again.
     */
    var timer = com.priveria.weipa.utils.timer.CountDownTimer2()
    init {
        // Registered once per holder; a tap before the first bind reads the uninitialised lateinit
        // data and throws.
        itemView.findViewById<TextView>(R.id.cv_wallet).onSingleClick {
            //跳转
            if (data.id == 1) {
                //vip
                VipDetailActivity4.start(context)
            } else if (data.id == 2) {
                //钻石
                DiamondDetailActivity.start(context)
            }

        }
    }

    override fun bind(t: RecommendBinderModel) {
        data = t.recommendModel.tabListModel
        updateHeader()
        updateCountdown()

    }

    private fun updateHeader() {
        // The VIP layout shows avatar, nickname and VIP text and hides the diamond balance; the
        // diamond branch does the reverse. Both branches also set the button label.
        if (data.id == 1) {
            //vip
            itemView.findViewById<TextView>(R.id.tvDiamondLift).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.ivAvatar).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNickname).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvVipInfo).visibility = View.VISIBLE
            ImageLoadUtils.loadCircleImage(
                context,
                getUserInfo().avatar,
                itemView.findViewById(R.id.ivAvatar)
            )
            itemView.findViewById<TextView>(R.id.tvNickname).text =
                getUserInfo().nick
            val time = getUserInfo().vip_expired
            val timeSplit = time.split(" ")[0]
            itemView.findViewById<TextView>(R.id.tvVipInfo).text =
                getUserInfo().vip_text+" "+getUserInfo()
                    .vip_expired_text
            itemView.findViewById<TextView>(R.id.cv_wallet).text =
                "VIP升级"
        } else if (data.id == 2) {
            //钻石
            itemView.findViewById<TextView>(R.id.tvDiamondLift).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivAvatar).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tvNickname).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.tvVipInfo).visibility = View.INVISIBLE
            // Builds the balance line from the user's coins between two fixed text pieces, e.g. 25
            // coins puts "25" between them.
            itemView.findViewById<TextView>(R.id.tvDiamondLift).text =
                "钻石余额："+getUserInfo().coins+"个"
            itemView.findViewById<TextView>(R.id.cv_wallet).text =
                "充值"
        }
    }

    /**
     * Reads the countdown settings from the user info, not from the bound tab, so every wallet
     * card shows the same countdown.
     */
    private fun updateCountdown() {
        val userInfo = getUserInfo();
        if (userInfo!!.countdown_time > 0) {
            itemView.findViewById<TextView>(R.id.tvTimeDown).visibility = View.VISIBLE
            if (userInfo!!.countdown_display == 1) {
                // 动态显示
                timer.setMillisInFuture(userInfo!!.countdown_time * 1000)
                // countdown_time is in seconds and the timer works in milliseconds, so 90 seconds
                // becomes 90000 ms with one tick per second.
                timer.setCountDownInterval(1000)
                timer.setCountDownListener(object : com.priveria.weipa.utils.timer.CountDownListener {
                    override fun onStart() {
                    }

                    // Converts the remaining milliseconds back to whole seconds, e.g. 89500 ms
                    // becomes 89, and puts countdown_intro before it.
                    override fun onTick(millisUntilFinished: Long) {
                        val s = userInfo!!.countdown_intro + " " +
                                com.priveria.weipa.utils.TimeFormatter.formatSeconds(millisUntilFinished / 1000)
                        itemView.findViewById<TextView>(R.id.tvTimeDown).text =
                            s
                        // onFinish sets the view to GONE, so a later restart needs this check to
                        // make it visible again.
                        if (itemView.findViewById<TextView>(R.id.tvTimeDown).visibility == View.GONE) {
                            itemView.findViewById<TextView>(R.id.tvTimeDown).visibility =
                                View.VISIBLE
                        }
                    }

                    override fun onFinish() {
                        itemView.findViewById<TextView>(R.id.tvTimeDown).visibility = View.GONE
                    }
                })
                timer.start()
            } else {
                // 静态显示
                itemView.findViewById<TextView>(R.id.tvTimeDown).text =
                    userInfo!!.countdown_intro
            }
            // Static and dynamic displays both open countdown_link, which is read from the user
            // info at tap time.
            itemView.findViewById<TextView>(R.id.tvTimeDown).onSingleClick() {
                //使用userinfo中跳转链接
                UrlNavigator.handleUrl((context as Activity), getUserInfo().countdown_link, position = "")
            }
        } else {
            // A countdown_time of zero or less hides the line, and no timer is configured or
            // started.
            itemView.findViewById<TextView>(R.id.tvTimeDown).visibility = View.GONE
        }
    }
}
