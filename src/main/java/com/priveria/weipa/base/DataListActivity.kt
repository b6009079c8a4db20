/*
 * Generic paged list screen that inflates a RecyclerView inside a refresh layout and requests
 * pages from the view model through one shared HttpParams. initData wires the adapter, layout
 * manager, spacing and padding, then loads page 1. Refresh and load-more gestures call
 * loadFirstPage and onLoadMore, which move currentPage before each request. The observer in
 * initListener reads currentPage to decide whether a result replaces the list, is appended, or
 * shows the empty state. Subclasses supply the adapter and may override the layout manager,
 * spacing, padding, request params and reload behavior.
 */
package com.priveria.weipa.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.HttpParams
import com.priveria.weipa.R
import com.priveria.weipa.binding.LayoutDataListBinding
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.posts.ListViewModel
import com.priveria.weipa.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class DataListActivity<T, VM : ListViewModel<T>> : ToolbarActivity<LayoutDataListBinding, VM>(),
    com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
    com.chad.library.adapter.base.listener.OnItemClickListener,
    com.chad.library.adapter.base.listener.OnItemChildClickListener {

    open var currentPage = 1
    open var pageSize = 10

    /**
     * 设置控件之间的间隔
     */
    open val itemSpacing: Int
        get() = 15

    /**
     * The passed view is ignored; the list binding is inflated into rootLayout, which becomes the
     * content.
     */
    override fun setContentView(view: View?) {
        binding =
            LayoutDataListBinding.inflate(layoutInflater)
        rootLayout.addView(binding.root)
        super.setContentView(rootLayout)
    }

    protected abstract fun createAdapter(): BaseQuickAdapter<T, *>
    /**
     * Built on first access, with item and child clicks routed back to this activity, so
     * subclasses override onItemClick and onItemChildClick.
     */
    protected val adapter: BaseQuickAdapter<T, *> by lazy {
        createAdapter().apply {
            setOnItemClickListener(this@DataListActivity)
            setOnItemChildClickListener(this@DataListActivity)
        }
    }
    /**
     * Set in initData, and the observer reads it, so no list may be emitted before initData has
     * run.
     */
    private lateinit var currentLayoutManager: RecyclerView.LayoutManager
    /**
     * 是否开启下拉刷新功能
     * false : 不开启下拉刷新
     * true : 开启下拉刷新
     */
    open val isRefreshEnabled: Boolean
        get() = true

    /**
     * 是否在onResume时重新加载第一页，默认为false
     */
    open val isLoadOnResume: Boolean
        get() = false

    protected override fun initData() {
        binding.recyclerView.setAdapter(adapter)
        currentLayoutManager = createLayoutManager()
        binding.recyclerView.setLayoutManager(currentLayoutManager)

        //设置间隔
        val padding = padding
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(itemSpacing))
        // padding holds left, top, right and bottom values in dp, and each is converted to pixels
        // here.
        binding.recyclerView.setPadding(
            padding[0].dpToPx(),
            padding[1].dpToPx(),
            padding[2].dpToPx(),
            padding[3].dpToPx()
        )
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        loadFirstPage()
    }

    /**
     * 设置界面的padding
     */
    open val padding: Array<Int>
        get() = arrayOf(0, 0, 0, 0)

    /**
     * Kept apart from currentLayoutManager so the empty state can switch to a plain linear list
     * and switch back later.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(this)
    }

    protected override fun initListener() {
        viewModel.items.observe(this, { list ->
            val isEmpty = list.isNullOrEmpty()
            // A non-empty result first restores currentLayoutManager if the empty state had
            // swapped in linearLayoutManager.
            if (!isEmpty) {
                // 恢复到普通布局（支持多种布局）
                val currentManager = binding.recyclerView.getLayoutManager()

                // 只在需要时切换回普通布局
                if (currentManager != currentLayoutManager) {
                    binding.recyclerView.setLayoutManager(currentLayoutManager)
                }

                // Page 1 replaces the adapter contents and ends the refresh; later pages are
                // appended.
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // A short page ends paging: with pageSize 10, a third page of 4 items is appended
                // and load-more is marked as having no more data.
                if (list!!.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty first page clears the list and shows the empty view in a linear layout.
                // An empty later page keeps the existing rows and only stops load-more, and
                // currentPage stays at the page that came back empty.
                if (currentPage == 1) {
                    // 数据为空且是第一页时，切换为线性布局
                    val currentManager = binding.recyclerView.getLayoutManager()
                    if (currentManager != linearLayoutManager) {
                        binding.recyclerView.setLayoutManager(
                            linearLayoutManager
                        )
                    }

                    adapter.setList(null)
                    adapter.setEmptyView(R.layout.view_data_empty)
                    binding.refreshLayout.finishRefresh()
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

    }

    /**
     * Created once by createHttpParams and reused for every page request, so any parameters a
     * subclass adds stay on all later requests.
     */
    open val httpParams: HttpParams by lazy(LazyThreadSafetyMode.NONE) {
        createHttpParams()
    }

    /**
     * 创建数据请求参数
     */
    open fun createHttpParams(): HttpParams {
        return HttpParams()
    }

    open fun loadFirstPage() {
        // Resetting to 1 makes the observer replace the list rather than append to it; page_size
        // is set only here, and onLoadMore does not set it again.
        currentPage = 1
        httpParams.put("page", currentPage)
        httpParams.put("page_size", pageSize)
        viewModel.loadData(httpParams)
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        loadFirstPage()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The page advances before the request, so the list that comes back is appended.
        currentPage++
        httpParams.put("page", currentPage)
        viewModel.loadData(httpParams)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onResume() {
        super.onResume()
        // When enabled, each return to this screen reloads from page 1 and replaces the list.
        if (isLoadOnResume) {
            loadFirstPage()
        }
    }
}
