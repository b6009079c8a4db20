/*
 * Shows a paged list of users fetched by getTagList, narrowed by a search keyword and a sort type
 * picked from a menu, and lets the user open a profile or toggle a follow. Search, clear, menu
 * selection, pull-to-refresh and load-more each first set sortType, keyword or the shared page
 * counter currentPage2 and then call loadList, which reads those fields when it sends the request.
 * The response replaces or extends the adapter data depending on currentPage2, and a failed later
 * page winds the counter back. Follow toggles change the row in place and are announced on the
 * event bus.
 */
package com.priveria.weipa.categories

import com.priveria.weipa.utils.arrayListOf
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.framework.utils.EventBus as EventBusUtils
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UphostListBean
import com.priveria.weipa.ui.main.follow.UphostAdapter
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import com.priveria.weipa.utils.setOnThrottleClick
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.frg_creator.*

class UphostListFragment : BaseFragment() {

    override fun getViewRes(): Int = R.layout.frg_creator

    // Sort code sent with every request; "1" is what the first menu entry sets, so the initial
    // load matches the menu's first choice.
    private var sortType: String = "1"
    private var keyword: String = ""
    var adapter = UphostAdapter()

    private fun setupSearch(){
        et_search_uphost.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    searchUphost()
                    KeyboardUtils.hideSoftInput(requireActivity())
                    return true
                }
                return false
            }
        })

        et_search_uphost.setOnTextClearedListener{
            clearSearch()
        }

        iv_search.setOnThrottleClick{
            searchUphost()
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    private fun clearSearch(){

        //清空输入框后收起软键盘，并重新加载列表

        KeyboardUtils.hideSoftInput(requireActivity())
        keyword = ""
        currentPage2 = 1
        loadList()
    }

    /**
     * 点击搜索按钮时，按输入的关键字搜索用户
     */

    private fun searchUphost(){
        val content : String = et_search_uphost.text.toString().trim()
        KeyboardUtils.showSoftInput(et_search_uphost)
        keyword = content
        // Reset to page 1 so loadList replaces the adapter data instead of appending filtered
        // results to the old list.
        currentPage2 = 1
        loadList()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        setupSearch()

        setupMenu()
        setupRefresh()
        setupRecyclerView()

        // The loading state set here is cleared in loadList's onFinish through setStatusComplete.
        setStatusLoading(refresh_layout)

        loadList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        recycler_view.adapter = adapter
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The row's code field is the user id used by both branches; the cast expects every
        // adapter item to be an UphostListBean.
        val uid = (adapter.data[position] as UphostListBean).code

        when (view.id) {
            com.hj.chen.lao0713.R.id.ivAvatar -> {
                PersonalHomePageActivity.startWithUserCode(requireActivity(), uid)
            }
            R.id.tv_follow_status -> {
                followUser(uid, position)
            }
        }

    }

    //关注对应UID用户
    private fun followUser(target_uid: String,position: Int){
        ApiClient.getInstance().doRelation(target_uid, object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    // The row changes only after the server accepts: 1 becomes 0 and any other
                    // value becomes 1, then only that row is redrawn. position is the one captured
                    // at click time.
                    if ((adapter.data[position] as UphostListBean).is_relation == 1) {
                        (adapter.data[position] as UphostListBean).is_relation = 0
                    } else {
                        (adapter.data[position] as UphostListBean).is_relation = 1
                    }
                    adapter.notifyItemChanged(position)

                    // Broadcasts RefreshEvent(33) on the event bus after a successful follow
                    // change.
                    EventBusUtils.post(RefreshEvent(33))
                }
            }
        })

    }

    private fun setupRefresh() {

        refresh_layout.setOnRefreshListener {
            onRefreshListener(it)
        }
        refresh_layout.setOnLoadMoreListener {
            onLoadMoreListener(it)
        }
    }

    private fun onRefreshListener(it: RefreshLayout) {
        currentPage2 = 1
        loadList()
    }

    private fun onLoadMoreListener(it: RefreshLayout) {
        // The counter moves before the request; if that page fails, loadList decrements it so the
        // next load-more asks for the same page.
        currentPage2++
        loadList()
    }

    private fun setupMenu() {
        val array = arrayListOf("推荐", "最受欢迎", "最新")
        checkVideoTypeMenu.populate("", array) {

            // Every selection restarts at page 1; a label matching none of the three entries
            // resets the page but loads nothing.
            currentPage2 = 1

            if (it == array[0]) {
                sortType = "1"
                loadList()
            } else if (it == array[1]) {
                sortType = "2"
                loadList()
            } else if (it == array[2]) {
                sortType = "3"
                loadList()
            }
        }
    }

    private fun loadList() {
        // Page size is fixed at 20, and the page, sort and keyword fields are read now, so callers
        // must set them before calling.
        ApiClient.getInstance().getTagList(currentPage2, 20, sortType, keyword, object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                // The response can arrive after the fragment's view is destroyed; returning early
                // keeps it from touching view references that no longer exist.
                if (view == null) return
                if (result.isOk) {

                    val data = JsonUtils2.parseList(result.data, UphostListBean::class.java)
                    // Page 1 replaces the adapter data; later pages append, and an empty later
                    // page appends nothing and calls the layout's finishLoadMoreWithNoMoreData() instead.
                    if (currentPage2 == 1) {
                        adapter.setList(data)
                    } else {
                        if (data.isEmpty()) {
                            refresh_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            adapter.addData(data)
                        }
                    }
                } else {
                    // Example: load-more to page 3 fails, the counter drops back to 2, and the
                    // next load-more requests 3 again; page 1 is never decremented.
                    if (currentPage2 > 1) currentPage2--
                    ToastUtils.showShort(result.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs before the view check so the loading status is cleared even when the view
                // is gone; both finish calls then stop whichever spinner started this request.
                setStatusComplete()
                if (view == null) return
                refresh_layout?.finishRefresh()
                refresh_layout?.finishLoadMore()
            }
        })

    }


    override fun onClick(v: View?) {

    }

}
