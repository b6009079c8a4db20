/*
 * Paged list fragment. loadData() resets to page 1 and onLoadMore() moves to the next page, both
 * writing into one shared HttpParams before calling viewModel.loadData. The items observer uses
 * currentPage to decide whether to replace or append, and closes the refresh and load-more states.
 * An empty first page switches to a plain LinearLayoutManager with an empty view. Subclasses
 * supply the adapter and may override the layout manager, padding, spacing and base params.
 */
package com.priveria.weipa.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.model.HttpParams
import com.priveria.weipa.R
import com.priveria.weipa.binding.LayoutDataListBinding
import com.priveria.weipa.expand.dpToPx
import com.priveria.weipa.posts.ListViewModel
import com.priveria.weipa.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseListFragment<T, VM : ListViewModel<T>> : 
    BaseVmFragment<LayoutDataListBinding, VM>(), OnRefreshLoadMoreListener, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * 是否需要在 onResume 时重新加载数据, 默认 false
     */
    protected var needReload = false

    /**
     * Set in initData; if the items observer gets a non-empty list before that, reading it throws,
     * so initData must run first.
     */
    private lateinit var currentLayoutManager: RecyclerView.LayoutManager

    /**
     * adapter 懒加载, 首次使用时创建并设置点击监听
     */
    protected val adapter by lazy {
        // Listeners are attached once, when the adapter is first read.
        createAdapter().apply {
            setOnItemClickListener(this@BaseListFragment)
            setOnItemChildClickListener(this@BaseListFragment)
        }
    }
    /**
     * 用于配置空页面的列表
     */
    private val layoutManager  by lazy (mode = LazyThreadSafetyMode.NONE ){
        // Used only while the first page is empty, so the empty view is laid out linearly whatever
        // manager the subclass supplies.
        LinearLayoutManager(context)
    }
    open var currentPage = 1
    open var pageSize = 20
    /**
     * Created once and reused for every request, so keys added by createParams stay and "page" is
     * overwritten on each call.
     */
    open val params: HttpParams by lazy (mode = LazyThreadSafetyMode.NONE ){
        createParams()
    }

    /**
     * 创建 HttpParams, 用于请求数据的 param
     */
    open fun createParams(): HttpParams = HttpParams()

    /**
     * 获取列表项间距，子类可覆盖
     */
    open fun getItemSpacing(): Int = 15

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutDataListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        binding.recyclerView.apply {
            adapter = this@BaseListFragment.adapter
            currentLayoutManager = createLayoutManager()
            layoutManager = currentLayoutManager
            val padding = getPadding()
            setPadding(padding[0].dpToPx(), padding[1].dpToPx(), padding[2].dpToPx(), padding[3].dpToPx())
            // The spacing is passed as returned, without the dpToPx conversion applied to the
            // padding.
            addItemDecoration(SpacingItemDecoration(getItemSpacing()))
            // 关闭默认动画
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 子类需要实现: 创建列表项适配器
     */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, *>

    override fun initListener() {
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                // An empty later page keeps the loaded items and only marks the end; for example,
                // an empty page 3 leaves pages 1–2 on screen.
                if (currentPage == 1) {
                    // 首页，切回带空页面的默认布局管理器
                    if (binding.recyclerView.layoutManager != layoutManager) {
                        binding.recyclerView.layoutManager = layoutManager
                    }

                    // Clearing the list first lets the empty view show.
                    adapter.setList(null)
                    adapter.setEmptyView(R.layout.view_data_empty)
                    binding.refreshLayout.finishRefresh()
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // 如果使用的是默认空布局，切回业务方配置的 layoutManager
                if (binding.recyclerView.layoutManager != currentLayoutManager) {
                    binding.recyclerView.layoutManager = currentLayoutManager
                }

                // Page 1 replaces the list, so a refresh drops older pages; any later page is
                // appended.
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setList(items)
                } else {
                    adapter.addData(items)
                }

                //是否有更多数据
                if (items.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    override fun loadData() {
        // The observer reads currentPage when the result arrives, so it is reset before the
        // request for page 1 to replace the list.
        currentPage = 1
        params.put("page", currentPage)
        params.put("page_size", pageSize)
        viewModel.loadData(params)
    }

    /**
     * 列表的内边距，左、上、右、下 -> 单位：dp
     */
    open fun getPadding() = arrayOf(0, 0, 0, 0)

    /**
     * 创建 recyclerView 的 LayoutManager
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so the result is appended as a later page.
        currentPage++
        params.put("page", currentPage)
        viewModel.loadData(params)
    }

    /**
     * Empty by default; subclasses override to handle clicks.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun onResume() {
        super.onResume()
        // With needReload set, every resume refetches from page 1.
        if (needReload) {
            loadData()
        }
    }
}
