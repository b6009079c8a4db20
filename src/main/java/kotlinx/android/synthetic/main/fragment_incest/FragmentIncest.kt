/*
 * Finds tv_search as a BLTextView in the Fragment's view on each read, and throws when it is
 * unavailable.
 */
package kotlinx.android.synthetic.main.fragment_incest

import androidx.fragment.app.Fragment
import com.hj.chen.lao0713.R
import com.noober.background.view.BLTextView

val Fragment.tv_search: BLTextView
    get() = requireView().findViewById<BLTextView>(R.id.tv_search)!!
