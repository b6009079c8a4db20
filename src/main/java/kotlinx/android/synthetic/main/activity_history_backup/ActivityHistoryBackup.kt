/*
 * Gives every Activity eight properties found by id in its content on each read. The lookup is
 * repeated rather than cached, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_history_backup

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu

val Activity.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvChooseAll: TextView
    get() = findViewById<TextView>(R.id.tvChooseAll)!!

val Activity.tvDelete: TextView
    get() = findViewById<TextView>(R.id.tvDelete)!!

/**
 * viewLine1 and viewLine2 are typed as plain View, so only generic View methods apply without a
 * cast.
 */
val Activity.viewLine1: View
    get() = findViewById<View>(R.id.viewLine1)!!

val Activity.viewLine2: View
    get() = findViewById<View>(R.id.viewLine2)!!
