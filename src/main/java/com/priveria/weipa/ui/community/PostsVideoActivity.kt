package com.priveria.weipa.ui.community

import com.priveria.weipa.base.ToolbarActivity
import com.priveria.weipa.binding.PostsVideoBinding
import com.priveria.weipa.model.CommunityBean
import com.priveria.weipa.posts.PlaceholderViewModel
import com.priveria.weipa.utils.clickDebounce
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class PostsVideoActivity:ToolbarActivity<PostsVideoBinding, PlaceholderViewModel>() {

    private lateinit var orientationUtils: OrientationUtils

    override fun getViewModelClass(): Class<PlaceholderViewModel> = PlaceholderViewModel::class.java

    override fun getToolbarTitle(): CharSequence? = null

    override fun initViews() {
        // A missing "info" extra, or one that is not a CommunityBean, throws here before any view
        // is set up.
        val videoBean = intent.getSerializableExtra("info") as CommunityBean

        orientationUtils = OrientationUtils(this,binding.playerView)
        orientationUtils.A(false)

        binding.playerView.fullscreenButton.clickDebounce {
            if (orientationUtils.n() != 1) {
                orientationUtils.w()
            }
            //用户点击了全屏按钮
            binding.playerView.z1(this,false,true)
        }
        binding.playerView.setBackFromFullScreenListener {
            if (orientationUtils.n() == 1) {
                GSYVideoManager.i0(this)
                orientationUtils.m()
            }
        }

        val video = videoBean.video
        val cover = videoBean.cover
        binding.playerView.startPlay(video,cover)
        // Runs 50 ms later from the player view's message queue, not directly after startPlay
        // inside initViews.
        binding.playerView.postDelayed({
            binding.playerView.f0()
        },50)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back finishes the screen only when i0 returns false; a true result consumes the press.
        if(!GSYVideoManager.i0(this)){
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // n0 here and m0 in onPause form a pair, so each resume is matched by a pause.
        GSYVideoManager.n0()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.m0()
    }

    override fun onDestroy() {
        // p0 runs before super.onDestroy(), while the activity is still alive.
        GSYVideoManager.p0()
        super.onDestroy()
    }

}
