/*
 * Activity extension properties for the share screen's views, looked up again on each read; !!
 * throws when the current layout lacks the id.
 */
package kotlinx.android.synthetic.main.act_share

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

val Activity.ivQRCode: ImageView
    get() = findViewById<ImageView>(R.id.ivQRCode)!!

val Activity.iv_copy_link: ImageView
    get() = findViewById<ImageView>(R.id.iv_copy_link)!!

val Activity.iv_save_img: ImageView
    get() = findViewById<ImageView>(R.id.iv_save_img)!!

val Activity.linearLayout4: LinearLayout
    get() = findViewById<LinearLayout>(R.id.linearLayout4)!!

/**
 * recycler_view, titleView and tv_invited_count share names with the act_invite_share properties;
 * only the imported package decides which one is used.
 */
val Activity.recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_view)!!

val Activity.titleView: TitleView
    get() = findViewById<TitleView>(R.id.titleView)!!

val Activity.tvQrInviteCode: TextView
    get() = findViewById<TextView>(R.id.tvQrInviteCode)!!

val Activity.tv_invited_count: TextView
    get() = findViewById<TextView>(R.id.tv_invited_count)!!
