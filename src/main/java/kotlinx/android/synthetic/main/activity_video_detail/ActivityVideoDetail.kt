/*
 * Gives every Activity five properties that look up views by id on every read. iv_back and
 * tv_line_name use snake-case ids while the others are camel-case, and each read throws if its id
 * is missing.
 */
package kotlinx.android.synthetic.main.activity_video_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.hj.chen.lao0713.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

val Activity.backContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.backContainer)!!

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(R.id.iv_back)!!

val Activity.personalHomePageTab: SmartTabLayout
    get() = findViewById<SmartTabLayout>(R.id.personalHomePageTab)!!

val Activity.tv_line_name: TextView
    get() = findViewById<TextView>(R.id.tv_line_name)!!

val Activity.viewpager: ViewPager
    get() = findViewById<ViewPager>(R.id.viewpager)!!
