/*
 * Shows a recruitment screen with a title bar and a single image button that opens the
 * telegram_business link from the logged-in device's config. Both start and launch open this
 * screen with a plain Intent that carries no extras. The link is read once in initListener, which
 * runs during initView after the title is set.
 */
package com.priveria.weipa.ui.mine.activity

import com.priveria.weipa.utils.getLoginDeviceInfo
import com.priveria.weipa.utils.openUrl
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.utils.ViewUtils

class RecruitActivity : BaseActivity() {

    override fun getViewRes() = R.layout.act_recruit

    companion object {

        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        @JvmStatic
        fun launch(context: Context) {
            val i = Intent(context, RecruitActivity::class.java)
            context.startActivity(i)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val title_view = findViewById<TitleView>( R.id.title_view)
        initTitle(title_view, "原创入驻")
        initListener()
    }

    private fun initListener() {

        // The URL is captured here, before the click listener is attached, so a tap uses whatever
        // value the config held when initView ran rather than a later one.
        val deviceInfo = getLoginDeviceInfo()
        var url  = ""

        deviceInfo?.config?.sys?.telegram_business?.let {
            url = it
        }



        ViewUtils.setOnClickListener(findViewById<ImageView>(R.id.iv_telegram)){

            openUrl(activity, url)

        }
    }
}
