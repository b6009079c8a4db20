/*
 * Lists the posts of one user, loading only once CommunityViewModel's titleLiveData supplies a
 * user code. Each value it emits overwrites the code and endpoint in the shared params and starts
 * a fresh load. Tapping a post opens its details.
 */
package com.priveria.weipa.ui.community

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priveria.weipa.adapter.UserPostsAdapter
import com.priveria.weipa.base.BaseListFragment
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.CommunityViewModel

class UserPostsFragment : BaseListFragment<CommunityBean, CommunityViewModel>() {

    override fun createAdapter(): BaseQuickAdapter<CommunityBean, *> {
        return UserPostsAdapter()
    }

    override fun getViewModelClass(): Class<CommunityViewModel> {
        return CommunityViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        needReload = false
        val community = viewModel as CommunityViewModel
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again with the next view.
        community.titleLiveData.observe(viewLifecycleOwner) {
            params.put("code", it)
            params.put("url", "/posts/postsUserCodeList")
            loadData()
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val model = this.adapter.getItem(position) as CommunityBean
        openPageWithExtra("info", model, PostsDetailsActivity::class.java)
    }

}
