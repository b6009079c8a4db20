/*
 * Turns a list of ResourceType into pager pages: position i gets a WebsiteFragment for item i's id
 * and a tab titled with item i's title.
 */
package com.priveria.weipa.recreation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.model.ResourceType
import com.priveria.weipa.ui.focus_on.WebsiteFragment

class ResourceTabAdapter (var tabTitle: List<ResourceType>, fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return WebsiteFragment.newInstance(tabTitle[position].id)
    }

    override fun getCount(): Int {
        return tabTitle.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitle[position].title
    }
}
