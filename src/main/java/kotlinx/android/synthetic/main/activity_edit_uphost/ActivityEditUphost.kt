/*
 * Gives every Activity properties for these form views, found by id in its content on each read.
 * Reading any of them before setContentView, or while another layout is shown, throws
 * NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_edit_uphost

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

val Activity.btn_save: Button
    get() = findViewById<Button>(R.id.btn_save)!!

val Activity.et_intro: EditText
    get() = findViewById<EditText>(R.id.et_intro)!!

val Activity.et_nick: EditText
    get() = findViewById<EditText>(R.id.et_nick)!!

val Activity.iv_edit: ImageView
    get() = findViewById<ImageView>(R.id.iv_edit)!!

val Activity.iv_user_avatar: ImageView
    get() = findViewById<ImageView>(R.id.iv_user_avatar)!!

/**
 * It is typed as a plain View, so callers get only View methods such as setVisibility unless they
 * cast.
 */
val Activity.line: View
    get() = findViewById<View>(R.id.line)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvTextNum: TextView
    get() = findViewById<TextView>(R.id.tvTextNum)!!
