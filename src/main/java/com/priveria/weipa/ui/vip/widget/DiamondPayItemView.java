/*
 * Shows one VIP package tile. update mirrors the model's selected flag onto the container and
 * writes the price as a whole number, the title and a struck-through amount. Clicks on the
 * container go to a listener set by the owner. onClick only reports the click, so the owner has to
 * change the selected flags and rebind.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.VipListsModel;

import java.math.BigDecimal;

public class DiamondPayItemView extends BaseView<VipListsModel> {

    private ConstraintLayout container;
    DiamondPayItemView.OnItemClickListener listener;
    private TextView date;
    private TextView tips;
    private TextView money;
    public DiamondPayItemView(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        container = findViewById(R.id.llVipContainer);
        date = findViewById(com.hj.chen.lao0713.R.id.tvTitle);
        tips = findViewById(com.hj.chen.lao0713.R.id.tvTips);
        money = findViewById(com.hj.chen.lao0713.R.id.tvVipMoney);
        container.setOnClickListener(this);
    }

    @Override
    protected void update() {
        container.setSelected(data.isSelected());
        // intValue truncates the fraction, so a price of 29.9 shows as 29.
        BigDecimal bigDecimalAmount = new BigDecimal(data.getPrice());//价格
        money.setText(bigDecimalAmount.intValue()+"");

        date.setText(data.getTitle());

        tips.setText(data.getMoney());
        // setFlags replaces every paint flag with strike-through alone, which clears
        // anti-aliasing; that is why the next line turns it back on.
        tips.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tips.getPaint().setAntiAlias(true);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_diamond_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llVipContainer:
            case R.id.tvVipIntro:
                if (listener != null) {
                    listener.onItemClick(this, data);
                }
                break;
        }
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null silences clicks.
     */
    public void setRecommendItemViewListener(DiamondPayItemView.OnItemClickListener recommendItemViewListener) {
        this.listener = recommendItemViewListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DiamondPayItemView view, VipListsModel data);
    }

}
