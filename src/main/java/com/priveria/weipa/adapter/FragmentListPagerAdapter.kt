/*
 * Serves a list of fragments to a ViewPager through FragmentPagerAdapter; setFragments swaps the
 * list and calls notifyDataSetChanged so the pager recounts its pages.
 */
package com.priveria.weipa.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter (fm: FragmentManager, fragments: List<Fragment>)
    : FragmentPagerAdapter(fm) {

    private var fragments:List<Fragment>? = fragments

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    /**
     * An empty list gives zero pages, so getItem is not asked for any position.
     */
    override fun getCount(): Int = if (fragments == null || fragments!!.isEmpty()) 0 else fragments!!.size

    override fun getItem(position: Int): Fragment =  fragments!![position]
}
