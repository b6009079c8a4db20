/*
 * Builds the invite-share screen, where startup fires two requests that run independently. One
 * request fills the share title, the invite count and up to three copyable link rows. The other
 * loads the paged invite records into the adapter. Refresh and load-more repeat only the
 * invite-record request. The loading status set in initView is cleared only when the share-info
 * request succeeds, and a failed share-info result switches the status to network error.
 */
package com.priveria.weipa.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.InviteListModel
import com.priveria.weipa.model.ShareLinkModel
import com.priveria.weipa.ui.promote.adapter.InviteRecordAdapter
import com.priveria.weipa.utils.AppHelper
import com.priveria.weipa.utils.ViewUtils
import kotlinx.android.synthetic.main.act_invite_share.*

/**
 * 邀请分享
 */
class InviteShareAct : BaseActivity() {
    override fun getViewRes(): Int {
        return R.layout.act_invite_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView, "\u9080\u8bf7\u5206\u4eab")
        setStatusLoading(refresh_layout)
        initAdapter()
        initRefreshLayout()
        initListener()
        getData()
    }

    private fun initRefreshLayout() {
        refresh_layout.setOnRefreshListener {
            currentPage = 1
            getInviteRecordList()
        }
        refresh_layout.setOnLoadMoreListener {
            ++currentPage
            getInviteRecordList()
        }
    }

    private fun initListener() {

    }

    private var adapter: InviteRecordAdapter? = null
    private fun initAdapter() {
        adapter = InviteRecordAdapter(activity, 200)
        recycler_view.setAdapter(adapter)
    }

    // Both requests are sent one after the other without waiting, so their responses can arrive in
    // either order.
    private fun getData() {
        val loadingCallback = object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val info = JsonUtils2.parseObject(result.getData(), ShareLinkModel::class.java)
                    setUI(info)
                    setStatusComplete()
                } else {
                    setStatusNetworkError()
                    ToastUtils.showShort(result.getMessage())
                }
            }
        }
        ApiClient.getInstance().getUserShare(loadingCallback)
        getInviteRecordList()
    }

    // Each share entry is paired with the text view and the image at the same position, and both
    // copy that entry's url. For example, the second entry sets tv_link2's text and binds clicks
    // on tv_link2 and iv_link2. A null info leaves every view unchanged.
    private fun setUI(info: ShareLinkModel?) {
        val viewlist = mutableListOf<TextView>(
            tv_link1,
            tv_link2,
            tv_link3
        )
        val ivList = mutableListOf<ImageView>(
            iv_link1,
            iv_link2,
            iv_link3
        )
        info?.let {
            // The day value is joined into the title text, while the count is formatted through
            // the invite_count string resource.
            tv_share_title.text = "\u5206\u4eabApp\u7ed9\u597d\u53cb\uff0c\u6bcf\u9080\u8bf71\u4eba\uff0c\u9001" + info.day + "\u5929VIP"
            tv_invited_count.text = String.format(getString(R.string.invite_count), info.count)
            var index = 0
            // index is increased while the text is set, so index - 1 is the slot for the current
            // entry in both click bindings.
            info.share.forEach { value ->
                viewlist[index++].text = value.title
                ViewUtils.onSingleClick(viewlist[index - 1]) {
                    AppHelper.copyToClipboard(this, value.url)
                    ToastUtils.showShort("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f")
                }
                ViewUtils.onSingleClick(ivList[index - 1]) {
                    AppHelper.copyToClipboard(this, value.url)
                    ToastUtils.showShort("\u5df2\u590d\u5236\u5230\u526a\u5207\u677f")
                }
            }
        }

    }

    // start passes no extras, so the screen always opens at page 1 with both requests.
    companion object Starter {
        @JvmStatic
        public fun start(context: Context) {
            val starter = Intent(context, InviteShareAct::class.java)
            context.startActivity(starter)
        }
    }

    // When the result is not ok, the list stays unchanged and no message is shown; the refresh and
    // load-more animations are still ended.
    private fun getInviteRecordList() {
        val htllistener = object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val data =
                        JsonUtils2.parseArray(result.getDataStr("data"), InviteListModel.DataBean::class.java)
                    // Page 1 comes from the first load or a refresh, so it replaces the records
                    // instead of adding to them.
                    if (currentPage == 1) {
                        adapter?.replaceAll(data)
                    } else {
                        // Later pages are appended first, and the page counter is then stepped
                        // back when ObjectUtils.isEmpty(data) holds.
                        adapter?.addAll(data)
                        if (ObjectUtils.isEmpty(data)) {
                            currentPage--
                        }
                    }
                }
                // Both are ended on every response, because this callback serves both refresh and
                // load-more.
                refresh_layout.finishRefresh()
                refresh_layout.finishLoadMore()
            }
        }
        ApiClient.getInstance().getInviteList(currentPage, htllistener)
    }
}
