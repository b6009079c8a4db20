/*
 * Abstract base for a paged, pull-to-refresh two-column grid of short videos keyed by a target id.
 * init reads targetId from the arguments. onViewCreated sets the loading state, wires refresh and
 * load-more, builds the grid with its adapter and asks the subclass for the first page. Subclasses
 * implement loadData against the inherited currentPage and onItemClick for adapter clicks, and may
 * return their own adapter from createAdapter instead of ShortVideoAdapter. A matching
 * RefreshEvent received over EventBus also reloads from page 1.
 */
package com.priveria.weipa.ui.mine.profile_home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.base.BaseFragment;
import com.priveria.weipa.model.RefreshEvent;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.mine.adapter.ShortVideoAdapter;
import com.priveria.weipa.widget.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：短视频列表
 */

public abstract class BaseShortVideoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public XRefreshLayout refreshLayout;

    /** 列表Adapter **/
    protected EmptyStateAdapter adapter;

    /**
     * 目标id
     */
    protected String targetId;

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.fragment_only_recycleview;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void init() {
        super.init();
        if (getArguments() != null) {
            // targetId stays null without arguments or without that key.
            targetId = getArguments().getString("targetId");
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Unlike the long-video list, the loading state is set before the listeners and the
        // adapter are built.
        setStatusLoading(refreshLayout);
        initRefreshListeners();
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        // When overridden, createAdapter runs twice and the second result is used.
        if (createAdapter() == null) {
            adapter = new ShortVideoAdapter(getContext());
        } else {
            adapter = createAdapter();
        }
        adapter.setOnItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, int tag, int id) {
                onItemClick(position, tag, id);
            }
        });
        SpaceItemDecoration spaceItem = new SpaceItemDecoration(ConvertUtils.dp2px(9.0F));
        // Edges are included on the decoration here, and unlike the long-video list no padding is
        // set on the RecyclerView.
        spaceItem.setIncludeHorizontalEdge(true);
        spaceItem.setIncludeVerticalEdge(true);
        recyclerView.setBackgroundColor(getResources().getColor(com.priveria.weipa.R.color.main_color));
        recyclerView.addItemDecoration(spaceItem);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化刷新、分页监听
     */
    protected void initRefreshListeners() {
        refreshLayout.setBackgroundColor(getResources().getColor(com.priveria.weipa.R.color.main_color));
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh resets to page 1. Load-more increments before calling loadData, so
                // loadData always sees the page it should fetch.
                currentPage = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                currentPage++;
                loadData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    protected EmptyStateAdapter<VideoInfo2> createAdapter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.isCode(11)) {
            currentPage = 1;
            loadData();
        }
    }

    protected abstract void onItemClick(int position, int tag, int subTag);

    /**
     * 获取列表数据
     */
    protected abstract void loadData();


    /**
     * 清空所有已回收的资源
     */
    public void clearRecycledViewPool() {
        // There is nothing to clear while the view is not bound.
        if (recyclerView == null) {
            return;
        }
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.clear();
    }

}
