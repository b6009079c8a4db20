/*
 * Feeds a ViewPager2 from a prebuilt list of fragments, given either a parent Fragment or a
 * FragmentActivity as host; createFragment hands back the stored instance at each position instead
 * of making a new one.
 */
package com.priveria.weipa.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2（适配 FragmentStateAdapter）
 */
class FragmentListStateAdapter : FragmentStateAdapter {

    private var fragments: ArrayList<Fragment>? = null

    /**
     * @param fr Fragment：使用 getChildFragmentManager 和 getLifecycle
     * @param frag Fragment 集合
     */
    constructor(fr: Fragment, frag : ArrayList<Fragment>) : super(fr) {
        fragments = frag
        // The range notice is sent only for a non-empty list; for three fragments it covers
        // positions 0 to 2.
        if (fragments != null && fragments!!.isNotEmpty())
            notifyItemRangeChanged(0, fragments!!.size)
    }

    constructor(fa: FragmentActivity, frag : ArrayList<Fragment>) : super(fa) {
        fragments = frag
        if (fragments != null && fragments!!.isNotEmpty())
            notifyItemRangeChanged(0, fragments!!.size)
    }

    override fun getItemCount(): Int = if (fragments == null || fragments!!.isEmpty()) 0 else fragments!!.size

    override fun createFragment(position: Int): Fragment = fragments!![position]
}
