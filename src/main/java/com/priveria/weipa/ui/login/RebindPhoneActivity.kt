/*
 * Hosts a two-step flow for rebinding a phone number, with both step fragments in one container,
 * and tracks which step is shown. The phone number arrives as an Intent extra from start and is
 * passed to the first step, which calls showFragment(1) once its code is verified. currentIndex is
 * saved in onSaveInstanceState and read back in initView, so a recreated activity reopens on the
 * same step. Back from step two returns to step one instead of closing the activity.
 */
package com.priveria.weipa.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.FragmentUtils
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import kotlin.jvm.JvmStatic

/**
 * 修改手机号码
 */
class RebindPhoneActivity : BaseActivity() {

    // 当前显示的Fragment
    private var currentIndex = 0
    private val fragments = ArrayList<Fragment>()
    /**
     * The read is deferred, so the extra is taken from the Intent only when initView first needs
     * it.
     */
    private val phoneNumLazy = lazy {
        intent.getStringExtra("phoneNum")
    }

    private val phoneNum
        get() = phoneNumLazy.value

    companion object {
        /**
         * 开启当前Activity
         * @param context 上下文
         * @param phoneNum 手机号
         */
        @JvmStatic
        fun start(context: Context, phoneNum: String) {
            val starter = Intent(context, RebindPhoneActivity::class.java)
            starter.putExtra("phoneNum", phoneNum)
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int = R.layout.framelayout_content

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must run before FragmentUtils.add, so that the restored index decides which
        // fragment is shown.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("curIndex")
        }
        // The list order fixes the indices: 0 is the verification step and 1 is the new-number
        // step, matching the tag array and showFragment.
        fragments.add(RebindPhoneStep1Fragment.newInstance(phoneNum))
        fragments.add(RebindPhoneStep2Fragment.newInstance())
        FragmentUtils.add(
            supportFragmentManager, fragments, R.id.fl_container,
            arrayOf(
                RebindPhoneStep1Fragment::class.java.simpleName,
                RebindPhoneStep2Fragment::class.java.simpleName
            ), currentIndex
        )
    }

    fun showFragment(index: Int) {
        currentIndex = index
        FragmentUtils.showHide(index, fragments)
    }

    override fun onBackPressed() {
        //如果当前显示的是第二个Fragment，则显示第一个Fragment
        if (currentIndex == 1) {
            showFragment(0)
            return
        }
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("curIndex", currentIndex)
    }

    /**
     * Writes the same key as the one-argument overload, so the index is kept whichever overload
     * the system calls.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt("curIndex", currentIndex)
    }
}
