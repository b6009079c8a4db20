/*
 * Gives every Activity properties that find these views by id on each read. None is cached, and a
 * read throws NullPointerException when the current content has no view with that id.
 */
package kotlinx.android.synthetic.main.activity_my_download

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout

val Activity.ivChooseState: ImageView
    get() = findViewById<ImageView>(R.id.ivChooseState)!!

val Activity.llAll: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llAll)!!

val Activity.llDelete: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llDelete)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvDelete: TextView
    get() = findViewById<TextView>(R.id.tvDelete)!!

/**
 * It is typed as a plain View, so callers can change visibility or background but need a cast for
 * anything more specific.
 */
val Activity.viewBottomBg: View
    get() = findViewById<View>(R.id.viewBottomBg)!!
