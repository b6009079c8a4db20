/*
 * Inflates view_pre_pay_recommend into itself and drives its RecyclerView through
 * PrePayRecommendAdapter2. setDatas keeps the list, makes sure one plan is selected, hands the
 * list to the adapter and reports the adapter's selection. Later taps come back from the adapter
 * through the same notifySelected, which looks the plan up in the kept list to find its position.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hj.chen.lao0713.R;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.ui.vip.adapter.PrePayRecommendAdapter2;
import com.priveria.weipa.widget.SpaceItemDecoration;

import java.util.List;

/**
 * A horizontal strip of VIP plans to pick one from. New plans start with the first one picked;
 * every pick (and that first one) goes to the listener with the plan's position.
 */
public class PrePayRecommendView extends RelativeLayout {

    public interface OnPlanSelectListener {
        void onSelected(VipListsModel model, int position);
    }

    private final PrePayRecommendAdapter2 adapter;
    /**
     * The list last passed to setDatas, kept by reference. Its plans are changed in place when the
     * first one is auto-selected, and notifySelected searches it for positions.
     */
    private List<VipListsModel> datas;
    private OnPlanSelectListener listener;

    public PrePayRecommendView(Context context) {
        this(context, null);
    }

    public PrePayRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrePayRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_pre_pay_recommend, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A 10dp gap goes between plans, but not before the first plan or after the last.
        SpaceItemDecoration space = new SpaceItemDecoration((int) (10 * getResources().getDisplayMetrics().density));
        space.setIncludeStart(false);
        space.setIncludeEnd(false);
        recyclerView.addItemDecoration(space);
        adapter = new PrePayRecommendAdapter2(context, false);
        // Taps in the adapter reach the listener through notifySelected, the same path that
        // setDatas uses.
        adapter.setListener(this::notifySelected);
        recyclerView.setAdapter(adapter);
    }

    public List<VipListsModel> getDatas() {
        return datas;
    }

    public void setDatas(List<VipListsModel> datas) {
        this.datas = datas;
        // A list that already has a selected plan keeps that selection. If the third plan is
        // selected, the list stays as it is; if no plan is selected, plan 0 becomes selected.
        if (datas != null && !datas.isEmpty() && !hasSelection(datas)) {
            datas.get(0).setSelected(true);
        }
        // The selection flag is set before replaceAll, so the adapter sees the chosen plan on its
        // first bind.
        adapter.replaceAll(datas);
        // The current selection is reported right away, so the listener learns the default plan
        // without waiting for a tap.
        notifySelected(adapter.getSelectedItem());
    }

    public void setListener(OnPlanSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true as soon as any plan is selected; an empty list gives false.
     */
    private static boolean hasSelection(List<VipListsModel> datas) {
        for (VipListsModel model : datas) {
            if (model.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private void notifySelected(VipListsModel model) {
        if (listener != null) {
            // The position comes from indexOf, which uses VipListsModel's equals. Picking the
            // third plan reports 2. A plan missing from the list, or a call made before any list
            // was set, reports -1.
            listener.onSelected(model, datas == null ? -1 : datas.indexOf(model));
        }
    }
}
