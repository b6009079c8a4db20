/*
 * Plays one community video and lets it go fullscreen. initData reads the CommunityBean passed as
 * the "info" extra, gives its video and cover to the player view, and starts playback shortly
 * after. OrientationUtils is created with auto-rotation disabled, so only the fullscreen button
 * turns the screen. The back-from-fullscreen listener and onBackPressed both go through
 * GSYVideoManager.backFromWindowFull, and the lifecycle overrides forward resume, pause and
 * destroy to the shared GSYVideoManager.
 */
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

    override fun getTitleText(): CharSequence? = null

    override fun initData() {
        // The cast throws if the extra is absent or is not a CommunityBean, so callers must put
        // the bean under "info".
        val videoBean = intent.getSerializableExtra("info") as CommunityBean

        orientationUtils = OrientationUtils(this,binding.playerView)
        // With the helper disabled, the device sensor does not rotate the screen; rotation comes
        // only from resolveByClick in the fullscreen handler.
        orientationUtils.setEnable(false)

        binding.playerView.fullscreenButton.clickDebounce {
            // Rotation is requested only when getIsLand() is not 1, so a tap made while already in
            // that state does not call resolveByClick again.
            if (orientationUtils.getIsLand() != 1) {
                orientationUtils.resolveByClick()
            }
            //用户点击了全屏按钮
            binding.playerView.startWindowFullscreen(this,false,true)
        }
        binding.playerView.setBackFromFullScreenListener {
            if (orientationUtils.getIsLand() == 1) {
                GSYVideoManager.backFromWindowFull(this)
                orientationUtils.backToProtVideo()
            }
        }

        val video = videoBean.video
        val cover = videoBean.cover
        binding.playerView.startPlay(video,cover)
        // Posted to the player view, so startPlayLogic runs 50 ms later on the main thread, after
        // initData has returned.
        binding.playerView.postDelayed({
            binding.playerView.startPlayLogic()
        },50)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back finishes the screen only when backFromWindowFull returns false; a true result
        // consumes the press.
        if(!GSYVideoManager.backFromWindowFull(this)){
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // GSYVideoManager.onResume here and GSYVideoManager.onPause in onPause form a pair, so
        // each resume is matched by a pause.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        // releaseAllVideos runs before super.onDestroy(), while the activity is still alive.
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
    }

}
