/*
 * Hosts the game list screen: start() launches this activity, getViewRes() supplies a layout with
 * a title bar and a container, and initView() titles the bar and adds a GameFragment into
 * fl_container. The fragment is tagged with its simple class name.
 */
package com.priveria.weipa.ui.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.R
import com.priveria.weipa.base.BaseActivity

class GameActivity : BaseActivity() {

    companion object GameStarter {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, GameActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getViewRes(): Int {
        return R.layout.framelayout_title
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titleView = findViewById<TitleView>(R.id.titleView)
        initTitle(titleView, "游戏")
        val fragment = GameFragment.GameListFragmentCompanion.newInstance()
        // commitAllowingStateLoss lets the add go through even if the activity state was already
        // saved, instead of throwing.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }
}
