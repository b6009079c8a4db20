/*
 * Shows a header card for a VIP or diamond tab, chosen by the tab model's id: 1 shows the user's
 * avatar, nickname and VIP expiry, 2 shows the diamond balance, and any other id leaves those
 * views unchanged. All user figures come from getUserInfo() rather than from the tab model. update
 * also fills a countdown line from the user info, running the view's single timer when the
 * countdown is set to display. The action button and the countdown line open their targets on tap.
 */
package com.priveria.weipa.ui.focus_on.widget

import com.priveria.weipa.utils.getUserInfo
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.priveria.framework.base.BaseView
import com.priveria.weipa.R
import com.priveria.weipa.image.ImageLoadUtils
import com.priveria.weipa.model.TabListModel
import com.priveria.weipa.ui.vip.DiamondDetailActivity
import com.priveria.weipa.ui.vip.VipDetailActivity4
import com.priveria.weipa.utils.TimeFormatter
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.utils.timer.CountDownListener
import com.priveria.weipa.utils.timer.CountDownTimer2

class VipTypeUserInfoView(context: Context) : BaseView<TabListModel>(context) {

    override fun initView() {
        // Reads data on every tap, so it follows the latest model; ids other than 1 and 2 do
        // nothing.
        ViewUtils.clickWithTrigger(findViewById<TextView>(R.id.cv_wallet), block = {
            if (data.id == 1) {
                VipDetailActivity4.start(context)
            } else if (data.id == 2) {
                DiamondDetailActivity.start(context)
            }
        })
    }

    override fun update() {
        // 更新|显示 个人头像 vip 钻石
        if (data.id == 1) {//vip
            findViewById<TextView>(R.id.tvDiamondLift).visibility = INVISIBLE
            findViewById<ImageView>(R.id.ivAvatar).visibility = VISIBLE
            findViewById<TextView>(R.id.tvNickname).visibility = VISIBLE
            findViewById<TextView>(R.id.tvVipInfo).visibility = VISIBLE
            ImageLoadUtils.loadCircleImage(
                context,
                getUserInfo().avatar,
                findViewById(R.id.ivAvatar)
            )

            findViewById<TextView>(R.id.tvNickname).text = getUserInfo().nick
            val vip_expired: String = getUserInfo().vip_expired
            // Keeps only the text before the first space, so "A B" gives "A"; a value with no
            // space is kept whole.
            val expired = vip_expired.split(" ")[0]
            findViewById<TextView>(R.id.tvVipInfo).text =
                "已开通" + getUserInfo().rank_type_str + " " + expired + "到期"
            findViewById<TextView>(R.id.cv_wallet).text ="VIP升级"
        } else if (data.id == 2) { //钻石
            findViewById<TextView>(R.id.tvDiamondLift).visibility = VISIBLE
            findViewById<ImageView>(R.id.ivAvatar).visibility = INVISIBLE
            findViewById<TextView>(R.id.tvNickname).visibility = INVISIBLE
            findViewById<TextView>(R.id.tvVipInfo).visibility = INVISIBLE
            findViewById<TextView>(R.id.tvDiamondLift).text =
                "钻石余额：" + getUserInfo().coins + "个"
            findViewById<TextView>(R.id.cv_wallet).text = "充值"
        }

        // 更新|显示 倒计时
        val userInfo2 = getUserInfo()
        if (userInfo2.countdown_time > 0) {
            findViewById<TextView>(R.id.tvTimeDown).visibility = VISIBLE
            if (userInfo2.countdown_display == 1) {//进行显示
                // countdown_time is in seconds, so 90 becomes 90000 ms, ticking once per second.
                countDownTimer.setMillisInFuture(userInfo2.countdown_time * 1000)
                countDownTimer.setCountDownInterval(1000)
                countDownTimer.setCountDownListener(object : CountDownListener {
                    override fun onStart() {
                    }

                    override fun onFinish() {
                        findViewById<TextView>(R.id.tvTimeDown).visibility = GONE
                    }

                    // Converts the remaining time to whole seconds before formatting, e.g. 65000
                    // ms gives 65.
                    override fun onTick(millisUntilFinished: Long) {
                        val toUpperCase = userInfo2.countdown_intro + " " + TimeFormatter.formatLongToTimeStr(
                            millisUntilFinished / 1000
                        )
                        findViewById<TextView>(R.id.tvTimeDown).text = toUpperCase
                        // Makes the line visible again if an earlier onFinish had hidden it.
                        if (findViewById<TextView>(R.id.tvTimeDown).visibility == GONE) {
                            findViewById<TextView>(R.id.tvTimeDown).visibility = VISIBLE
                        }
                    }
                })
                countDownTimer.start()
            } else {//不进行显示
                // When the countdown is not to be displayed, only the intro text is shown and no
                // timer starts.
                val toUpperCase: String = userInfo2.countdown_intro
                findViewById<TextView>(R.id.tvTimeDown).text = toUpperCase
            }

            // The link is read from the user info at tap time; the cast needs the context to be an
            // Activity.
            ViewUtils.clickWithTrigger(findViewById<TextView>(R.id.tvTimeDown), block = {
                UrlNavigator.handleUrl(
                    context as Activity,
                    getUserInfo().countdown_link,
                    position = ""
                )
            })
        } else {
            // A countdown of zero or less hides the line.
            findViewById<TextView>(R.id.tvTimeDown).visibility = GONE
        }
    }

    /**
     * One timer per view, reconfigured and restarted on each update that has a countdown to
     * display.
     */
    var countDownTimer: CountDownTimer2 = CountDownTimer2()

    override fun getViewRes(): Int {
        return R.layout.item_view_vip_type_userinfo
    }
}
