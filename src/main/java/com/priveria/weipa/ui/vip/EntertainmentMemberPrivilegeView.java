/*
 * Shows VIP privilege entries as a two-column grid that never scrolls by itself, so it fits inside
 * an outer scrolling page. All three constructors end in the three-argument one, which stores the
 * context and runs init once to inflate the layout, build the grid and attach the adapter. Callers
 * then pass a list through setData, which only replaces the adapter's items.
 */
package com.priveria.weipa.ui.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.priveria.weipa.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.adapter.VipPrivilegeAdapter;
import com.priveria.weipa.widget.SpaceItemDecoration;

import java.util.List;

public class EntertainmentMemberPrivilegeView extends LinearLayout {
    private Context context;
    private RecyclerView recyclerView;
    private VipPrivilegeAdapter adapter;

    public EntertainmentMemberPrivilegeView(Context context) {
        this(context, null);
    }

    public EntertainmentMemberPrivilegeView(Context context,
                                            AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public EntertainmentMemberPrivilegeView(Context context,
                                            AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {

        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // which lets findViewById below find the RecyclerView.
        LayoutInflater.from(context)
                .inflate(R.layout.view_entertainment_member_privilege, this);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        // Two spans, so five entries lay out as three rows with one item in the last. Both scroll
        // checks return false, so the grid takes its full height and the surrounding page does the
        // scrolling.
        GridLayoutManager layout = new GridLayoutManager(context, 2) {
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
        // The spacing is 15dp converted to pixels for the current screen, for example 45 px at a
        // density of 3.0.
        SpaceItemDecoration spaceViewItemLine = new SpaceItemDecoration(SizeUtils.dp2px(15.0F));
        spaceViewItemLine.setIncludeEdge(true);
        spaceViewItemLine.setFirstLineTop(true);
        recyclerView.addItemDecoration(spaceViewItemLine);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new VipPrivilegeAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<VipListsModel.VipCardAuthorityBean> datas) {
        adapter.replaceAll(datas);
    }
}
