/*
 * Activity extension properties for the search screen's views; each read repeats findViewById, and
 * !! throws if the id is absent.
 */
package kotlinx.android.synthetic.main.act_search

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.ClearAbleEditText
import com.youth.banner.Banner

/**
 * Banner's type arguments are star-projected, so callers need a cast before using its typed
 * adapter methods.
 */
val Activity.banner: Banner<*, *>
    get() = findViewById<Banner<*, *>>(R.id.banner)!!

val Activity.et_search: ClearAbleEditText
    get() = findViewById<ClearAbleEditText>(R.id.et_search)!!

val Activity.ivBack: FrameLayout
    get() = findViewById<FrameLayout>(R.id.ivBack)!!

val Activity.rv_history: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_history)!!

val Activity.rv_hot: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_hot)!!

val Activity.tvSearch: TextView
    get() = findViewById<TextView>(R.id.tvSearch)!!

val Activity.tv_delete_search: TextView
    get() = findViewById<TextView>(R.id.tv_delete_search)!!
