/*
 * Shows a paged list of resources for one tag and opens a tapped resource's link in the in-app
 * browser. Pull-to-refresh and load-more both call loadData, which requests page currentPage for
 * tagId. The shared callback replaces the list on page 1, appends later pages, and stops the
 * spinners when the request finishes. On a click, the user's recreation_vip flag and, for
 * non-members, a stored browse record decide between the browser and the member center.
 */
package com.priveria.weipa.ui.focus_on

import com.priveria.weipa.utils.arrayListOf
import com.priveria.weipa.utils.getUserInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.browser.activity.BrowseWebAct
import com.priveria.weipa.db.AppDataBase
import com.priveria.weipa.model.ResourceType
import com.priveria.weipa.model.ResourcesBean
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.ui.mine.adapter.WebsiteAdapter
import com.priveria.weipa.ui.vip.RecreationMemberCenterAct
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.frg_website.*

class WebsiteFragment : BaseFragment() {
    public override fun getViewRes(): Int = R.layout.frg_website


    // requireArguments throws if the fragment was built without arguments, so create it through
    // newInstance. The tag can still be null if the key is absent.
    private val tagIdLazy : Lazy<String?> = lazy {
        requireArguments().getString(TAG_ID_ARG)
    }
    private val tagId: String?
        get() = tagIdLazy.value

    var adapter: WebsiteAdapter? = null
    var resourceList: ArrayList<ResourceType> =  arrayListOf()
    // The adapter is set up before the first request so that the callback has an adapter to fill.
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        initRefresh()
        initAdapter()
        loadData()
        setStatusLoading(refreshLayout)
    }

    private fun initAdapter() {
        adapter = WebsiteAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        recyclerView.adapter = adapter
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not a ResourcesBean, or that have no link, give null or empty and the
        // click is ignored.
        val link : String? = (adapter.getItemOrNull(position) as? ResourcesBean)?.link
        if (TextUtils.isEmpty(link)) return
        // Members open the link with an extra fifth argument of true, which the non-member calls
        // leave out.
        if (getUserInfo().recreation_vip==1){
            BrowseWebAct.start(
                attachedActivity,
                link,
                false,
                false,
                true
            )
        }else {
            // The record is looked up by link in the local database. A missing record counts as
            // not yet watched.
            val resultBean = AppDataBase.getInstance().browseRecordDao()
                .get(link)
            // a link already watched without membership leads to the member center
            if (resultBean?.isWatched==true){
                RecreationMemberCenterAct.Launcher.start(attachedActivity)
            }else{
                BrowseWebAct.start(attachedActivity, link, false, false)
            }
        }
    }
    private fun initRefresh() {
        refreshLayout.setOnRefreshListener { onRefresh(it) }
        refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        currentPage = 1
        loadData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Example: on page 2, load more asks for page 3. If page 3 comes back empty, the callback
        // sets currentPage back to 2, so the next load more asks for page 3 again.
        currentPage++
        loadData()
    }

    fun loadData() {
        ApiClient.getInstance().getResourceList(currentPage, tagId, callback)
    }

    var callback: CacheLoadingCallback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val beans: List<ResourcesBean> =
                    JsonUtils2.parseArray(result.data, ResourcesBean::class.java) ?: return
                if (currentPage == 1) {
                    if (beans.isEmpty()) adapter?.setEmptyView(R.layout.view_item_empty_common_video)
                    adapter?.setList(beans)
                } else {
                    // an empty page means there is nothing more, so stay on the previous page
                    if (beans.size == 0) currentPage--
                    else adapter?.addData(beans)
                }
            } else ToastUtils.showShort(result.message)
        }

        override fun onFinish() {
            // Both indicators are finished whichever action started the request. The safe calls
            // skip this when refreshLayout is null.
            super.onFinish()
            setStatusComplete()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun onClick(v: View?) {
    }

    companion object {
        const val TAG_ID_ARG = "tagID"

        fun newInstance(id: String): WebsiteFragment {
            return WebsiteFragment().apply {
                arguments = Bundle().apply {
                    putString(TAG_ID_ARG, id)
                }
            }
        }
    }
}
