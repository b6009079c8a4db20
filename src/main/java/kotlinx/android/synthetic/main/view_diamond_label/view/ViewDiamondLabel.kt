/*
 * Gives any View lookups of two descendants by id. The search goes from the receiver downward and
 * throws when either view is missing.
 */
package kotlinx.android.synthetic.main.view_diamond_label.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hj.chen.lao0713.R

val View.llDiamondContainer2: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llDiamondContainer2)!!

val View.tvCoinNum: TextView
    get() = findViewById<TextView>(R.id.tvCoinNum)!!
