/*
 * Shows a horizontal row of coin packages together with a marquee message. The adapter reports a
 * user's pick through its own listener, and this view relays it to the OnCoinSelectListener.
 * setDatas also reports the adapter's current selection right after loading. Set the listener
 * before setDatas to receive that initial choice.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.priveria.weipa.R;
import com.priveria.weipa.model.CoinPackage;
import com.priveria.weipa.ui.vip.adapter.PrePayRecommendCoinAdapter;
import com.priveria.weipa.widget.MarqueeTextView;
import com.priveria.weipa.widget.SpaceItemDecoration;

import java.util.List;

public class PrePayRecommendCoinView extends RelativeLayout {

    private Context context;
    private RecyclerView recyclerView;
    private PrePayRecommendCoinAdapter adapter;
    private MarqueeTextView marquee;

    private List<CoinPackage> datas;
    OnCoinSelectListener listener;

    public PrePayRecommendCoinView(Context context) {
        this(context, null);
    }

    public PrePayRecommendCoinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrePayRecommendCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.view_pre_pay_recommend, this);
        recyclerView = findViewById(com.hj.chen.lao0713.R.id.recycler_view);
        marquee = findViewById(R.id.tv_marquee);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Items are spaced 10.5 dp, converted to pixels for the device density, with start and end
        // spacing switched off.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(ConvertUtils.dp2px(10.5f));
        spaceItemDecoration.setIncludeStart(false);
        spaceItemDecoration.setIncludeEnd(false);
        recyclerView.addItemDecoration(spaceItemDecoration);

        adapter = new PrePayRecommendCoinAdapter(context);
        adapter.setListener(new PrePayRecommendCoinAdapter.OnCoinSelectedListener() {
            @Override
            public void onSelected(CoinPackage data) {
                // The listener field is read at tap time, so one set after init still receives
                // picks. With none set, the pick is dropped.
                if (listener != null) {
                    listener.onCoinSelected(data);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDatas(List<CoinPackage> datas) {
        this.datas = datas;
        adapter.replaceAll(datas);
        if (listener != null) {
            // The listener gets whatever the adapter reports as selected after the replace, so
            // callers learn an initial choice without a tap.
            listener.onCoinSelected(adapter.getSelectedCoin());
        }
    }

    public void setMarqueemsg(String marqueemsg) {
        // A null or empty message leaves the previous marquee text in place rather than clearing
        // it.
        if (!TextUtils.isEmpty(marqueemsg)) {
            marquee.setText(marqueemsg);
        }
    }

    public void setListener(OnCoinSelectListener listener) {
        this.listener = listener;
    }

    public interface OnCoinSelectListener {
        void onCoinSelected(CoinPackage data);
    }

}
