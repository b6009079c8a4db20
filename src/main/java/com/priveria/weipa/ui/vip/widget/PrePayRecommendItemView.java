/*
 * Binds a VipListsModel into item_view_pre_pay_recommend on every update. Each card owns one
 * CountDownTimer2 for its whole life. initView installs the single click handler, which reports
 * whatever data is bound when the tap happens. update rebinds all the texts and, when the plan
 * asks for it, sets up and starts that same timer, whose ticks write the time left into
 * txt_count_down.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hj.chen.lao0713.R;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.utils.TimeFormatter;
import com.priveria.weipa.utils.timer.CountDownListener;
import com.priveria.weipa.utils.timer.CountDownTimer2;

import java.math.BigDecimal;

/**
 * One VIP plan card: title, price, the struck-through original price, the mark badge (hidden
 * when empty) and, for a limited-time plan, the time left. A tap goes to the listener.
 */
public class PrePayRecommendItemView extends BaseView<VipListsModel> {

    /**
     * The receiver gets the card itself along with its plan, so it can tell which card was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(PrePayRecommendItemView view, VipListsModel data);
    }

    private OnItemClickListener listener;
    /**
     * One timer per card, reused on every bind: each update replaces its duration, interval and
     * listener and then starts it.
     */
    private final CountDownTimer2 countDownTimer = new CountDownTimer2();

    public PrePayRecommendItemView(Context context) {
        super(context);
    }

    @Override
    protected int getViewRes() {
        return R.layout.item_view_pre_pay_recommend;
    }

    @Override
    protected void initView() {
        // The handler reads data and listener at tap time, so after a rebind a tap reports the new
        // plan. With no listener set, a tap does nothing.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(this, data);
            }
        });
    }

    @Override
    protected void update() {
        // The picked plan is shown only through the selected state of llVipContainer.
        findViewById(R.id.llVipContainer).setSelected(data.isSelected());
        ((TextView) findViewById(R.id.tvTitle)).setText(data.title);
        ((TextView) findViewById(R.id.tvVipMoney)).setText(new BigDecimal(data.price).toPlainString());
        TextView tips = findViewById(R.id.tvTips);
        tips.setText(data.money);
        // setFlags replaces every paint flag, so anti-aliasing has to be set again together with
        // the strike-through; without it the original price would lose smoothing.
        tips.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        TextView label = findViewById(R.id.tvLabel);
        label.setText(data.mark);
        // A null or empty mark makes the badge GONE, so it takes up no space at all.
        label.setVisibility(TextUtils.isEmpty(data.mark) ? View.GONE : View.VISIBLE);

        final TextView countDown = findViewById(R.id.txt_count_down);
        // The timer line appears only when countdown_display equals 1. A missing countdown, or any
        // other value, hides it.
        if (data.countdown != null && data.countdown.getCountdown_display() == 1) {
            countDownTimer.setDuration(data.countdown.getCountdown_time());
            // Ticks arrive every 1000 ms, which matches the whole-second text.
            countDownTimer.setInterval(1000);
            countDownTimer.setListener(new CountDownListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The millis left are cut down to whole seconds before formatting, so 90500
                    // becomes 90.
                    countDown.setText("限时购买 " + TimeFormatter.formatTime(millisUntilFinished / 1000));
                    // Visibility is set on every tick, so the line appears once the timer first
                    // reports.
                    countDown.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // When the time runs out, the line is hidden again.
                    countDown.setVisibility(View.GONE);
                }
            });
            countDownTimer.start();
        } else {
            countDown.setVisibility(View.GONE);
        }
    }

    /**
     * This can be set before or after binding, because the click handler reads the field only when
     * a tap happens.
     */
    public void setRecommendItemViewListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
