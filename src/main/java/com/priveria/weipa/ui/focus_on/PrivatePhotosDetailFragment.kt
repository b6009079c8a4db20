/*
 * Shows one category of private photo albums as a paged, pull-to-refresh list and opens a detail
 * popup for the tapped album. The category comes in through the fragment arguments and is sent
 * with every list request, along with the page counter currentPage2. Refresh and load-more change
 * that counter before calling loadPhotosList, and the response handler rolls it back when a page
 * is empty or fails. Tapping an item fetches the album details and opens a popup through
 * PrivatePhotoHelper. Likes and purchases made in that popup go back to the server, and the
 * results update both the popup and the list.
 */
package com.priveria.weipa.ui.focus_on

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.hj.chen.lao0713.R
import com.lxj.xpopup.PhotosInfoModel
import com.lxj.xpopup.core.PrivatePhotoPopupView
import com.priveria.framework.utils.ClickThrottle
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.App
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.PhotosListModel
import com.priveria.weipa.notice.PrivatePhotoDialogFragment
import com.priveria.weipa.ui.focus_on.adapter.PrivatePhotosListAdapter
import com.priveria.weipa.ui.focus_on.listener.PhotoActionListener
import com.priveria.weipa.utils.PrivatePhotoHelper
import com.priveria.weipa.widget.SpaceItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

@SuppressLint("NotifyDataSetChanged")
class PrivatePhotosDetailFragment : BaseFragment() {
    /**
     * Album category read from the "images_type" argument that newInstance writes, and passed
     * unchanged to every getPhotosList call.
     */
    var imagesType: String? = ""
    var refreshLayout: XRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var photosAdapter: PrivatePhotosListAdapter? = null

    /**
     * Views are looked up before listeners and the adapter are set up, and the adapter exists
     * before the first request, so the first response has a list to fill.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // 读取参数
        imagesType = arguments?.getString("images_type")
        // 查找刷新组件和 RecyclerView
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)

        // 设置加载状态
        setStatusLoading(refreshLayout)

        // 设置刷新监听器
        initRefreshListeners()
        // 初始化 RecyclerView
        initRecyclerView()
        // 加载数据
        loadPhotosList()
    }

    private fun initRecyclerView() {
        photosAdapter = PrivatePhotosListAdapter(attachedActivity)
        // 设置 RecyclerView
        val itemDecoration = SpaceItemDecoration(ConvertUtils.dp2px(10f)).apply {
            setIncludeFirst(false)
            setIncludeLast(false)
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = photosAdapter
        recyclerView?.addItemDecoration(itemDecoration)
        // The listener gets three values, but only the first is used, as an index into the adapter
        // data.
        photosAdapter?.setOnItemClickListener { position, pos, id ->
            onPhotoItemClick(position, pos, id)
        }
    }

    private fun onPhotoItemClick(
        position: Int,
        pos: Int,
        id: Int
    ) {
        // Rapid repeat taps are ignored, so one album does not start several detail requests or
        // popups.
        if (ClickThrottle.getInstance().isFastClick()) {
            // 防止快速点击
            return
        }
        // The item is looked up by adapter position, and its id drives the detail request.
        val itemData = photosAdapter?.getData()?.get(position) as PhotosListModel?
        itemData?.let {
            // 加载相册信息
            loadPhotoInfo(it.id)
        }
    }

    private fun initRefreshListeners() {
        refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
        refreshLayout?.setOnLoadMoreListener {
            onLoadMore(it)
        }
    }

    /**
     * Resetting to page 1 makes the response replace the list instead of appending to it.
     */
    private fun onRefresh(it: RefreshLayout) {
        currentPage2 = 1
        loadPhotosList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The counter moves forward before the request; loadPhotosList moves it back if the page
        // comes back empty or fails, so the same page is asked for again next time.
        currentPage2++
        loadPhotosList()
    }

    override fun getViewRes(): Int {
        return com.priveria.weipa.R.layout.fragment_only_recycleview
    }

    override fun onClick(v: View?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadPhotosList() {
        // Both result branches stop the refresh and load-more indicators and mark loading
        // complete, so neither gesture leaves a spinner running.
        ApiClient.getInstance().getPhotosList(imagesType, currentPage2, object: CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val list = JsonUtils2.parseArray(
                        result.getDataStr("data"), PhotosListModel::class.java
                    )
                    // Page 1 replaces all rows; later pages append. For example, if page 3 returns
                    // an empty list, the counter drops back to 2, and the next load-more asks for
                    // page 3 again.
                    if (currentPage2 == 1) {
                        photosAdapter?.replaceAll(list)
                    } else {
                        if(list.size > 0){
                            photosAdapter?.addAll(list)
                        }else{
                            currentPage2--
                        }
                    }
                    setStatusComplete()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                } else {
                    ToastUtils.showShort(result.message)
                    // On failure only pages above 1 are rolled back, so a failed refresh keeps the
                    // counter at 1.
                    if (currentPage2 > 1) {
                        currentPage2--
                    }
                    setStatusComplete()
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
            }
        })
    }

    fun loadPhotoInfo(id: Int) {
        // Album details are parsed into PhotosInfoModel and shown in the popup only when the
        // result is ok; otherwise the server message is shown as a toast.
        ApiClient.getInstance().getPhotoInfo(id, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // 解析数据
                    val itemData = JsonUtils2.parseObject(
                        result.data,
                        PhotosInfoModel::class.java
                    )
                    // 展示相册弹窗
                    showPhotoPopup( itemData)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        })
    }

    /**
     * 展示相册弹窗查看相册内容
     */
    fun showPhotoPopup(itemData: PhotosInfoModel) {
        // Like and buy actions in the popup are sent back to likePhoto and buyPhoto with the album
        // id taken from the popup's own model.
        PrivatePhotoHelper(object : PhotoActionListener {
            override fun onLikeClick(privatePhotoPopupView: PrivatePhotoPopupView) {
                likePhoto(privatePhotoPopupView.photosInfoModel.id,privatePhotoPopupView)
            }

            override fun onPhotosBuy(
                privateView: PrivatePhotoPopupView,
                dialogFragment: PrivatePhotoDialogFragment
            ) {
                // 购买相册
                buyPhoto(
                    privateView.photosInfoModel.id,
                    dialogFragment,
                    privateView
                )
            }

            override fun onDisMiss() {
            }
        }).showPrivatePhotoPopup(itemData, attachedActivity)
    }

    fun likePhoto(id: Int,popView: PrivatePhotoPopupView) {
        ApiClient.getInstance().likePhoto(id, LikeResultCallback(popView, this, id))
    }

    /**
     * 点赞结果回调，同步弹窗和列表中的点赞数
     */
    private class LikeResultCallback(
        private val popView: PrivatePhotoPopupView,
        private val fragment: PrivatePhotosDetailFragment,
        private val id: Int
    ) : CacheLoadingCallback() {
        /**
         * The new like state is first pushed into the popup, then the list rows with the same id
         * are adjusted to match.
         */
        override fun onSuccess(result: Result) {
            if (result.isOk) {
                val isLike = result.getDataStr("is_like").toInt()
                popView.setLike(isLike)
                val dataList = fragment.photosAdapter?.getData()!!

                // Every row matching the id changes its count: is_like 1 raises like_count by one
                // (for example 4 to 5), and is_like 0 lowers it by one (5 to 4).
                dataList.forEach { f ->
                    if (f.id == id) {
                        if (result.getDataStr("is_like").toInt() == 0) {
                            f.like_count--
                        }
                    }
                    if (f.id == id) {
                        if (result.getDataStr("is_like").toInt() == 1) {
                            f.like_count++
                        }
                    }
                }
                // 更新RecyclerView适配器
                fragment.photosAdapter?.notifyDataSetHasChanged()
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * 购买相册
     */
    fun buyPhoto(
        id: Int, dialogFragment: PrivatePhotoDialogFragment,
        privateView: PrivatePhotoPopupView
    ) {
        // The loading dialog is shown before the request and hidden first thing in onSuccess,
        // before the result is checked.
        showLoadingDialog()
        ApiClient.getInstance()
            .buyPhoto(id, object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    hideLoadingDialog()
                    if (result.isOk) {
                        // On success the popup is marked bought, the purchase dialog is closed,
                        // and the album is flagged free-all. The popup's photo adapter is then
                        // redrawn so the photos show as unlocked; dismissAllowingStateLoss avoids
                        // an exception if the host state is already saved.
                        privateView.setBought(true)
                        dialogFragment.dismissAllowingStateLoss()
                        privateView.photosInfoModel.setIs_free_all(1)
                        privateView.photoViewAdapter.notifyDataSetChanged()
                    } else {
                        ToastUtils.showShort(result.message)
                    }
                }
            })
    }

    companion object PhotosDetailFactory {
        /**
         * The category goes into the arguments Bundle, so it is kept when the system recreates the
         * fragment and is read back in onViewCreated.
         */
        fun newInstance(imagesType: String): PrivatePhotosDetailFragment {
            return PrivatePhotosDetailFragment().apply {
                // 设置参数
                arguments = Bundle().apply {
                    putString("images_type", imagesType)
                }
            }
        }
    }

    /**
     * Views looked up by resource id and kept until onDestroyView clears them.
     */
    val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(resourceId: Int): View? {
        // On a miss the id is searched in the current fragment view. If there is no view or no
        // match, null is returned and nothing is cached, so a later call searches again.
        var cached = viewCache[resourceId]
        if (cached == null) {
            cached = view?.findViewById(resourceId) ?: return null
            viewCache[resourceId] = cached
        }
        return cached
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means a recreated view never gets views back from the destroyed layout.
        clearViewCache()
    }

    /**
     * Built on the App.instance context when the fragment object is constructed, so it does not
     * depend on the fragment being attached.
     */
    private val placeholderImage = ImageView(App.instance)
}
