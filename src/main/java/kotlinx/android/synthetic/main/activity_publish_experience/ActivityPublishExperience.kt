/*
 * Gives any Activity read-only properties, one for each view of a publish screen, among them an
 * image picker, a title bar, several text fields and a publish button. Each property runs
 * findViewById again on every read and applies !!, so nothing is cached. Reading one before the
 * layout is set, or on an activity whose layout lacks that id, throws NullPointerException instead
 * of returning null.
 */
package kotlinx.android.synthetic.main.activity_publish_experience

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.ui.feedback.widget.FeedbackImagePickView

val Activity.etJinLiDes: EditText
    get() = findViewById<EditText>(R.id.etJinLiDes)!!

val Activity.ivFloorAvatar: ImageView
    get() = findViewById<ImageView>(R.id.ivFloorAvatar)!!

val Activity.pickView: FeedbackImagePickView
    get() = findViewById<FeedbackImagePickView>(R.id.pickView)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvAmount: TextView
    get() = findViewById<TextView>(R.id.tvAmount)!!

val Activity.tvPlace: TextView
    get() = findViewById<TextView>(R.id.tvPlace)!!

val Activity.tvContent: TextView
    get() = findViewById<TextView>(R.id.tvContent)!!

val Activity.tvJinLin: TextView
    get() = findViewById<TextView>(R.id.tvJinLin)!!

val Activity.tvPublish: TextView
    get() = findViewById<TextView>(R.id.tvPublish)!!

val Activity.viewSpace: View
    get() = findViewById<View>(R.id.viewSpace)!!
