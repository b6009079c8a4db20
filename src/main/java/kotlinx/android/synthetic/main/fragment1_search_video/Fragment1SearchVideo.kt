/*
 * Finds rv_history in the Fragment's view on each read, and throws before the view exists or when
 * the id is absent.
 */
package kotlinx.android.synthetic.main.fragment1_search_video

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hj.chen.lao0713.R

val Fragment.rv_history: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_history)!!
