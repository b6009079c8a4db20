/*
 * Activity extension properties for the tag video screen's tab layout, title and pager; each read
 * repeats findViewById, and !! throws if the id is missing.
 */
package kotlinx.android.synthetic.main.act_tag_video

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

val Activity.tabLayout: DslTabLayout
    get() = findViewById<DslTabLayout>(R.id.tabLayout)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.viewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewPager)!!
