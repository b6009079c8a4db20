/*
 * Gives every Fragment lookups of recyclerView and refreshLayout in its view, repeated on each
 * read. requireView and the non-null assertion throw when either is unavailable.
 */
package kotlinx.android.synthetic.main.frg_website

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

val Fragment.refreshLayout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)!!
