/*
 * Every read calls findViewById on the Activity and asserts non-null, so a missing view throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_history

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu

val Activity.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

/**
 * These are the camel-case ids recyclerView and refreshLayout, not the snake-case recycler_view
 * used elsewhere, so the layout has to declare these exact ids.
 */
val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!
