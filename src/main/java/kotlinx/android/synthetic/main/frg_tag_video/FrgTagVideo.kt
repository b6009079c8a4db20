/*
 * Gives every Fragment lookups of recycler_view and refresh_layout in its view, found on every
 * read and throwing when unavailable.
 */
package kotlinx.android.synthetic.main.frg_tag_video

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

val Fragment.refresh_layout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)!!
