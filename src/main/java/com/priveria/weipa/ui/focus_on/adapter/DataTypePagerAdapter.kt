/*
 * Supplies one PrivatePhotosDetailFragment page per dataType entry, with each entry's images_type
 * as the tab title. The first page's fragment gets an empty string instead of its entry's type.
 */
package com.priveria.weipa.ui.focus_on.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.weipa.model.PhotosSearchTypeModel
import com.priveria.weipa.ui.focus_on.PrivatePhotosDetailFragment

class DataTypePagerAdapter(
    var dataType: List<PhotosSearchTypeModel>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            PrivatePhotosDetailFragment.newInstance("")
        } else {
            PrivatePhotosDetailFragment.newInstance(dataType[position].images_type)
        }
    }

    /**
     * Page count follows the list size, so an empty list shows no pages.
     */
    override fun getCount(): Int {
        return dataType.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dataType[position].images_type
    }
}
