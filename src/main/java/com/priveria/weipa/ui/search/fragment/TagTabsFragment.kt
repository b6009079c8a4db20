/*
 * Builds four tag result tabs, each a TagPageFragment for the same tag id at positions 0 to 3, and
 * binds them to the ViewPager with tabTitles.
 */
package com.priveria.weipa.ui.search.fragment

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.priveria.weipa.R
import com.priveria.weipa.ui.focus_on.adapter.FocusPagerAdapter

class TagTabsFragment : BaseSearchTabFragment() {

    override fun setupPages() {
        val tagId = arguments?.getInt("tag_id")
        val fragments = listOf(
            TagPageFragment.newInstance(0, tagId),
            TagPageFragment.newInstance(1, tagId),
            TagPageFragment.newInstance(2, tagId),
            TagPageFragment.newInstance(3, tagId)
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = FocusPagerAdapter(childFragmentManager, fragments, tabTitles)
        // A limit of 4 keeps every tab alive, so switching tabs does not recreate a page or reload
        // its list.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
    }

    companion object {
        fun newInstance(tagId: Int): TagTabsFragment {
            val fragment = TagTabsFragment()
            val args = Bundle()
            args.putInt("tag_id", tagId)
            fragment.arguments = args
            return fragment
        }
    }

}
