/*
 * Gives every Fragment lookups of iv_head, refresh_layout and videoRecyclerView in its view. Each
 * read searches again and throws when the view or the id is missing.
 */
package kotlinx.android.synthetic.main.frg_hot_search

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.VideoRecyclerView

val Fragment.iv_head: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_head)!!

val Fragment.refresh_layout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)!!

val Fragment.videoRecyclerView: VideoRecyclerView
    get() = requireView().findViewById<VideoRecyclerView>(R.id.videoRecyclerView)!!
