/*
 * Activity extension properties for the invite code screen's views; each read calls findViewById
 * again, and !! throws if the current layout lacks the id.
 */
package kotlinx.android.synthetic.main.act_invite_code

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

val Activity.btn_submit: ImageButton
    get() = findViewById<ImageButton>(R.id.btn_submit)!!

val Activity.et_invite_code: EditText
    get() = findViewById<EditText>(R.id.et_invite_code)!!

val Activity.title_view: TitleView
    get() = findViewById<TitleView>(R.id.title_view)!!
