package com.priveria.weipa.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.HttpParams
import com.priveria.weipa.R
import com.priveria.weipa.adapter.PostsAdapter
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.PostsRepository

/**
 * One sorted page of community posts: a module's board, a topic's board, a search result or my
 * collected posts, chosen by the arguments of newInstance.
 */
class PostsListFragment : BaseListFragment<CommunityBean, PostsRepository>() {

    private var moduleId = 0

    override fun createAdapter(): PostsAdapter {
        return PostsAdapter()
    }

    override fun getViewModelClass(): Class<PostsRepository> {
        return PostsRepository::class.java
    }

    // Each sort page loads its own list, so it keeps its own repository rather than the activity's.
    override fun useActivityViewModel(): Boolean = false

    override fun createParams(): HttpParams {
        val params = HttpParams()
        val args = requireArguments()
        moduleId = args.getInt("moduleId")
        val keyWord = args.getString("keyWord")
        if (args.getInt("sort") > 0) {
            params.put("posts_type", args.getInt("sort"))
        }
        if (args.getInt("type", -1) != -1) {
            params.put("type", args.getInt("type", -1))
        }
        if (args.getInt("topic_id", -1) != -1) {
            params.put("posts_type_id", args.getInt("topic_id", -1))
        }
        if (!keyWord.isNullOrEmpty()) {
            params.put("url", "/posts/search")
            params.put("title", keyWord)
        } else if (args.getBoolean("isMyCollect")) {
            params.put("url", "/posts/myCollectList")
        } else {
            params.put("url", "/posts/list")
            params.put("module_id", moduleId)
        }
        return params
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position) as CommunityBean
        openPageWithExtraForResult("info", bean, PostsDetailsActivity::class.java, moduleId)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.getItem(position) as CommunityBean
        when (view.id) {
            R.id.topicView -> {
                // On a topic's own board the label leads nowhere new.
                if (!requireArguments().getBoolean("isTopicView")) {
                    val info = bean.postsTypeInfo
                    info.moduleId = moduleId
                    openPageWithExtra("info", info, TopicDetailsActivity::class.java)
                }
            }
            com.hj.chen.lao0713.R.id.avatarView -> {
                openPageWithExtra("userCode", bean.userInfo.code, UpHomeActivity::class.java)
            }
            com.hj.chen.lao0713.R.id.followView -> {
                (viewModel as PostsRepository).follow(userCode = bean.userCode)
                bean.isRelation = if (bean.isRelation == 0) 1 else 0
                updateItemState(bean)
            }
        }
    }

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
        if (resultCode == Activity.RESULT_OK && data != null) {
            updateItemState(data.getSerializableExtra("info") as CommunityBean)
        }
    }

    companion object factory {
        fun newInstance(
            moduleId: Int = 0,
            sort: Int = 0,
            type: Int = -1,
            topic_id: Int = -1,
            isTopicView: Boolean = false,
            keyWord: String? = null,
            isMyCollect: Boolean = false
        ): PostsListFragment {
            val fragment = PostsListFragment()
            val bundle = Bundle()
            bundle.putInt("moduleId", moduleId)
            bundle.putInt("sort", sort)
            bundle.putInt("type", type)
            bundle.putInt("topic_id", topic_id)
            bundle.putBoolean("isTopicView", isTopicView)
            bundle.putString("keyWord", keyWord)
            bundle.putBoolean("isMyCollect", isMyCollect)
            fragment.arguments = bundle
            return fragment
        }
    }
}
