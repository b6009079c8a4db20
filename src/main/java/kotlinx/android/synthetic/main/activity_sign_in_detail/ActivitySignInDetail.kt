/*
 * Gives every Activity five properties that find views by id on each read, with no caching. A
 * missing id throws NullPointerException, and a view of another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_sign_in_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R

val Activity.ivBack: ImageView
    get() = findViewById<ImageView>(R.id.ivBack)!!

val Activity.llSignInRuleContainer: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llSignInRuleContainer)!!

val Activity.recyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerView)!!

val Activity.tvContinueSignNum: TextView
    get() = findViewById<TextView>(R.id.tvContinueSignNum)!!

val Activity.tvSignInReward: TextView
    get() = findViewById<TextView>(R.id.tvSignInReward)!!
