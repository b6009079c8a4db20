/*
 * Shows a list of video posts from the /log/postsVideoList endpoint through BaseListFragment, with
 * VideoListLoader doing the request and publishing rows to its items. The loader reads the
 * response as bought-post wrappers and keeps only each wrapper's postsInfo. Tapping a row opens
 * the post detail page for a result, and onActivityResult copies the like, collect and follow
 * state it returns into every matching row. Child taps open the poster's home page, toggle a
 * follow through an activity-scoped PostsRepository, or open the post's topic page.
 */
package com.priveria.weipa.ui.community

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.adapter.PostsAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.model.BuyPostsBean
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.ListViewModel
import com.priveria.weipa.posts.PostsRepository
import java.lang.reflect.Type

class VideoListFragment : BaseListFragment<CommunityBean, VideoListFragment.VideoListLoader>() {
    /**
     * Request code used when opening a post's detail page.
     */
    private val detailRequestCode = 5454
    /**
     * Scoped to the hosting activity, so any fragment there that asks a provider for
     * PostsRepository with the same owner shares this instance.
     */
    private val followModel: PostsRepository by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PostsRepository::class.java)
    }

    override fun getViewModelClass(): Class<VideoListLoader> {
        return VideoListLoader::class.java
    }

    override fun createParams(): HttpParams {
        val params = HttpParams()
        // The url entry is added only when arguments exist; the loader posts to its own fixed url
        // either way.
        if (arguments != null) {
            params.put("url", "/log/postsVideoList")
        }
        return params
    }

    override fun createAdapter(): PostsAdapter {
        return PostsAdapter()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position) as CommunityBean
        openPageWithExtraForResult("info", bean, PostsDetailsActivity::class.java, detailRequestCode)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position) as CommunityBean
        when (view.id) {
            com.hj.chen.lao0713.R.id.avatarView -> {
                openPageWithExtra("userCode", bean.userInfo.code, UpHomeActivity::class.java)
            }
            com.hj.chen.lao0713.R.id.followView -> {
                followModel.follow(userCode = bean.userCode)
                // The row flips at once without waiting for the follow request: 0 becomes 1 and
                // any other value becomes 0, then only that row is redrawn.
                bean.isRelation = if (bean.isRelation == 0) 1 else 0
                this.adapter.notifyItemChanged(position)
            }
            R.id.topicView -> {
                openPageWithExtra("info", bean.postsTypeInfo, TopicDetailsActivity::class.java)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Carry the like/collect/follow state from the detail page back into the list
            val info = data.getSerializableExtra("info") as CommunityBean
            // Every row is scanned, not only the tapped one, because one author can appear on
            // several rows and the follow state belongs to the author.
            for (i in 0 until this.adapter.data.size) {
                val bean = this.adapter.getItem(i) as CommunityBean
                // Like and collect belong to a single post, so they are matched by post id.
                if (bean.id == info.id) {
                    bean.isLike = info.isLike
                    bean.isCollect = info.isCollect
                }
                if (bean.userCode == info.userCode) {
                    bean.isRelation = info.isRelation
                }
            }
            // All rows are redrawn because any number of them may have changed.
            this.adapter.notifyItemRangeChanged(0, this.adapter.data.size)
        }
    }

    class VideoListLoader : ListViewModel<CommunityBean>() {
        /**
         * Each load posts the given params to the fixed endpoint; a non-ok result leaves items
         * unchanged.
         */
        override fun loadData(params: HttpParams) {
            val url = "/log/postsVideoList"
            OkGo.post<String>(ApiClient.buildApiUrl(url))
                .params(params)
                .execute(object : CacheLoadingCallback() {
                    override fun onSuccess(result: Result) {
                        if (result.isOk) {
                            val type: Type = BuyPostsListType().type
                            if (String::class.java.isInstance(type)) {
                                val boughtPosts = result.data as MutableList<BuyPostsBean>
                                val postsData = ArrayList<CommunityBean>()
                                for (item in boughtPosts) {
                                    postsData.add(item.postsInfo)
                                }
                                items.setValue(postsData)
                            } else {
                                val data = Gson().fromJson<List<BuyPostsBean>>(result.data, type)
                                val postsData = ArrayList<CommunityBean>()
                                // Each wrapper is reduced to its postsInfo, so rows keep the
                                // response order.
                                for (item in data) {
                                    postsData.add(item.postsInfo)
                                }
                                items.setValue(postsData)
                            }
                        }
                    }
                })
        }

        /**
         * A subclass is used so that the List<BuyPostsBean> argument survives type erasure and
         * Gson gets the full list type to build typed elements.
         */
        internal class BuyPostsListType : TypeToken<List<BuyPostsBean>>()
    }

    companion object {
        fun newInstance(): VideoListFragment {
            return VideoListFragment()
        }
    }
}
