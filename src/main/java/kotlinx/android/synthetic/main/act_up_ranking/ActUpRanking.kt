/*
 * Activity extension properties for the ranking screen's views, each found again on every read; !!
 * throws when the id is absent.
 */
package kotlinx.android.synthetic.main.act_up_ranking

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.noober.background.view.BLEditText
import com.priveria.framework.widget.TitleView

val Activity.go_search: ImageView
    get() = findViewById<ImageView>(R.id.go_search)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.title_view: TitleView
    get() = findViewById<TitleView>(R.id.title_view)!!

/**
 * tv_search is typed as a BLEditText, so the layout's view must be one or a subclass of it.
 */
val Activity.tv_search: BLEditText
    get() = findViewById<BLEditText>(R.id.tv_search)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!
