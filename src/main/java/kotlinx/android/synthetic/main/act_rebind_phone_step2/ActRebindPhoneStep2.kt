/*
 * Fragment extension properties for the second rebind-phone step, found in the fragment's root
 * view on each read. requireView throws when the fragment has no view, so these work only between
 * onCreateView and onDestroyView.
 */
package kotlinx.android.synthetic.main.act_rebind_phone_step2

import android.widget.Button
import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R
import com.priveria.framework.widget.ClearAbleEditText
import com.priveria.framework.widget.TitleView
import com.priveria.weipa.widget.CountDownTextView

val Fragment.btn_confirm: Button
    get() = requireView().findViewById<Button>(R.id.btn_confirm)!!

val Fragment.et_phone: ClearAbleEditText
    get() = requireView().findViewById<ClearAbleEditText>(R.id.et_phone)!!

val Fragment.et_validate: ClearAbleEditText
    get() = requireView().findViewById<ClearAbleEditText>(R.id.et_validate)!!

val Fragment.mCountDownTextView: CountDownTextView
    get() = requireView().findViewById<CountDownTextView>(R.id.mCountDownTextView)!!

val Fragment.title_view: TitleView
    get() = requireView().findViewById<TitleView>(R.id.title_view)!!
