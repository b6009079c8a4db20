/*
 * Shows the user's followed topics in a two-column grid and lets each one be opened or switched
 * between followed and unfollowed. The base list fragment takes its adapter, layout manager and
 * request parameters from the overrides here, and gets rows from FollowLoader, whose loadData
 * posts those parameters to the followed-topics endpoint and publishes the parsed list through
 * items. A child click first changes the item's relation flag locally and redraws that row, then
 * calls FollowLoader.follow to tell the server; the row does not wait for or depend on the
 * server's reply.
 */
package com.priveria.weipa.dialog

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.adapter.TopicSimpleAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.ListViewModel
import com.priveria.weipa.ui.community.TopicDetailsActivity

class FollowFragment : BaseListFragment<CommunityBean.PostsTypeInfoBean, FollowFragment.FollowLoader>() {

    override fun createAdapter(): TopicSimpleAdapter {
        return TopicSimpleAdapter(1)
    }

    override fun getViewModelClass(): Class<FollowLoader> {
        return FollowLoader::class.java
    }

    override fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(context, 2)
    }

    /**
     * Every list request carries case=2; loadData forwards these params unchanged.
     */
    override fun createParams(): HttpParams {
        return HttpParams().apply {
            put("case", 2)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast allows a null item, which is then passed on as the extra.
        val info = adapter.getItem(position) as CommunityBean.PostsTypeInfoBean?
        startActivity(Intent(requireContext(), TopicDetailsActivity::class.java).putExtra("info", info))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // isRelation becomes 1 when isFollow is false and 0 when it is true; the !! on the next
        // line throws if the position has no item.
        val info = adapter.getItem(position) as CommunityBean.PostsTypeInfoBean?
        info!!.isRelation = if (!info.isFollow) 1 else 0
        //通知服务接口关注取消关注
        viewModel.follow((adapter.getItem(position) as CommunityBean.PostsTypeInfoBean).id)
        // Redraws only this cell, so it shows the changed flag before the request finishes.
        adapter.notifyItemChanged(position)
    }

    class FollowLoader : ListViewModel<CommunityBean.PostsTypeInfoBean>() {

        override fun loadData(params: HttpParams) {
            OkGo.post<String>(ApiClient.buildApiUrl("/posts/myFollow"))
                .params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(t: Result) {
                        if (t.isOk) {
                            val type = object :
                                TypeToken<MutableList<CommunityBean.PostsTypeInfoBean>>() {
                            }.type
                            // 目标类型为 String 时直接转换，否则用 Gson 解析
                            if (String::class.java.isInstance(type)) {
                                items.setValue(t.getData() as MutableList<CommunityBean.PostsTypeInfoBean>)
                            } else {
                                // Gson turns the data into the topic list, which replaces the
                                // current value of items; a result that is not ok leaves items
                                // unchanged.
                                val list: MutableList<CommunityBean.PostsTypeInfoBean> = Gson().fromJson(t.getData(), type)
                                items.setValue(list)
                            }
                        }
                    }
                })
        }

        /**
         * Posts the topic id as posts_type_id and sends no follow or unfollow direction, so
         * onItemChildClick uses this one call for both cases; the reply does not change the list
         * or the item.
         */
        fun follow(topicId: Int) {
            val params = HttpParams().apply {
                put("posts_type_id", topicId)
            }
            OkGo.post<String>(ApiClient.buildApiUrl("/posts/follow"))
                .params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(t: Result) {
                        if (t.isOk) {
                            val type = object : TypeToken<String>() {
                            }.type
                            // 目标类型为 String 时直接转换，否则用 Gson 解析
                            if (type == String::class.java) {
                                val msg = t.getData() as String
                            } else {
                                val msg = Gson().fromJson<String>(t.getData(), type)
                            }
                        }
                    }

                })
        }
    }
}
