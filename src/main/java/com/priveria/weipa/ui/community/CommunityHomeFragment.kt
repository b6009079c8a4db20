/*
 * Shows one community module: an ad banner, a row of topics and five post-list pages under sort
 * tabs, all keyed by the moduleId argument that newInstance stores. initData builds the pages and
 * adapters. initListener asks PostsRepository for the module's data and feeds the banner and the
 * topic row through two callbacks. Tapping a topic opens its detail page for a result, and
 * onActivityResult writes the returned "state" back into the tapped row. The release button
 * refetches the user and caches it, then shows either the posting-type dialog, whose confirm opens
 * the posting page, or the recruit page.
 */
package com.priveria.weipa.ui.community

import com.priveria.weipa.utils.setupBanner
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.priveria.framework.utils.JsonUtils2
import com.priveria.framework.basedb.KeyValueStore
import com.priveria.framework.net.Result
import com.priveria.weipa.adapter.AdBannerAdapter
import com.priveria.weipa.adapter.FragmentListStateAdapter
import com.priveria.weipa.adapter.TopicSimpleAdapter
import com.priveria.weipa.api.ApiClient
import com.priveria.weipa.api.CacheLoadingCallback
import com.priveria.weipa.base.BaseVmFragment
import com.priveria.weipa.binding.CommunityModuleBinding
import com.priveria.weipa.expand.putArgument
import com.priveria.weipa.model.UserInfo2
import com.priveria.weipa.notice.ConfirmListener
import com.priveria.weipa.notice.PostingTypeDialog
import com.priveria.weipa.posts.PostsRepository
import com.priveria.weipa.ui.mine.activity.RecruitActivity
import com.priveria.weipa.widget.SpacingItemDecoration

class CommunityHomeFragment : BaseVmFragment<CommunityModuleBinding, PostsRepository>(), OnItemClickListener, ConfirmListener {
    /**
     * Index of the last tapped topic row, set by onItemClick and read by onActivityResult to pick
     * the row to update.
     */
    private var selectedPosition = 0
    /**
     * Read lazily on first use, so it relies on newInstance having stored the argument; a missing
     * key yields 0 from Bundle.getInt.
     */
    private val moduleId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getInt("moduleId")
    }

    private var postsTypeAdapter = TopicSimpleAdapter()
    private var adsAdapter = AdBannerAdapter()
    private val fragments = ArrayList<Fragment>()

    override fun getViewModelClass(): Class<PostsRepository> {
        return PostsRepository::class.java
    }

    override fun initData() {
        // The five pages share moduleId and differ in the second argument, 1 to 5; only the fifth
        // passes 2 instead of 0 as the third argument.
        fragments.add(PostsListFragment.newInstance(moduleId, 1, 0))
        fragments.add(PostsListFragment.newInstance(moduleId, 2, 0))
        fragments.add(PostsListFragment.newInstance(moduleId, 3, 0))
        fragments.add(PostsListFragment.newInstance(moduleId, 4, 0))
        fragments.add(PostsListFragment.newInstance(moduleId, 5, 2))

        binding.pager.adapter = FragmentListStateAdapter(this, fragments)
        // With five pages this is 4, so each page stays alive once created and switching tabs does
        // not rebuild it.
        binding.pager.offscreenPageLimit = fragments.size - 1
        ViewPager2Delegate.install(binding.pager, binding.sortTabs)

        postsTypeAdapter.setOnItemClickListener(this)
        binding.list.adapter = postsTypeAdapter
        binding.list.addItemDecoration(SpacingItemDecoration())
        binding.banner.setAdapter(adsAdapter)
        binding.releaseButton.setOnClickListener {
            // User info is fetched fresh on every click and cached under "user_info2" before
            // deciding; a non-ok result does nothing.
            ApiClient.getInstance().getUserInfo(object : CacheLoadingCallback() {
                override fun onSuccess(result: Result) {
                    if (result.isOk) {
                        val user: UserInfo2 = JsonUtils2.fromJson(result.data, UserInfo2::class.java)
                        KeyValueStore.getInstance().put("user_info2", user)
                        // Only an is_up equal to the string "1" may choose a posting type; any
                        // other value, including null, sends the user to the recruit page.
                        if(user.is_up == "1"){
                            noticeDialog.show()
                        }else{
                            RecruitActivity.launch(requireContext())
                        }
                    }
                }
            })
        }
    }

    override fun initListener() {
        // The first callback receives the banner items and the second the topic list; when the
        // banner list is empty the banner keeps its layout visibility and is not set up.
        viewModel.loadTopicList(moduleId,{
            if (it.isNotEmpty()){
                binding.banner.visibility = View.VISIBLE
                adsAdapter.setDatas(it)
                adsAdapter.notifyItemRangeChanged(0, it.size)
                setupBanner(requireContext(), binding.banner, it)
            }
        }, {
            postsTypeAdapter.setList(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        val info = postsTypeAdapter.getItem(position)
        // The topic is tagged with this module before it is sent, and moduleId also serves as the
        // request code.
        info.moduleId = moduleId
        openPageWithExtraForResult("info", info, TopicDetailsActivity::class.java, moduleId)
    }

    /**
     * Built on first use by the release button, with this fragment as its confirm listener so that
     * onTextInput receives the choice.
     */
    private val noticeDialog: PostingTypeDialog by lazy(LazyThreadSafetyMode.NONE) {
        val dialog = PostingTypeDialog(context)
        dialog.setOnConfirmListener(this)
        dialog
    }

    override fun onTextInput(any: Any) {
        // The chosen value goes through toString and toInt for the "type" extra; a non-numeric
        // value throws NumberFormatException.
        openPageWithExtra("type", any.toString().toInt(), PostingsActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A result without a "state" extra sets the row's isRelation to 0.
            val isRelation = data.getIntExtra("state", 0)
            postsTypeAdapter.getItem(selectedPosition).isRelation = isRelation
        }
    }

    companion object {
        fun newInstance(typeId: Int): CommunityHomeFragment {
            val fragment = CommunityHomeFragment()
            fragment.putArgument("moduleId", typeId)
            return fragment
        }
    }
}
