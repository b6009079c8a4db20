package com.priveria.weipa.ui.community

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.hj.chen.lao0713.R
import com.priveria.weipa.adapter.FragmentListStateAdapter
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.TopicDetailsBinding
import com.priveria.weipa.expand.formatCount
import com.priveria.weipa.expand.loadImage
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.utils.TextViewStateUtils

class TopicDetailsActivity:ToolbarActivity<TopicDetailsBinding, PostsRepository>() {

    /**
     * Read only on the main thread, so no lazy locking. The first access happens in
     * getToolbarTitle or initViews. A missing or wrong-typed "info" extra throws at that point.
     */
    private val topicInfo by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("info") as CommunityBean.PostsTypeInfoBean }

    override fun getViewModelClass(): Class<PostsRepository> = PostsRepository::class.java

    override fun getToolbarTitle(): CharSequence = topicInfo.title

    override fun initViews() {
        // There are five tabs, bound to sortTabLayout by index, so this order must match the tab
        // order. The sort values run 1 to 5. Only the last tab uses type 2; the others use type 0.
        val fragments = ArrayList<Fragment>()
        val posts_time = PostsListFragment.newInstance(topicInfo.moduleId,1, type = 0, topic_id = topicInfo.id,isTopicView = true)
        val posts_hot = PostsListFragment.newInstance(topicInfo.moduleId,2, type = 0, topic_id = topicInfo.id,isTopicView = true)
        val posts_apply = PostsListFragment.newInstance(topicInfo.moduleId,3, type = 0, topic_id = topicInfo.id,isTopicView = true)
        val posts_activity = PostsListFragment.newInstance(topicInfo.moduleId,4, type = 0, topic_id = topicInfo.id,isTopicView = true)
        val posts_essence = PostsListFragment.newInstance(topicInfo.moduleId,5, type =  2,topic_id = topicInfo.id,isTopicView = true)
        fragments.add(posts_time)
        fragments.add(posts_hot)
        fragments.add(posts_apply)
        fragments.add(posts_activity)
        fragments.add(posts_essence)
        ViewPager2Delegate.install(binding.viewPager,binding.sortTabLayout)
        binding.nameView.text = topicInfo.intro
        binding.coverView.loadImage(topicInfo.cover)
        binding.watchView.text = "${topicInfo.postsCount.formatCount()}个帖子\t ${topicInfo.totalLook.formatCount()}浏览"

        TextViewStateUtils.setFollowState(binding.followView, topicInfo.isRelation)
        binding.followView.setOnClickListener(this)

        binding.viewPager.adapter = FragmentListStateAdapter(this, fragments)
    }

    override fun onViewClick(v: View) = when(v.id){

        R.id.followView ->{
            // This is an optimistic toggle: the state flips and the button repaints before the
            // follow request is sent. A value of 0 becomes 1, and any other value becomes 0.
            topicInfo.isRelation = if (topicInfo.isRelation == 0) 1 else 0
            TextViewStateUtils.setFollowState(binding.followView, topicInfo.isRelation)
            viewModel.follow(topicInfo.id)
        }

        else -> Unit
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After saveAndFinish, control still falls through to super and returns its result.
        if (item.itemId == android.R.id.home) {
            // 返回时传递关注状态
            saveAndFinish()
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = saveAndFinish()

    private fun saveAndFinish(){
        val intent = Intent()
        // The caller receives the current isRelation under "state" with RESULT_OK, even if it
        // never changed.
        intent.putExtra("state", topicInfo.isRelation)
        setResult(RESULT_OK, intent)
        finish()
    }

}
