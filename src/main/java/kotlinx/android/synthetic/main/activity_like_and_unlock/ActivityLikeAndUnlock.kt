/*
 * Gives every Activity lookups of a SmartTabLayout, a TitleView and a ViewPager by id. Each read
 * searches again and throws NullPointerException if the view is missing.
 */
package kotlinx.android.synthetic.main.activity_like_and_unlock

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.hj.chen.lao0713.R
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.priveria.framework.widget.TitleView

val Activity.pageTab: SmartTabLayout
    get() = findViewById<SmartTabLayout>(R.id.pageTab)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.viewpager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewpager)!!
