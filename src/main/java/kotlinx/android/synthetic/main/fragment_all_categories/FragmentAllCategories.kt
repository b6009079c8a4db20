/*
 * Gives every Fragment four lookups inside its view through requireView, so reads work only while
 * that view exists. Missing ids throw NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_all_categories

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.widget.TipView

val Fragment.refreshLayout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)!!

val Fragment.titleView: TitleView
    get() = requireView().findViewById<TitleView>(R.id.titleView)!!

/**
 * tvChoose is typed as TipView, so the layout must hold that class under this id.
 */
val Fragment.tvChoose: TipView
    get() = requireView().findViewById<TipView>(R.id.tvChoose)!!

val Fragment.recyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
