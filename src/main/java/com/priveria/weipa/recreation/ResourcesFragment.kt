/*
 * Fetches resource types and shows them as fixed tabs. After the view is created, it requests the
 * types through ApiClient. On success it parses the result, puts a built-in tab first, appends the
 * parsed types and only then builds the pager, so the pager is never set up before the data
 * arrives. Each tab shows a WebsiteFragment through ResourceTabAdapter.
 */
package com.priveria.weipa.recreation

import com.priveria.weipa.utils.arrayListOf
import android.os.Bundle
import android.view.View
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.net.Result
import com.priveria.weipa.R
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseFragment
import com.priveria.weipa.model.ResourceType
import com.priveria.weipa.widget.BanSlideViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout

class ResourcesFragment : BaseFragment() {

    companion object {
        fun newInstance(): ResourcesFragment {
            val args = Bundle()
            val fragment = ResourcesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewRes(): Int = R.layout.frg_resources

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        loadResourceTypes()
    }

    var resourceTypes = arrayListOf<ResourceType>()
    private fun loadResourceTypes() {
        ApiClient.getInstance().getResourceTypes(object : CacheLoadingCallback() {
            override fun onSuccess(result: Result) {
                // The callback may arrive after the view is destroyed; returning here keeps the
                // requireView calls in setupPager from throwing.
                if (this@ResourcesFragment.view == null) return
                val parseArray = JsonUtils2.parseArray<ResourceType>(
                    result.data,
                    ResourceType::class.java
                )
                // This leading tab is added even when parsing yields null, so the pager always has
                // at least one page.
                val attentionTab = ResourceType()
                attentionTab.setTitle("全部")
                attentionTab.setId("")
                resourceTypes.add(attentionTab)
                if (parseArray != null) {
                    for (resource in parseArray) {
                        resourceTypes.add(resource)
                    }
                }
                setupPager()
            }
        })

    }

    private fun setupPager() {
        requireView().findViewById<BanSlideViewPager>(R.id.viewPager)?.adapter =
            ResourceTabAdapter(resourceTypes, childFragmentManager)
        // Using the tab count as the limit keeps every page alive; for example, 3 parsed types
        // give 4 tabs and a limit of 4.
        requireView().findViewById<BanSlideViewPager>(R.id.viewPager).setOffscreenPageLimit(resourceTypes.size)
        // With swiping off, pages change only through the tab layout.
        requireView().findViewById<BanSlideViewPager>(R.id.viewPager).setScrollEnable(false)
        requireView().findViewById<SmartTabLayout>(R.id.tabLayout)?.setViewPager(requireView().findViewById<BanSlideViewPager>(R.id.viewPager))
    }

}
