/*
 * Gives every Activity three view lookups by id, repeated on each read. The non-null assertion
 * turns a missing view into a NullPointerException where the property is read.
 */
package kotlinx.android.synthetic.main.activity_profile_like_label

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!
