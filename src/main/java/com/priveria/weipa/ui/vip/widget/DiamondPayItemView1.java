/*
 * Shows one VIP package tile with an optional countdown. update binds the price, title, remark
 * lines, intro and mark label, then starts a CountDownTimer from the model's CountDown. The timer
 * is cancelled on detach and rebuilt on attach, while countdownEnd keeps the same end point across
 * those restarts. Clicks on the tile or its intro text go to the single listener set by the owner.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.CountDown;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.utils.TimeFormatter;

import java.math.BigDecimal;

public class DiamondPayItemView1 extends BaseView<VipListsModel> {

    private ConstraintLayout container;
    DiamondPayItemView1.OnItemClickListener listener;
    private TextView title;
    private TextView tips;
    private TextView vipMoney;

    private TextView intro;
    private TextView label;

    private TextView timeDown;
    private CountDownTimer countDownTimer;
    private long countdownEnd;

    public DiamondPayItemView1(Context context) {
        super(context);
    }


    @Override
    protected void initView() {
        container = findViewById(R.id.llVipContainer);
        title = findViewById(com.hj.chen.lao0713.R.id.tvTitle);
        tips = findViewById(com.hj.chen.lao0713.R.id.tvTips);
        vipMoney = findViewById(com.hj.chen.lao0713.R.id.tvVipMoney);
        intro = findViewById(R.id.tvVipIntro);
        label = findViewById(com.hj.chen.lao0713.R.id.tvLabel);
        timeDown = findViewById(com.hj.chen.lao0713.R.id.tvTimeDown);
        container.setOnClickListener(this);
        intro.setOnClickListener(this);
    }

    @Override
    protected void update() {

        container.setSelected(data.isSelected());
        BigDecimal bigDecimalAmount = new BigDecimal(data.getPrice());//价格
        vipMoney.setText(bigDecimalAmount.intValue()+"");

        title.setText(data.getTitle());
        // Commas in the remark become line breaks, so "a,b" shows as two lines.
        intro.setText(data.getRemark().replace(",","\n"));

        tips.setText(data.getIntro());
        label.setText(data.getMark());
        // The label is hidden when the mark is empty, so no blank badge shows.
        label.setVisibility(data.getMark().isEmpty() ? View.GONE : View.VISIBLE);

        // A running timer is kept as it is, so rebinding this view to other data while attached
        // does not restart the countdown.
        startCountdown(data.getCountdown());
    }

    private void startCountdown(CountDown countDown) {
        // INVISIBLE rather than GONE keeps the countdown's space reserved in the layout.
        if (countDown == null) {
            timeDown.setVisibility(View.INVISIBLE);
            return;
        }
        timeDown.setVisibility(View.VISIBLE);
        LogUtils.d("countDown.setTime = " + countDown.getCountdown_time());
        // A negative time hides the countdown. Zero passes and gives a timer that finishes at once
        // and hides it.
        if (countDown.getCountdown_time() < 0) {
            timeDown.setVisibility(View.INVISIBLE);
            return;
        }
        if (countDownTimer == null) {
            // The value is used as milliseconds and ticks every 1000 ms. Each tick passes whole
            // seconds, so 90500 ms becomes 90. A timer started again after a detach runs to the
            // same end.
            if (countdownEnd == 0) countdownEnd = SystemClock.elapsedRealtime() + countDown.getCountdown_time();
            // The remaining time is recomputed from the saved end, e.g. an end 60000 ms ahead with
            // 15000 ms already elapsed gives 45000. max(0, …) keeps an end that has passed from
            // going negative.
            countDownTimer = new CountDownTimer(Math.max(0, countdownEnd - SystemClock.elapsedRealtime()), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = TimeFormatter.format(millisUntilFinished / 1000);
                    timeDown.setText(time+"后结束");
                }

                @Override
                public void onFinish() {
                    timeDown.setVisibility(View.INVISIBLE);
                }
            };
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // data is null if the view attaches before its first bind, so no timer starts then; update
        // starts it later.
        if (data != null && countDownTimer == null) {
            startCountdown(data.getCountdown());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks into a detached view. Clearing the field lets the next attach or
        // bind build a new timer against the same countdownEnd.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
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

    public void setRecommendItemViewListener(DiamondPayItemView1.OnItemClickListener recommendItemViewListener) {
        this.listener = recommendItemViewListener;
    }

    public interface OnItemClickListener {
        void onItemClick(DiamondPayItemView1 view, VipListsModel data);
    }

}
