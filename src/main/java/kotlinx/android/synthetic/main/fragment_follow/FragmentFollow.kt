/*
 * Gives every Fragment seven view lookups, each made through requireView on every read. Nothing is
 * cached, so a read after the view is destroyed throws IllegalStateException instead of returning
 * an old view.
 */
package kotlinx.android.synthetic.main.fragment_follow

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

val Fragment.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = requireView().findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

val Fragment.follow_head: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.follow_head)!!

val Fragment.iv_more: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_more)!!

val Fragment.ll_error: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.ll_error)!!

val Fragment.refreshLayout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)!!

/**
 * rvFocusOn and videoRecyclerView are separate lists, each found by its own id.
 */
val Fragment.rvFocusOn: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rvFocusOn)!!

/**
 * The layout must declare a VideoRecyclerView under this id, or the read throws
 * ClassCastException.
 */
val Fragment.videoRecyclerView: VideoRecyclerView
    get() = requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView)!!
