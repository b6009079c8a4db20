/*
 * Gives every Fragment lookups of a Banner, a RadioGroup, four RadioButtons, two lists and a
 * refresh layout, all found by id in its view on each read and throwing when unavailable.
 */
package kotlinx.android.synthetic.main.fragment_recommend1

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.XRefreshLayout
import com.youth.banner.Banner

/**
 * Banner is generic, so the property uses star projections. Callers have to cast to concrete type
 * arguments before calling methods that take those types.
 */
val Fragment.banner: Banner<*, *>
    get() = requireView().findViewById<Banner<*, *>>(R.id.banner)!!

val Fragment.rgContainer: RadioGroup
    get() = requireView().findViewById<RadioGroup>(R.id.rgContainer)!!

val Fragment.rv_tag: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_tag)!!

val Fragment.rv_video: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_video)!!

/**
 * Each rbtn property searches from the fragment's root, not from rgContainer.
 */
val Fragment.rbtn0: RadioButton
    get() = requireView().findViewById<RadioButton>(R.id.rbtn0)!!

val Fragment.rbtn1: RadioButton
    get() = requireView().findViewById<RadioButton>(R.id.rbtn1)!!

val Fragment.rbtn2: RadioButton
    get() = requireView().findViewById<RadioButton>(R.id.rbtn2)!!

val Fragment.rbtn3: RadioButton
    get() = requireView().findViewById<RadioButton>(R.id.rbtn3)!!

val Fragment.refreshLayout: XRefreshLayout
    get() = requireView().findViewById<XRefreshLayout>(R.id.refreshLayout)!!
