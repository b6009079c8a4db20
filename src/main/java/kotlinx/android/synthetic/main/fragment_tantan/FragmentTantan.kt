/*
 * Gives every Fragment lookups of a SmartTabLayout and a ViewPager in its view, found again on
 * each read and throwing when unavailable.
 */
package kotlinx.android.synthetic.main.fragment_tantan

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hj.chen.lao0713.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

val Fragment.tabLayout: SmartTabLayout
    get() = requireView().findViewById<SmartTabLayout>(R.id.tabLayout)!!

val Fragment.viewPager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.viewPager)!!
