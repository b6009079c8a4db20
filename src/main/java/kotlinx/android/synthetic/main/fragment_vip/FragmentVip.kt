/*
 * Gives every Fragment four lookups in its view. viewTopBg and viewTopBg2 are plain Views, and
 * each read throws while the Fragment has no view or lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_vip

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hj.chen.lao0713.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

val Fragment.tabLayout: SmartTabLayout
    get() = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)!!

val Fragment.viewTopBg: View
    get() = requireView().findViewById<View>(R.id.viewTopBg)!!

val Fragment.viewTopBg2: View
    get() = requireView().findViewById<View>(R.id.viewTopBg2)!!

val Fragment.viewpager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewpager)!!
