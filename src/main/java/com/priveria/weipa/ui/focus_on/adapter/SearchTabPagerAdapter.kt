/*
 * Builds one HotSearchFragment tab per tag, titled with the tag's title. Only the first tab also
 * receives the hot-search list, serialized to a JSON string by JsonUtils2; every other tab gets
 * just its tag. Reassigning tagDatas or hotDatas changes only pages created afterwards, because
 * FragmentPagerAdapter keeps fragments it has already built and learns a new count only through
 * notifyDataSetChanged.
 */
package com.priveria.weipa.ui.focus_on.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.priveria.framework.utils.JsonUtils2 as JsonUtil
import com.priveria.weipa.model.SearchIndexModel
import com.priveria.weipa.ui.focus_on.HotSearchFragment

class SearchTabPagerAdapter(fragmentManager: FragmentManager, datas: List<SearchIndexModel.TagBean>, hotDatas: List<SearchIndexModel.HotBean>) : FragmentPagerAdapter(fragmentManager) {
    var tagDatas = datas
    var hotDatas = hotDatas
    override fun getCount(): Int {
        return tagDatas.size
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0){
            HotSearchFragment.newInstance(tagDatas[position],JsonUtil.toJSONString(hotDatas))
        }else{
            HotSearchFragment.newInstance(tagDatas[position])
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tagDatas[position].title
    }
}
