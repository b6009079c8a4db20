/*
 * Gives every Activity properties that find these views by id on each read, and throws
 * NullPointerException when the content lacks the id.
 */
package kotlinx.android.synthetic.main.activity_follow_uphost

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu

/**
 * The same property names exist in other packages with an Activity receiver, so each file can
 * import them from only one package.
 */
val Activity.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

val Activity.recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_view)!!

val Activity.refresh_layout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refresh_layout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!
