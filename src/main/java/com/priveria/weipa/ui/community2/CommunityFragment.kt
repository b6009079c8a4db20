/*
 * Shows a pull-to-refresh, paged list of posts in a RecyclerView, set up from the arguments that
 * create stores. onViewCreated reads targetCode, wires the refresh and load-more listeners, shows
 * the loading state and calls loadData. The refresh listener resets currentPage to 1 and the
 * load-more listener advances it. The callback parses a successful result into PostListModel items
 * and, depending on currentPage, replaces or extends the adapter's list. onFinish clears the
 * loading state and stops both indicators, and setupBanner fills a Banner with ad covers whose
 * taps open the matching ad link.
 */
package com.priveria.weipa.ui.community2

import com.priveria.weipa.utils.arrayListOf
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.basedb.DbManager
import com.priveria.framework.net.Result
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.weipa.R
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.Ad2
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.community.adapter.PostListAdapter
import com.priveria.weipa.ui.focus_on.adapter.BannerImageAdapter
import com.priveria.weipa.ui.tantan.model.CommunityDataType
import com.priveria.weipa.ui.tantan.model.PostListModel
import com.priveria.weipa.utils.UrlNavigator
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_child_community.*

class CommunityFragment : BaseFragment() {
    override fun getViewRes() = R.layout.fragment_child_community
    override fun onClick(v: View?) {}
    // Read once, on first access, from the arguments; it is null when there are no arguments or
    // the key was never stored.
    val communityDataType by lazy {
        arguments?.getSerializable("communityDataType")?.let { it as CommunityDataType }
    }

    // One adapter instance, created empty, is shared by the RecyclerView and the callback that
    // fills it.
    val adapter by lazy {
        PostListAdapter(null)
    }

    companion object {
        /**
         * Stores both values under the keys that communityDataType and onViewCreated read back;
         * the default empty targetCode means parsed posts are not marked as the user's own.
         */
        fun create(
            communityDataType: CommunityDataType? = null, targetCode: String = ""
        ): CommunityFragment {
            val bundle = Bundle()
            bundle.putSerializable("communityDataType", communityDataType)
            bundle.putString("targetCode", targetCode)
            val fragment = CommunityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var targetCode: String = ""
    private var coverImage: ImageView? = null
    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        // Falls back to an empty string when the argument is missing, so the isEmpty check in the
        // callback never sees null.
        targetCode = arguments?.getString("targetCode") ?: ""
        LogUtils.d("targetCode$targetCode")

        // Listeners and adapter are wired before the loading state and first load, so results
        // arriving later have a list to land in.
        initRefreshLayout()
        initRecyclerView()
        setStatusLoading(refreshLayout)
        loadData()
    }

    private fun initRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadAppInfo(headView: View) {
        val appInfo = DbManager.getInstance().query("app_info", AuthLoginDeviceModel::class.java)
    }


    // Covers are collected in adList order, so a banner position is also the adList index used in
    // the click handler. For example, two ads make the banner visible, and tapping position 1
    // opens adList[1].link. An empty list hides the banner and returns before any adapter or
    // observer is attached.
    private fun setupBanner(banner: Banner<*, *>, adList: List<Ad2>) {
        val bannerList: ArrayList<String> = arrayListOf()
        adList?.forEach {
            bannerList.add(it.cover)
        }
        if (bannerList.size == 0) {
            banner.visibility = View.GONE
            return
        } else {
            banner.visibility = View.VISIBLE
        }
        val bannerImageAdapter =
            BannerImageAdapter(bannerList)
        // Requires the host context to be a FragmentActivity, since the cast runs unchecked.
        banner.addBannerLifecycleObserver(context as FragmentActivity)
        banner.setIndicator(CircleIndicator(context))
        (banner as Banner<String, BannerImageAdapter>).setAdapter(bannerImageAdapter)
        banner.setOnBannerListener { _, position ->
            UrlNavigator.handleUrl(
                context as Activity,
                adList[position].link, false, position = adList[position].position
            )
        }
    }

    var hasMore = false

    private fun initRefreshLayout() {
        // Restarting at page 1 makes the callback replace the list rather than append to it.
        refreshLayout.setOnRefreshListener {
            currentPage = 1
            hasMore = false
            loadData()
        }
        refreshLayout.setOnLoadMoreListener {
            // The page is advanced before loading, and the callback steps it back when that page
            // comes back empty.
            currentPage++
            loadData()
        }
    }

    val callback = object : CacheLoadingCallback() {
        override fun onSuccess(result: Result) {
            if (result.isOk()) {
                val data = JsonUtils.parseArray(
                    result.data,
                    PostListModel::class.java
                )
                // A non-empty targetCode marks every parsed post as myself.
                if (!TextUtils.isEmpty(targetCode)) {
                    data.forEach {
                        it.myself = true
                    }
                }
                // Page 1 goes to setList and later non-empty pages go to addData. If page 3 comes back empty,
                // page drops back to 2, so the next increment asks for 3 again.
                if (currentPage == 1)
                    adapter.setList(data)
                else {
                    if (data.size > 0) {
                        adapter.addData(data)
                    } else {
                        currentPage -= 1
                    }
                }
            } else {
                // On a non-OK result only the message is shown; the adapter keeps its current
                // items.
                ToastUtils.showShort(result.message)
            }
        }

        // The safe calls skip stopping the indicators when the synthetic refreshLayout lookup
        // yields null.
        override fun onFinish() {
            super.onFinish()
            setStatusComplete()
            refreshLayout?.finishLoadMore()
            refreshLayout?.finishRefresh()
        }
    }

    fun loadData() {
    }

}
