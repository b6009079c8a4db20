package com.priveria.weipa.ui.mine.profile_home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.VideoInfo2

class PersonalHomePageActivity : BaseActivity() {

    /**
     * This is read only when no video was passed. A missing "userCode" extra reads as an empty
     * code, as a video without a user does.
     */
    private val userCode: String by lazy { intent.getStringExtra("userCode") ?: "" }
    private val videoInfo: VideoInfo2? by lazy { intent.getSerializableExtra("VideoInfo2")?.let { it as VideoInfo2 } }
    private var fragment: ProfileHomeFragment? = null

    override fun getViewRes(): Int {
        return R.layout.activity_personal_home_page
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTranslucentBar()
        showHomeFragment()
    }

    /**
     * A retry rebuilds the fragment from the same intent extras.
     */
    override fun onErrorClick(v: View) {
        super.onErrorClick(v)
        showHomeFragment()
    }

    private fun showHomeFragment() {
        // A passed video decides the user; its missing code falls back to an empty one
        val code = if (videoInfo != null) {
            videoInfo?.user?.code ?: ""
        } else {
            userCode
        }
        fragment = ProfileHomeFragment.newInstance(code)
        // Each call creates a new fragment for flPersonalHomePage, tagged with the fragment
        // class's simple name.
        supportFragmentManager.beginTransaction().replace(R.id.flPersonalHomePage, fragment!!, ProfileHomeFragment::class.simpleName).commitAllowingStateLoss()
    }

    companion object Launcher {
        fun startWithVideo(context: Context, videoInfo: VideoInfo2?) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
                    .apply {
                        putExtra("VideoInfo2", videoInfo)
                        // NEW_TASK lets a non-Activity context start this. CLEAR_TOP drops
                        // activities above an existing instance.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            context.startActivity(intent)
        }

        /**
         * A null code here shows the page for an empty code.
         */
        fun startWithUserCode(context: Context, userCode: String?) {
            val intent = Intent(context, PersonalHomePageActivity::class.java)
                    .apply {
                        putExtra("userCode", userCode)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
            context.startActivity(intent)
        }
    }

}
