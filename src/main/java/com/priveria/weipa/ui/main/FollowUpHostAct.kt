/*
 * Shows a paged list of followed up-hosts with a sort menu, pull-to-refresh and load-more. All
 * three feed getData through two pieces of state: currentPage, which is inherited, and sortType.
 * Page 1 replaces the adapter list, and any later page is appended. Tapping an avatar opens that
 * user's home page. Tapping the follow status calls doRelation, and an ok result removes that row
 * and posts RefreshEvent(33).
 */
package com.priveria.weipa.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.priveria.framework.utils.EventBus
import com.priveria.framework.utils.JsonUtils2 as JsonUtils
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.RefreshEvent
import com.priveria.weipa.model.UphostListBean
import com.priveria.weipa.ui.main.follow.FollowedUphostAdapter
import com.priveria.weipa.ui.mine.profile_home.PersonalHomePageActivity
import kotlinx.android.synthetic.main.activity_follow_uphost.*

class FollowUpHostAct : BaseActivity() {

    // Holds the sort code sent to the server: "4", "3" and "2" match the three menu entries in
    // order, and "4" is the first entry's value.
    private var sortType = "4"
    var adapter =  FollowedUphostAdapter()

    companion object{
        fun start(context: Context){
            val starter = Intent(context, FollowUpHostAct::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitle(titleView, "关注的UP主")

        setupSortMenu()
        setupRefresh()
        setupRecycler()
        // The loading status is cleared in getData's onFinish.
        setStatusLoading(refresh_layout)
        getData()
    }

    private fun setupRecycler() {
        recycler_view.adapter = adapter

        // The tapped row's code identifies the user for both actions.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val uid = (adapter.data[position] as UphostListBean).code
            when (view.id) {
                R.id.ivAvatar -> {
                    PersonalHomePageActivity.startWithUserCode(activity, uid)
                }
                R.id.tv_follow_status -> {
                    followUser(uid, position)
                }

            }
        }
    }

    // The row at the tapped position is removed only on an ok result; any other result leaves the
    // list as it is and shows no message.
    private fun followUser(targetUid: String, position: Int) {

        ApiClient.getInstance().doRelation(targetUid, object: CacheLoadingCallback(){

            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    adapter.removeAt(position)
                    EventBus.post(
                        RefreshEvent(33)
                    )
                }
            }

        })

    }

    private fun setupSortMenu() {
        val sortMenuArrayList = arrayListOf("最新关注","最早关注","粉丝最多")
        // Every choice resets currentPage to 1 before fetching, so the new order replaces the
        // list; e.g. picking the second entry sets sortType "3" and calls setList.
        checkVideoTypeMenu.populate("",sortMenuArrayList){

            currentPage = 1
            if (it == sortMenuArrayList[0]) {
                sortType = "4"
                getData()
            } else if (it == sortMenuArrayList[1]) {
                sortType = "3"
                getData()
            } else if (it == sortMenuArrayList[2]) {
                sortType = "2"
                getData()
            }
        }
    }

    override fun getViewRes(): Int {
        return R.layout.activity_follow_uphost
    }


    private fun setupRefresh() {

        refresh_layout.setOnRefreshListener {
            // Refresh restarts from page 1, so its result replaces the list.
            currentPage = 1
            getData()
        }
        refresh_layout.setOnLoadMoreListener {
            // The page is incremented before the fetch, e.g. from 2 to 3, and that page's items
            // are appended.
            currentPage++
            getData()
        }
    }




    private fun getData() {

        // Always requests the "favorite" relation list for the current page and sort.
        ApiClient.getInstance().getRelationList(currentPage,"favorite",sortType,object : CacheLoadingCallback(){
            override fun onSuccess(result: Result) {
                if(result.isOk){
                    val data = JsonUtils.parseList(result.getDataStr("list"), UphostListBean::class.java)
                    if(currentPage == 1){
                        adapter.setList(data)
                    }else{
                        adapter.addData(data)
                    }
                }else{
                    ToastUtils.showShort(result.message)
                }
            }

            // Closes both the refresh and the load-more indicators, since either one may have
            // started the request; the ?. skips them when the layout is gone.
            override fun onFinish() {
                super.onFinish()
                setStatusComplete()
                refresh_layout?.finishRefresh()
                refresh_layout?.finishLoadMore()
            }
        })
    }
}
