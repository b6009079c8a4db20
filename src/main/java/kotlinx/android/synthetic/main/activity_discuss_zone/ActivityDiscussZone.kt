/*
 * Gives every Activity properties that look up its views by id. Nothing is cached, so every read
 * walks the view hierarchy, and a missing id ends in NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_discuss_zone

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.widget.TipView

val Activity.etContent: EditText
    get() = findViewById<EditText>(R.id.etContent)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.refreshLayout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refreshLayout)!!

/**
 * Other packages here declare titleView with the same receiver, so a file can import only one of
 * them without an ambiguity error.
 */
val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

/**
 * If the layout holds a view of another class under this id, the getter throws ClassCastException.
 */
val Activity.topView: TipView
    get() = findViewById<TipView>(R.id.topView)!!

val Activity.tvSender: TextView
    get() = findViewById<TextView>(R.id.tvSender)!!
