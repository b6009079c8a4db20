/*
 * Abstract base for a paged, pull-to-refresh vertical list of long videos keyed by a target id.
 * init reads targetId from the arguments. onViewCreated then wires the refresh and load-more
 * listeners, builds the RecyclerView and its adapter, shows the loading state and asks the
 * subclass for the first page. Subclasses supply loadData, which should fetch the inherited
 * currentPage, and onItemClick, which receives every adapter click. createAdapter may replace the
 * default LongVideoAdapter.
 */
package com.priveria.weipa.ui.mine.profile_home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hj.chen.lao0713.R;
import com.priveria.baseadapter.EmptyStateAdapter;
import com.priveria.baseadapter.RecyclerListAdapter;
import com.priveria.framework.widget.XRefreshLayout;
import com.priveria.weipa.base.BaseFragment;
import com.priveria.weipa.model.VideoInfo2;
import com.priveria.weipa.ui.mine.adapter.LongVideoAdapter;
import com.priveria.weipa.widget.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 描述：长视频列表
 */

public abstract class BaseLongVideoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public XRefreshLayout refreshLayout;


    /** 列表Adapter **/
    protected EmptyStateAdapter adapter;
    /**目标id*/
    protected String targetId;

    @Override
    public void init() {
        super.init();
        if (getArguments() != null) {
            // Stays null when there are no arguments or no targetId entry.
            targetId = getArguments().getString("targetId");
        }
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // The adapter is created before the first loadData call, so the subclass can fill it from
        // that call.
        initRefreshListeners();
        initRecyclerView();
        showLoading();
        loadData();
    }

    @Override
    public int getViewRes() {
        return com.priveria.weipa.R.layout.fragment_only_recycleview;
    }

    public void showLoading() {
        setStatusLoading(refreshLayout);
    }

    /**
     * 初始化刷新、分页监听
     */
    protected void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1. Load-more increments first, so after
                // page 1 the next call asks for page 2.
                currentPage = 1;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                loadData();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView() {
        // When overridden, createAdapter is called twice and the second result is kept, so an
        // override should return an adapter without side effects.
        if (createAdapter() == null) {
            adapter = new LongVideoAdapter(getContext());
        } else {
            adapter = createAdapter();
        }
        adapter.setOnItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, int tag, int id) {
                onItemClick(position, tag, id);
            }
        });
        SpaceItemDecoration spaceItem = new SpaceItemDecoration(ConvertUtils.dp2px(10.0F));
        spaceItem.setIncludeHorizontalEdge(false);
        spaceItem.setIncludeVerticalEdge(false);
        // The 10 dp padding gives the outer margin, while the decoration's edge spacing is turned
        // off.
        recyclerView.setPadding(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F));
        recyclerView.setBackgroundColor(getResources().getColor(com.priveria.weipa.R.color.main_color));
        recyclerView.addItemDecoration(spaceItem);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    protected EmptyStateAdapter<VideoInfo2> createAdapter() {
        return null;
    }

    protected abstract void onItemClick(int position, int tag, int subTag);

    protected abstract void loadData();

    /**
     * 清空所有已回收的资源
     */
    public void clearRecycledViewPool(){
        // recyclerView is null before binding and after unbind, when there is nothing to clear.
        if (recyclerView == null){
            return;
        }
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();
        pool.clear();
    }
}
