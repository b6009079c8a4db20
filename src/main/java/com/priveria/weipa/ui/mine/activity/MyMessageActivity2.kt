/*
 * Hosts MessageFragment in a plain container activity: initView uses a layout with an fl_container
 * frame and adds a new MessageFragment there, tagged with its class's simple name. start is the
 * entry point.
 */
package com.priveria.weipa.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity
import com.priveria.weipa.ui.message.MessageFragment

class MyMessageActivity2 : BaseActivity() {
    override fun getViewRes(): Int = R.layout.framelayout_content

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val fragment = MessageFragment.newInstance()
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, at the risk of the change being lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment, fragment.javaClass.simpleName).commitAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, MyMessageActivity2::class.java)
            context.startActivity(starter)
        }
    }
}
