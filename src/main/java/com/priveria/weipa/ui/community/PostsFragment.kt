/*
 * Shows a paged list of community posts whose endpoint and filters come entirely from the fragment
 * arguments written by newInstance. createParams turns those arguments into request parameters,
 * picks exactly one endpoint, and records moduleId for later clicks. Taps open post details for a
 * result, a topic page or an author's home page, and the follow button sends a follow request
 * through PostsRepository. Like, collect and follow changes, whether made here or returned from
 * the details screen, are copied by updateItemState into every matching row before the whole list
 * is redrawn.
 */
package com.priveria.weipa.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.HttpParams
import com.priveria.weipa.R
import com.priveria.weipa.adapter.PostsAdapter
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.PostsRepository

open class PostsFragment : BaseListFragment<CommunityBean, PostsRepository>() {

    /**
     * Filled from the arguments in createParams and stays 0 until that runs; it is passed on to
     * the details and topic screens.
     */
    protected var moduleId = 0

    override fun createAdapter(): PostsAdapter {
        return PostsAdapter()
    }

    override fun getViewModelClass(): Class<PostsRepository> {
        return PostsRepository::class.java
    }

    init {
        // Runs during construction, so the flag is already false before any lifecycle callback of
        // the base list fragment.
        readyToLoad = false
    }

    override fun initData() {
        super.initData()
        (binding.recyclerView.layoutManager as LinearLayoutManager).initialPrefetchItemCount = 4
    }

    override fun createParams(): HttpParams {
        val params = HttpParams()
        // Endpoint choice goes in this order: isDetails wins, then a non-empty keywords search,
        // then isCollect, then isRecord, then the module list. For example, newInstance(keywords =
        // "a", isCollect = true) gives the search endpoint with title "a".
        if (arguments != null) {
            moduleId = requireArguments().getInt("moduleId")
            val keywords = requireArguments().getString("keywords")
            // -1 marks an unset filter, and such filters are left out of the request. newInstance
            // writes -1 for omitted values, and the default covers bundles that lack the key.
            val type = requireArguments().getInt("type", -1)
            val postsType = requireArguments().getInt("posts_type", -1)
            val posts_type_id = requireArguments().getInt("posts_type_id", -1)
            if (posts_type_id != -1) {
                params.put("posts_type_id", posts_type_id)
            }
            if (type != -1) {
                params.put("type", type)
            }
            if (postsType != -1) {
                params.put("posts_type", postsType)
            }
            if (requireArguments().getBoolean("isDetails", false)) {
                // The endpoint path travels inside the params under "url" rather than as a
                // separate value.
                params.put("url", "/posts/postsTypeList")
            } else {
                if (keywords.isNullOrEmpty()) {
                    if (requireArguments().getBoolean("isCollect", false)) {
                        params.put("url", "/posts/myCollectList")
                    } else if (requireArguments().getBoolean("isRecord", false)) {
                        params.put("url", "/log/postsVideoList")
                    } else {
                        params.put("url", "/posts/list")
                        params.put("module_id", requireArguments().getInt("moduleId"))
                    }
                } else {
                    params.put("url", "/posts/search")
                    params.put("title", keywords)
                }
            }
        }
        return params
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = this.adapter.getItem(position) as CommunityBean
        openPageWithExtraForResult("info", bean, PostsDetailsActivity::class.java, moduleId)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = this.adapter.getItem(position) as CommunityBean
        when (view.id) {
            R.id.topicView -> {
                // On a topic's own board the label leads nowhere new.
                if (arguments?.getBoolean("isTopicView") != true) {
                    val info = bean.postsTypeInfo
                    // Writes the current module into the bean's own topic object before handing it
                    // to the topic screen.
                    info.moduleId = moduleId
                    openPageWithExtra("info", info, TopicDetailsActivity::class.java)
                }
            }
            com.hj.chen.lao0713.R.id.avatarView -> {
                openPageWithExtra("userCode", bean.userInfo.code, UpHomeActivity::class.java)
            }
            com.hj.chen.lao0713.R.id.followView -> {
                val repository = viewModel as PostsRepository
                repository.follow(userCode = bean.userCode)
                // Flipped locally as soon as the request is sent, without waiting for its reply: 0
                // becomes 1 and any other value becomes 0.
                bean.isRelation = if (bean.isRelation == 0) 1 else 0
                updateItemState(bean)
            }
        }
    }

    /**
     * Matches rows by post id for like and collect state and by author code for follow state.
     * Following an author in one row therefore updates every other row by that author, and the
     * whole range is then redrawn.
     */
    private fun updateItemState(info: CommunityBean) {
        for (i in 0 until adapter.data.size) {
            val itemData = adapter.getItem(i) as CommunityBean
            if (itemData.id == info.id) {
                itemData.isLike = info.isLike
                itemData.isCollect = info.isCollect
            }
            if (itemData.userCode == info.userCode) {
                itemData.isRelation = info.isRelation
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.data.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is applied; its "info" extra is the post sent
        // back from the details screen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val info = data.getSerializableExtra("info") as CommunityBean
            updateItemState(info)
        }
    }

    companion object Factory {
        /**
         * Every argument is written to the bundle even at its default, which lets createParams
         * recognise unset ints by their -1.
         */
        fun newInstance(
            moduleId: Int = 0,
            postsType: Int = -1,
            type: Int = -1,
            postsTypeId: Int = -1,
            isDetails: Boolean = false,
            keywords: String? = null,
            isCollect: Boolean = false,
            isRecord: Boolean = false
        ): PostsFragment {
            val fragment = PostsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("moduleId", moduleId)
            bundle.putInt("posts_type", postsType)
            bundle.putInt("posts_type_id", postsTypeId)
            bundle.putBoolean("isDetails", isDetails)
            bundle.putString("keywords", keywords)
            bundle.putBoolean("isCollect", isCollect)
            bundle.putBoolean("isRecord", isRecord)
            fragment.arguments = bundle
            return fragment
        }
    }

}
