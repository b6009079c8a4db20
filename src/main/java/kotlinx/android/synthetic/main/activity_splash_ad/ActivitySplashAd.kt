/*
 * Gives every Activity lookups of iv_ad and tv_skip_ad by id, and each read throws
 * NullPointerException when its view is absent.
 */
package kotlinx.android.synthetic.main.activity_splash_ad

import android.app.Activity
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.weipa.widget.ResizableImageView

val Activity.iv_ad: ResizableImageView
    get() = findViewById<ResizableImageView>(R.id.iv_ad)!!

val Activity.tv_skip_ad: TextView
    get() = findViewById<TextView>(R.id.tv_skip_ad)!!
