/*
 * Gives every Activity Button, TextView and TitleView lookups, each found again by id on every
 * read and throwing NullPointerException when absent.
 */
package kotlinx.android.synthetic.main.activity_order_success

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

/**
 * It is typed as Button, so a plain TextView under this id makes the read throw
 * ClassCastException.
 */
val Activity.btnOrderContinue: Button
    get() = findViewById<Button>(R.id.btnOrderContinue)!!

val Activity.btnOrderDateList: Button
    get() = findViewById<Button>(R.id.btnOrderDateList)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvInfo: TextView
    get() = findViewById<TextView>(R.id.tvInfo)!!

val Activity.tvOrderSuccess: TextView
    get() = findViewById<TextView>(R.id.tvOrderSuccess)!!

val Activity.tvTipTwo: TextView
    get() = findViewById<TextView>(R.id.tvTipTwo)!!
