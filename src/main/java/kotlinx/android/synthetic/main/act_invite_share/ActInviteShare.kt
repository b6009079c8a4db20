/*
 * Activity extension properties for the invite share screen's views. Every read repeats the
 * findViewById lookup. !! throws a NullPointerException when the id is not in the current content
 * view, for example before setContentView.
 */
package kotlinx.android.synthetic.main.act_invite_share

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout

val Activity.iv_link1: ImageView
    get() = findViewById<ImageView>(R.id.iv_link1)!!

val Activity.iv_link2: ImageView
    get() = findViewById<ImageView>(R.id.iv_link2)!!

val Activity.iv_link3: ImageView
    get() = findViewById<ImageView>(R.id.iv_link3)!!

/**
 * recycler_view, titleView and tv_invited_count also exist in the act_share package; a file that
 * imports both must pick one or alias it.
 */
val Activity.recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_view)!!

val Activity.refresh_layout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refresh_layout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tv_invited_count: TextView
    get() = findViewById<TextView>(R.id.tv_invited_count)!!

val Activity.tv_link1: TextView
    get() = findViewById<TextView>(R.id.tv_link1)!!

val Activity.tv_link2: TextView
    get() = findViewById<TextView>(R.id.tv_link2)!!

val Activity.tv_link3: TextView
    get() = findViewById<TextView>(R.id.tv_link3)!!

val Activity.tv_share_title: TextView
    get() = findViewById<TextView>(R.id.tv_share_title)!!
