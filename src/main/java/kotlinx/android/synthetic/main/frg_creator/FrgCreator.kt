/*
 * Gives every Fragment five lookups in its view by id. Each read repeats the search, requireView
 * throws while no view exists, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.frg_creator

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.priveria.weipa.ui.mine.widget.CheckVideoTypeMenu
import com.priveria.framework.widget.ClearAbleEditText

val Fragment.checkVideoTypeMenu: CheckVideoTypeMenu
    get() = requireView().findViewById<CheckVideoTypeMenu>(R.id.checkVideoTypeMenu)!!

/**
 * It is typed as ClearAbleEditText, so the layout must declare that class under et_search_uphost.
 */
val Fragment.et_search_uphost: ClearAbleEditText
    get() = requireView().findViewById<ClearAbleEditText>(R.id.et_search_uphost)!!

val Fragment.iv_search: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_search)!!

val Fragment.recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

val Fragment.refresh_layout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refresh_layout)!!
