/*
 * Hosts a RecyclerView of payment methods backed by PayTypeAdapter. Construction inflates the
 * layout and installs an adapter of type 1. setAdapter swaps in a new adapter and does not pass it
 * the items given earlier, so setData has to follow it. Selection lives in the adapter, and
 * getSelectedPayType queries it there.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.priveria.weipa.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.adapter.PayTypeAdapter;

import java.util.List;

public class PayTypeView extends RelativeLayout {

    private Context context;
    private RecyclerView recyclerView;
    private PayTypeAdapter adapter;
    private String balance = "";

    public PayTypeView(Context context) {
        this(context, null);
    }

    public PayTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_pay_type, this);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        setAdapter(1);
    }

    public void setAdapter(int type) {
        adapter = new PayTypeAdapter(type,context);
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<VipListsModel.PaymentBean> datas) {
        // The first entry is preselected so a choice exists before any tap. A null or empty list
        // skips this step and is still handed to the adapter.
        if (datas != null && datas.size() > 0) {
            datas.get(0).setSelected(true);
        }
        adapter.replaceAll(datas);
    }

    public void setBalance(String balance) {
        try {
            // The adapter is refreshed only when no balance is stored yet or the trimmed value
            // differs, e.g. "10 " after "10" does nothing. A null argument is stored when the
            // field is empty; otherwise it throws and the catch swallows it.
            if (TextUtils.isEmpty(this.balance) || !this.balance.trim().equals(balance.trim())) {
                this.balance = balance;
                adapter.notifyDataSetChanged();
            }
        }
        catch (Throwable e) {}
    }

    public VipListsModel.PaymentBean getSelectedPayType() {
        return adapter.getSelectedPayType();
    }

}
