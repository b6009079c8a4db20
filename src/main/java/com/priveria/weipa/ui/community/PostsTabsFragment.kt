/*
 * Builds the community screen's top-level tabs. Once PostsRepository returns the module list, each
 * module gets a text tab and a CommunityHomeFragment page for its id. Both are added in the same
 * loop, so tab i and page i always match. The tab strip and pager are linked by ViewPager2Delegate
 * only after all pages exist. initData separately pads the root below the status bar and wires the
 * debounced search entry.
 */
package com.priveria.weipa.ui.community

import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import android.view.View
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.priveria.weipa.adapter.FragmentListStateAdapter
import com.priveria.weipa.base.BaseVmFragment
import com.priveria.weipa.binding.CommunityBinding
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.expand.dpToSpFloat
import com.priveria.weipa.model.PostsTabBean
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.ui.search.SearchAct
import com.priveria.weipa.utils.clickWithDebounce

class PostsTabsFragment : BaseVmFragment<CommunityBinding, PostsRepository>() {
    private val fragments = ArrayList<Fragment>()

    override fun getViewModelClass(): Class<PostsRepository> {
        return PostsRepository::class.java
    }

    override fun initData() {
        val size = 12.dpToPx()
        // The top adds the 12dp margin to XPopupUtils.getStatusBarHeight(), and the bottom gets no
        // padding.
        val topH = com.lxj.xpopup.util.XPopupUtils.getStatusBarHeight() + size
        binding.rootLayout.setPadding(size, topH, size, 0)

        binding.tvSearch.clickWithDebounce {
            SearchAct.launch(requireContext())
        }
    }

    override fun initListener() {
        // Tabs and pages are created only in this callback; until it runs the pager has no
        // adapter.
        viewModel.loadModuleList { modules: List<PostsTabBean> ->
            for (item in modules) {
                binding.tabLayout.addView(createTab(item.title))
                fragments.add(CommunityHomeFragment.newInstance(item.id))
            }
            binding.viewPager.adapter = FragmentListStateAdapter(this, fragments)
            // ViewPager2 rejects a limit of 0
            binding.viewPager.offscreenPageLimit = (modules.size - 1).coerceAtLeast(1)
            ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        }
    }

    private fun createTab(content: String): View {
        val textView = AppCompatTextView(requireContext())
        textView.text = content
        // The 18 passes through dpToSpFloat first because setTextSize(float) reads its argument as
        // sp.
        textView.setTextSize(18f.dpToSpFloat())
        textView.setGravity(Gravity.CENTER)
        return textView
    }

    companion object {
        fun newInstance(): PostsTabsFragment {
            return PostsTabsFragment()
        }
    }
}
