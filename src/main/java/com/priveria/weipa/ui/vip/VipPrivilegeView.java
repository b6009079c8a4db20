/*
 * Shows a titled four-column grid of VIP privilege entries that never scrolls by itself, for use
 * inside an outer scrolling page. Each constructor leads to the three-argument one, which saves
 * the context and runs init once. init inflates the layout, finds the list and the title, and
 * attaches the grid, spacing and adapter. setData replaces the grid's items, and setTitle shows or
 * hides the heading.
 */
package com.priveria.weipa.ui.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.priveria.weipa.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.adapter.VipPrivilegeAdapter;
import com.priveria.weipa.widget.SpaceItemDecoration;

import java.util.List;

public class VipPrivilegeView extends LinearLayout {
    private Context context;
    private RecyclerView recyclerView;

    private TextView titleView;
    private VipPrivilegeAdapter adapter;

    public VipPrivilegeView(Context context) {
        this(context, null);
    }

    public VipPrivilegeView(Context context,
                            AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VipPrivilegeView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        LayoutInflater.from(context)
                .inflate(R.layout.view_vip_privilege, this);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        titleView = findViewById(R.id.tvTitle11);
        // Four spans, so ten entries fill three rows of 4, 4 and 2. Returning false from both
        // scroll checks keeps the grid at full height, and the page around it does the scrolling.
        GridLayoutManager layout = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layout.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layout);
        SpaceItemDecoration spaceViewItemLine = new SpaceItemDecoration(SizeUtils.dp2px(15.0F));
        spaceViewItemLine.setIncludeEdge(true);
        spaceViewItemLine.setFirstLineTop(true);
        recyclerView.addItemDecoration(spaceViewItemLine);
        // With nested scrolling off, the grid takes no part in the parent's scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new VipPrivilegeAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<VipListsModel.VipCardAuthorityBean> datas) {
        adapter.replaceAll(datas);
    }

    public void setTitle(String title) {
        // An empty title hides the heading with GONE, which also frees its space. A null title
        // throws here, so callers should pass an empty string instead.
        if (title.isEmpty()) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }
}
