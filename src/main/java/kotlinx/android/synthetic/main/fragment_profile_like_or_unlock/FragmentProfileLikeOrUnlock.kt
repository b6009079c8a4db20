/*
 * Gives every Fragment seven lookups inside its view. Each read calls requireView and findViewById
 * again, so the result comes from the current view, and the read throws while no view exists.
 */
package kotlinx.android.synthetic.main.fragment_profile_like_or_unlock

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

val Fragment.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = requireView().findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

/**
 * It is typed as ConstraintLayout, so the layout must declare that class under clLabelContainer.
 */
val Fragment.clLabelContainer: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.clLabelContainer)!!

val Fragment.ivRightArrow: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ivRightArrow)!!

/**
 * labelRecyclerView and videoRecyclerView are distinct lists and need distinct ids in the layout.
 */
val Fragment.labelRecyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.labelRecyclerView)!!

val Fragment.refreshLayout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Fragment.tvMore: TextView
    get() = requireView().findViewById<TextView>(R.id.tvMore)!!

val Fragment.videoRecyclerView: VideoRecyclerView
    get() = requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView)!!
