/*
 * Gives two image buttons that each pass a link to `openUrl`. The links are read from the `sys`
 * config returned by `getLoginDeviceInfo()`. The first button uses the group link and the second
 * uses the business link. Each link is read lazily on its first tap, not when the page is built.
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
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.utils.clickWithTrigger

class AddGroupActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AddGroupActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Any null on the way down (device info, `config` or `sys`) gives an empty string, which is
     * still passed to `openUrl`. The value is kept for the life of the activity, so later config
     * changes are not seen once a button has been tapped.
     */
    private val groupLinkLazy: Lazy<String> = lazy {
        val info: AuthLoginDeviceModel? = getLoginDeviceInfo()
        info?.config?.sys?.telegram_group ?: ""
    }
    private val businessLinkLazy: Lazy<String> = lazy {
        val info: AuthLoginDeviceModel? = getLoginDeviceInfo()
        info?.config?.sys?.telegram_business ?: ""
    }

    override fun getViewRes(): Int {
        return R.layout.act_add_group
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val titleView = findViewById<TitleView>(R.id.title_view)
        initTitle(titleView, "加群开车")

        initListener()
    }

    private fun initListener() {
        // `iv_join1` opens the group link and `iv_join2` opens the business link. Swapping the
        // image IDs in the layout would swap the links.
        findViewById<ImageView>(R.id.iv_join1).clickWithTrigger {
            openUrl(activity, groupLinkLazy.value)
        }
        findViewById<ImageView>(R.id.iv_join2).clickWithTrigger {
            openUrl(activity, businessLinkLazy.value)
        }

    }
}
