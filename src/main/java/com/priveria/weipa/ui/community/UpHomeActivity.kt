/*
 * Shows a user's home page. initData asks PostsRepository.loadUserPosts for the user named by the
 * "userCode" extra. Its callback fills the header, publishes the user code to a
 * CommunityViewModel, wires the two counter views as tabs and opens the posts tab. showTab
 * switches one container between a posts fragment and a videos fragment; each is added once under
 * its tag and afterwards only shown or hidden, with currentFragment carrying the visible one
 * between calls.
 */
package com.priveria.weipa.ui.community

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.priveria.weipa.R
import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.ActivityUphomeBinding
import com.priveria.weipa.expand.loadAvatar
import com.priveria.weipa.expand.setDrawables
import com.priveria.weipa.posts.CommunityViewModel
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.utils.IconManager

class UpHomeActivity: ToolbarActivity<ActivityUphomeBinding, PostsRepository>() {

    /**
     * Created on first use, scoped to this activity, so every lookup of CommunityViewModel against
     * this activity returns this one instance.
     */
    private val communityViewModel by lazy {
        ViewModelProvider(this@UpHomeActivity,ViewModelProvider.NewInstanceFactory())[CommunityViewModel::class.java]
    }

    override fun getViewModelClass(): Class<PostsRepository> =PostsRepository::class.java

    override fun getTitleText(): CharSequence? = null

    override fun initData() {
        viewModel.loadUserPosts(intent.getStringExtra("userCode")){
            binding.fansView.text = "${it.userBean.focus}粉丝"
            binding.countView.text = "帖子(${it.userBean.posts_count})"
            binding.videoCount.text = "视频(${it.userBean.video_count})"
            binding.nameView.text = it.userBean.getNick()
            binding.tvInfo.text = "　　个人简介: ${it.userBean.intro}"
            binding.avatarView.loadAvatar(it.userBean.getAvatar(),33)
            binding.nameView.setDrawables(
                rightRes = IconManager.instance.getVipIcon(it.userBean.rank_type),sizeDp = 60,heightDp = 16)
            // Only up_type 1 and 2 show a tag. Any other value hides both tags.
            binding.upTagView.isVisible = it.userBean.getUp_type() == 1
            binding.buzzTagView.isVisible = it.userBean.getUp_type() == 2

            // Set before showTab(0, ...) adds UserPostsFragment, which, unlike UserVideosFragment,
            // is built without the user code.
            communityViewModel.titleLiveData.setValue(it.userBean.getCode())
            val userCode = it.userBean.getCode()
            binding.countView.setOnClickListener { showTab(0,userCode) }
            binding.videoCount.setOnClickListener { showTab(1,userCode) }
            showTab(0,userCode)
        }

    }

    /**
     * Holds the fragment shown last, so the next showTab can hide it.
     */
    private var currentFragment: Fragment? = null
    private fun showTab(position:Int,userCode:String){
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        var fragment: Fragment?
        if (position == 0) {
            binding.countView.isSelected = true
            binding.videoCount.isSelected = false
            // The lookup by tag reuses a fragment already held by the FragmentManager, so it is
            // shown again instead of added a second time.
            fragment = fm.findFragmentByTag("UserPostsFragment")
            if (fragment == null) {
                fragment = UserPostsFragment()
                ft.add(R.id.container, fragment, "UserPostsFragment")
            } else {
                ft.show(fragment)
            }

        } else {
            binding.countView.isSelected = false
            binding.videoCount.isSelected = true
            fragment = fm.findFragmentByTag("UserVideosFragment")
            if (fragment == null) {
                // The user code passed on first creation is kept. Later calls find this fragment
                // by tag and reuse it, even if userCode differs.
                fragment = UserVideosFragment(userCode)
                ft.add(R.id.container, fragment, "UserVideosFragment")
            } else {
                ft.show(fragment)
            }
        }
        // The previous fragment is hidden only when it differs, so tapping the current tab keeps
        // it visible. Example: posts, then videos, hides posts and adds videos.
        currentFragment?.takeIf { it != fragment }?.let {
            ft.hide(it)
        }
        currentFragment =  fragment;
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, but that change may be lost on restore.
        ft.commitAllowingStateLoss()
    }

}
