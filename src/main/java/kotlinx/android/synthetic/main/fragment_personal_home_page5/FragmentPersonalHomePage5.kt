/*
 * Gives every Fragment fourteen properties that look up views by id in its view on every read.
 * requireView throws IllegalStateException outside the view's lifetime, so any callback that can
 * run after the view is destroyed must not read these. A missing id throws NullPointerException,
 * and a view of another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.fragment_personal_home_page5

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.TitleView

/**
 * findViewById also matches the view it starts from, so clRootContainer may be the fragment's root
 * view itself or any view below it.
 */
val Fragment.clRootContainer: CoordinatorLayout
    get() = requireView().findViewById<CoordinatorLayout>(R.id.clRootContainer)!!

/**
 * It is typed as CardView, so the layout must use that class under cvSendMessage.
 */
val Fragment.cvSendMessage: CardView
    get() = requireView().findViewById<CardView>(R.id.cvSendMessage)!!

val Fragment.ivCopy: ImageView
    get() = requireView().findViewById<ImageView>(R.id.ivCopy)!!

val Fragment.iv_user_avatar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.iv_user_avatar)!!

val Fragment.llDateError: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.llDateError)!!

val Fragment.titleView: TitleView
    get() = requireView().findViewById<TitleView>(R.id.titleView)!!

val Fragment.tvBack: TextView
    get() = requireView().findViewById<TextView>(R.id.tvBack)!!

val Fragment.tvDateError: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDateError)!!

val Fragment.tvDonYinID: TextView
    get() = requireView().findViewById<TextView>(R.id.tvDonYinID)!!

val Fragment.tvFansNum: TextView
    get() = requireView().findViewById<TextView>(R.id.tvFansNum)!!

val Fragment.tvFollow: TextView
    get() = requireView().findViewById<TextView>(R.id.tvFollow)!!

val Fragment.tvLikesNum: TextView
    get() = requireView().findViewById<TextView>(R.id.tvLikesNum)!!

val Fragment.tvSign: TextView
    get() = requireView().findViewById<TextView>(R.id.tvSign)!!

val Fragment.tvUploadAuth: TextView
    get() = requireView().findViewById<TextView>(R.id.tvUploadAuth)!!

val Fragment.tvVideoNum: TextView
    get() = requireView().findViewById<TextView>(R.id.tvVideoNum)!!
