/*
 * Shows payment methods in a four-column grid and remembers the chosen one for each group.
 * selectedPositions holds one selected index per group, and clickIndex says which group the
 * current list belongs to. setPosition must come before any tap or getSelectedPayType, since both
 * read selectedPositions.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priveria.weipa.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.adapter.PayTypeAdapter2;

import java.util.ArrayList;
import java.util.List;

public class PayTypeView1 extends LinearLayout {

    private Context context;
    private RecyclerView recyclerView;
    private PayTypeAdapter2 adapter;
    private List<Integer> selectedPositions;
    private int groupIndex = 0;

    private int clickIndex = 0;

    List<VipListsModel.PaymentBean> payTypes;

    public PayTypeView1(Context context) {
        this(context, null);
    }

    public PayTypeView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayTypeView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_pay_type, this);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);

        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        setmAdapter(1);

        // The lambda's adapter parameter shadows the field. If setmAdapter is called again, the
        // new adapter gets no click listener.
        adapter.setOnItemClickListener(( adapter, view, position) -> {
            onItemSelected(adapter, view, position);
        });
    }

    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // A tap moves the selected flag from the group's stored index to the tapped one, e.g. with
        // 0 stored, tapping 2 turns item 2 on and item 0 off, then stores 2. Tapping the item
        // already selected does nothing.
        if (position != selectedPositions.get(clickIndex)) {
            payTypes.get(position).setSelected(true);
            payTypes.get(selectedPositions.get(clickIndex)).setSelected(false);
            selectedPositions.set(clickIndex,position);
            adapter.notifyDataSetChanged();
        }
    }

    public void setmAdapter(int type) {
        adapter = new PayTypeAdapter2(type);
        recyclerView.setAdapter(adapter);
    }

    public void setPayTypes(List<VipListsModel.PaymentBean> datas, int outClick) {
        payTypes = datas;
        clickIndex = outClick;
        adapter.setList(datas);
    }

    public void setPosition(int size) {
        // Each group starts at index 0, e.g. size 3 gives [0, 0, 0]. The items' own flags are not
        // touched here.
        selectedPositions = new ArrayList<>(size);
        for (int i=0;i<size;i++) {
            selectedPositions.add(0);
        }
    }

    public VipListsModel.PaymentBean getSelectedPayType() {
        // An empty list gives null; a null list or an out-of-range clickIndex throws instead.
        if (payTypes.isEmpty()) {
            return null;
        }
        return payTypes.get(selectedPositions.get(clickIndex));
    }

}
