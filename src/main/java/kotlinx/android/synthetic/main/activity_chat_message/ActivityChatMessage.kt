/*
 * Activity extension properties for the chat message screen's views. Every read repeats
 * findViewById, and !! throws a NullPointerException when the id is not in the current layout.
 */
package kotlinx.android.synthetic.main.activity_chat_message

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView
import com.priveria.framework.widget.XRefreshLayout

val Activity.et_content: EditText
    get() = findViewById<EditText>(R.id.et_content)!!

val Activity.iv_photo: ImageView
    get() = findViewById<ImageView>(R.id.iv_photo)!!

/**
 * iv_send is read as a TextView, so the layout's view must be a TextView or a subclass such as a
 * Button.
 */
val Activity.iv_send: TextView
    get() = findViewById<TextView>(R.id.iv_send)!!

val Activity.recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recycler_view)!!

val Activity.refresh_layout: XRefreshLayout
    get() = findViewById<XRefreshLayout>(R.id.refresh_layout)!!

val Activity.title_view: TitleView
    get() = findViewById<TitleView>(R.id.title_view)!!
