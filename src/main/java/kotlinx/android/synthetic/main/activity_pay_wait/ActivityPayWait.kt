/*
 * Gives every Activity seven properties that look up views by id in its content. Each read repeats
 * the search, and a missing id throws NullPointerException instead of returning null.
 */
package kotlinx.android.synthetic.main.activity_pay_wait

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

val Activity.btnChargeHistory: Button
    get() = findViewById<Button>(R.id.btnChargeHistory)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

/**
 * Another package declares tvAmount on Activity too, so a file may import only one of them.
 */
val Activity.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)!!

val Activity.tvChargeContent: TextView
    get() = findViewById<TextView>(R.id.tvChargeContent)!!

val Activity.tvChargeType: TextView
    get() = findViewById<TextView>(R.id.tvChargeType)!!

val Activity.tvOrderSn: TextView
    get() = findViewById<TextView>(R.id.tvOrderSn)!!

val Activity.tvTradingTime: TextView
    get() = findViewById<TextView>(R.id.tvTradingTime)!!
