/*
 * A titled screen that hosts WorkManagerBoxFragment in flContainer, and start launches it from any
 * Context.
 */
package com.priveria.weipa.ui.mediaLibrary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity

class WorkManagerActivity : BaseActivity() {
    override fun getViewRes(): Int = R.layout.activity_work_mananger

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView: TitleView = findViewById(R.id.titleView)
        initTitle(titleView, "作品管理")
        // The tabbed work lists live entirely in this fragment; the activity only supplies the
        // title bar.
        FragmentUtils.add(supportFragmentManager, WorkManagerBoxFragment.newInstance(), R.id.flContainer)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, WorkManagerActivity::class.java)
            context.startActivity(starter)
        }
    }
}
