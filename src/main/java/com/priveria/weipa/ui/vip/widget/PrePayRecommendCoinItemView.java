/*
 * Shows one coin package tile. update mirrors the package's selected flag on the container and
 * shows the price as a whole number, the intro, and the coin count followed by 金币. A tap on the
 * container is reported to one listener, which is left to change the selection.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.CoinPackage;

import java.math.BigDecimal;

public class PrePayRecommendCoinItemView extends BaseView<CoinPackage> {

    private LinearLayout container;
    OnItemClickListener listener;
    private TextView date;
    private TextView money;
    private TextView intro;

    public PrePayRecommendCoinItemView(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        container = findViewById(R.id.llVipContainer);
        date = findViewById(com.hj.chen.lao0713.R.id.tvDate);
        money = findViewById(com.hj.chen.lao0713.R.id.tvVipMoney);
        intro = findViewById(R.id.tvCoinIntro);
        container.setOnClickListener(this);
    }

    @Override
    protected void update() {
        container.setSelected(data.isSelected());

        // intValue drops the fraction, so a price of 6.99 shows as 6.
        BigDecimal bigDecimalAmount = new BigDecimal(data.getPrice());
        money.setText(bigDecimalAmount.intValue()+"");
        intro.setText(data.getIntro());
        // For example, 500 coins shows as 500金币.
        date.setText(data.getCoins() + "金币");
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_pre_pay_recommend_coin;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the container was given this click listener, so it is the one case handled.
            case R.id.llVipContainer:
                if (listener != null) {
                    listener.onItemClick(this, data);
                }
                break;
        }
    }

    /**
     * A later call replaces the listener, and null turns taps off.
     */
    public void setRecommendItemViewListener(OnItemClickListener recommendItemViewListener) {
        this.listener = recommendItemViewListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PrePayRecommendCoinItemView view, CoinPackage data);
    }

}
