/*
 * Gives every Fragment five lookups in its view by id, repeated on each read. Reading before the
 * view exists throws IllegalStateException, and a missing id throws NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_home_page

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hj.chen.lao0713.R
import com.noober.background.view.BLTextView
import com.ogaclejapan.smarttablayout.SmartTabLayout

val Fragment.ivLogo: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ivLogo)!!

/**
 * tabLayout is a SmartTabLayout here but a DslTabLayout in another package, so the import decides
 * which type callers get.
 */
val Fragment.tabLayout: SmartTabLayout
    get() = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)!!

val Fragment.tv_search: BLTextView
    get() = requireView().findViewById<BLTextView>(R.id.tv_search)!!

val Fragment.up_enter: ImageView
    get() = requireView().findViewById<ImageView>(R.id.up_enter)!!

val Fragment.viewpager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewpager)!!
