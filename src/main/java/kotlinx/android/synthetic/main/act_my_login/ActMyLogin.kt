/*
 * Activity extension properties for the login screen's views, looked up again on each read; !!
 * throws when the id is missing from the current layout.
 */
package kotlinx.android.synthetic.main.act_my_login

import android.app.Activity
import android.widget.ImageView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.ClearAbleEditText
import com.noober.background.view.BLButton

/**
 * The library view types here must match the layout, since each lookup is cast to the declared
 * type.
 */
val Activity.change_login: BLButton
    get() = findViewById<BLButton>(R.id.change_login)!!

val Activity.et_account: ClearAbleEditText
    get() = findViewById<ClearAbleEditText>(R.id.et_account)!!

val Activity.et_pwd: ClearAbleEditText
    get() = findViewById<ClearAbleEditText>(R.id.et_pwd)!!

val Activity.iv_back: ImageView
    get() = findViewById<ImageView>(R.id.iv_back)!!

val Activity.iv_login: ImageView
    get() = findViewById<ImageView>(R.id.iv_login)!!

val Activity.iv_register: ImageView
    get() = findViewById<ImageView>(R.id.iv_register)!!
