/*
 * Shows a full-screen startup ad between launch and the main screen. initView hides the bars, then
 * either opens gesture-password validation or starts the splash flow. When a StartupBean is
 * present, the flow loads its cover, fades in the ad panel and starts a five-second countdown
 * driven by handler message 1. At zero the skip button becomes an enabled enter button that opens
 * the main screen and finishes this activity, and tapping the ad opens the bean's link.
 */
package com.priveria.weipa.ui.splash

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.image.ImageLoader
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.model.AuthLoginDeviceModel
import com.priveria.weipa.ui.lock.ValidatePasswordActivity
import com.priveria.weipa.ui.main.MainActivity3
import com.priveria.weipa.utils.UrlNavigator
import com.priveria.weipa.utils.ViewUtils
import com.priveria.weipa.widget.ResizableImageView

import kotlinx.android.synthetic.main.activity_splash_ad.*

class SplashAdActivity :BaseActivity(){
    companion object{
        /**
         * The bean may be null, in which case the splash flow skips the ad and goes straight to
         * the main screen.
         */
        fun start(context: Context,startupBean: AuthLoginDeviceModel.StartupBean?){
            var starter = Intent(context,SplashAdActivity::class.java)
            starter.putExtra("startupBean",startupBean)
            context.startActivity(starter)
        }
    }

    // Read once, on first use, from the launch intent; a missing extra or one of another type
    // gives null.
    private val startupBean: AuthLoginDeviceModel.StartupBean? by lazy { intent.getSerializableExtra("startupBean") as? AuthLoginDeviceModel.StartupBean }
    private var coverUrl:String? = null

    private var secondsLeft = 5
    private var countdownActive = false
    // message 1 is one second of the skip countdown
    private val handler: Handler = Handler { msg ->
        if (msg.what == 1) {
            tickCountdown()
        }
        // Returning true marks the message as handled.
        true
    }




    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ScreenUtils.setFullScreen(this)
        BarUtils.setStatusBarVisibility(this,false)
        BarUtils.setNotificationBarVisibility(false)




        // The skip button stays disabled until the countdown reaches zero, so the ad cannot be
        // skipped early.
        tv_skip_ad.setEnabled(false)
        checkGesturePassword()


        ViewUtils.clickWithDebounce(tv_skip_ad){
            navigateToMain()
        }

        ViewUtils.clickWithDebounce(iv_ad){
            // Only a present bean has a link to open; the tag start_up is passed on to the
            // navigator.
            if (ObjectUtils.isNotEmpty(startupBean)) {
                val url = startupBean!!.link
                UrlNavigator.handleUrl(activity, url, true,true, "start_up")
            }
        }


    }



    private fun startSplashFlow() {
        // No bean means no ad, so the main screen opens at once.
        if (ObjectUtils.isEmpty(startupBean)) {
            navigateToMain()
        }else{
            coverUrl = startupBean?.cover
            showAdCover()
        }
    }

    private fun showAdCover() {
        // The download is tied to the application context rather than this activity, so the views
        // are touched afterwards only if the activity still exists.
        ImageLoader.with(activity.applicationContext)
            .load(coverUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    LogUtils.d("===当前广告缓存成功了")
                    if (!activity.isDestroyed) {
                        findViewById<ConstraintLayout>(R.id.cl_ad_panel).setVisibility(View.VISIBLE)
                        ImageLoader.with(activity)
                            .load(resource)
                            .into(findViewById<ResizableImageView>(R.id.iv_ad))
                    }

                }

            } )
        // Shows the starting count, 5, before the first tick is posted.
        updateSkipText()

        findViewById<ConstraintLayout>(R.id.cl_ad_panel).setAlpha(0f)
        findViewById<ConstraintLayout>(R.id.cl_ad_panel).animate()
            .setDuration(1000)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .start()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    private fun tickCountdown() {
        // Example: five ticks take the count from 5 down to 0; at 0 the text becomes 进入 and the
        // button is enabled, no further tick is posted, and nothing navigates on its own.
        secondsLeft--
        updateSkipText()
        if (secondsLeft <= 0) {
            tv_skip_ad.setText("进入")
            tv_skip_ad.setEnabled(true)
        } else {
            tv_skip_ad.setEnabled(false)
            handler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    private fun updateSkipText() {
        tv_skip_ad.setText(getString(R.string.skip_ad, secondsLeft))
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so tickCountdown cannot run against views of a destroyed
        // activity.
        handler.removeMessages(1)
    }

    override fun onPause() {
        super.onPause()
        if (countdownActive) {
            handler.removeMessages(1)
        }
    }

    override fun onResume() {
        super.onResume()
        if (BarUtils.isSupportNavBar()) {
            BarUtils.setNavBarVisibility(this,false)
        }
        if (countdownActive) {
            handler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    override fun getViewRes(): Int = R.layout.activity_splash_ad

    private fun navigateToMain() {
        MainActivity3.launch(activity)
        // Finishing takes the splash screen off the back stack, so Back from the main screen does
        // not return here.
        finish()
    }

    private fun checkGesturePassword() {
        val string = KeyValueStore.getInstance().getString("_gesture_password")
        // A non-empty stored gesture password means validation comes first, and the splash flow is
        // left to onActivityResult.
        if (!TextUtils.isEmpty(string)) {
            ValidatePasswordActivity.start(activity, 1)
        } else {
            startSplashFlow()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 42 continues the flow; the result code is not checked.
        if (requestCode == 42) {
            startSplashFlow()
        }
    }

}
