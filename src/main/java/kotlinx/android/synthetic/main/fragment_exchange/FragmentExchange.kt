/*
 * Gives every Fragment nine properties that search its view by id on each read. requireView fails
 * with IllegalStateException while no view exists, and a missing id fails with
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_exchange

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.noober.background.view.BLTextView
import com.priveria.framework.widget.XRefreshLayout

/**
 * Another package declares iv_user_avatar with the same Fragment receiver, so a file that imports
 * both cannot use either without ambiguity.
 */
val Fragment.iv_user_avatar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_user_avatar)!!

val Fragment.iv_watch_limit: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_watch_limit)!!

val Fragment.refresh_layout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)!!

val Fragment.rv_task: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_task)!!

/**
 * It is typed as BLTextView, so the layout must declare that class under this id for the read to
 * succeed.
 */
val Fragment.tv_change_vip: BLTextView
    get() = requireView().findViewById<BLTextView>(R.id.tv_change_vip)!!

val Fragment.tv_coin: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_coin)!!

val Fragment.tv_invited_count: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_invited_count)!!

val Fragment.tv_role: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_role)!!

val Fragment.tv_watch_num: TextView
    get() = requireView().findViewById<TextView>(R.id.tv_watch_num)!!
