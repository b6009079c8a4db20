/*
 * Shows the users the account follows as a list and lets the user follow or unfollow each one, or
 * open their profile. The nested view model posts the params from createParams (case=1) to
 * "/posts/myFollow", parses the JSON data into UserBean items and publishes them through items. A
 * follow tap sends "/posts/follow" and flips the row's is_relation at once, without waiting for
 * the reply. Views looked up by id are cached until the fragment's view is destroyed.
 */
package com.priveria.weipa.dialog

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hj.chen.lao0713.R
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.adapter.FollowUserAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.posts.ListViewModel
import com.priveria.weipa.ui.community.UpHomeActivity
import com.priveria.weipa.ui.download.model.UserBean

class FollowFragment2 : BaseListFragment<UserBean, FollowFragment2.FollowDataSource>() {
    /**
     * Maps a view id to the view found for it; entries belong to the current fragment view only.
     */
    val viewCache = mutableMapOf<Int, View>()
    override fun createAdapter() = FollowUserAdapter()
    override fun getViewModelClass() = FollowDataSource::class.java
    override fun createParams(): HttpParams {
        val params = HttpParams()
        params.put("case", 1)
        return params
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val info = adapter.getItem(position) as UserBean
        if (view.id == R.id.followView) {
            // Read before is_relation is flipped below, e.g. true yields is_relation 0.
            val followerShip: Boolean = info.isFollow()
            // The same request is sent for follow and unfollow; its reply never changes the list.
            viewModel.follow(info.code)
            // Toggle the follow state locally without waiting for the server
            info.is_relation = if (followerShip) 0 else 1
            // Redraws only this row so the button shows the flipped state.
            adapter.notifyItemChanged(position)
        } else if (view.id == R.id.avatarView) {
            startActivity(Intent(requireContext(), UpHomeActivity::class.java).putExtra("userCode", info.code))
        }
    }
    class FollowDataSource : ListViewModel<UserBean>() {
        override fun loadData(params: HttpParams) {
            OkGo.post<String>(ApiClient.buildApiUrl("/posts/myFollow")).params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        // On a failed result items keeps its previous value.
                        if (result.isOk) {
                            val data = Gson()
                                .fromJson<MutableList<UserBean>>(
                                    result.data,
                                    object : TypeToken<MutableList<UserBean?>?>() {}.type
                                )
                            items.setValue(data)
                        }
                    }
                })
        }

        fun follow(userCode: String) {
            val params = HttpParams()
            params.put("follow_code", userCode)
            OkGo.post<String>(ApiClient.buildApiUrl("/posts/follow")).params(params)
                .execute(FollowCallback())
        }

        class FollowCallback : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                if (result.isOk) {
                    val code = Gson()
                        .fromJson<String?>(result.data, object : TypeToken<String?>() {}.type)
                }
            }
        }
    }
    fun clearViewCache() = viewCache.clear()

    fun findViewCached(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed layout so a new view is not served stale ones.
        clearViewCache()
    }
}
