/*
 * Renders one VIP purchase record row from a LogVipOrderModel.DataBean. update fills the title,
 * days, amount, pay type and order number, and styles the row by payment status. Status 1 is shown
 * as paid with its pay time. Every other status is shown as failed with its creation time and an
 * upload-proof button. Tapping that button opens a PayTipDialog for the same record through the
 * hosting activity's fragment manager.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.model.LogVipOrderModel;
import com.priveria.weipa.ui.mediaLibrary.PayTipDialog;

public class BuyVipRecordItemView extends BaseView<LogVipOrderModel.DataBean> {

    TextView money;
    TextView payType;
    TextView orderId;
    TextView orderTime;
    TextView validTime;
    TextView status;
    TextView name;
    TextView uploadProof;
    TextView vipDays;

    public BuyVipRecordItemView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        name = findViewById(R.id.tv_name);
        status = findViewById(R.id.iv_status);
        money = findViewById(R.id.tv_money);
        payType = findViewById(R.id.tv_pay_type);
        orderId = findViewById(R.id.tv_order_id);
        orderTime = findViewById(R.id.tv_order_time);
        validTime = findViewById(R.id.tv_valid_time);
        uploadProof = findViewById(R.id.tvUploadProof);
        vipDays = findViewById(R.id.tvVipDays);
        // Only the upload-proof text is wired to onClick, so other views in the row don't react to
        // taps.
        uploadProof.setOnClickListener(this);
    }

    @Override
    protected void update() {

        // Every order_type branch, the fallback included, sets the same vip_title, so the type
        // does not change the name shown.
        if (data.getOrder_type() == 1) {
            name.setText(data.getVip_title());
        }
        else if (data.getOrder_type() == 2) {
            name.setText(data.getVip_title());
        }
        else if (data.getOrder_type() == 3) {
            name.setText(data.getVip_title());
        }
        else if (data.getOrder_type() == 4) {
            name.setText(data.getVip_title());
        }else if (data.getOrder_type() == 5) {
            name.setText(data.getVip_title());
        }else {
            name.setText(data.getVip_title());
        }
        // Days are placed as-is inside a fixed label, e.g. 30 becomes 会员天数：30天.
        vipDays.setText("会员天数："+data.getVip_days()+"天");

        int payStatus = data.getStatus();
        // time1 is used only by the paid branch and time2 only by the other one; both start as the
        // placeholder.
        String time1 = "--", time2 = "--";
        if (payStatus == 1) {//支付状态: 1=支付成功
            status.setBackgroundResource(R.drawable.shape_recharge_sus);
            status.setTextColor(ContextCompat.getColor(context, R.color.color_0_208_136));
            status.setText("支付成功");
            money.setTextColor(ContextCompat.getColor(context, R.color.white));
            uploadProof.setVisibility(View.GONE);
            // Paid orders show pay_time and unpaid ones show created_at; "--" is used when ObjectUtils.isNotEmpty
            // returns false for the value.
            time1 = ObjectUtils.isNotEmpty(data.getPay_time()) ? data.getPay_time() : "--";
            orderTime.setText(String.format("交易时间:%1$s", time1));
        }
        else {
            status.setBackgroundResource(R.drawable.shape_recharge_fail);
            status.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            status.setText("支付失败");
            money.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            uploadProof.setVisibility(View.VISIBLE);
            time2 = ObjectUtils.isNotEmpty(data.getCreated_at()) ? data.getCreated_at() : "--";
            orderTime.setText(String.format("交易时间:%1$s", time2));
        }

        // Whatever getOrder_amount returns is appended after the yuan sign with no number
        // formatting.
        money.setText("¥" + data.getOrder_amount());
        payType.setText(String.format("充值方式:%1$s", data.getPay_type()));
        orderId.setText(String.format("订单编号:%1$s", data.getOrder_sn()));
        // validTime is bound but always hidden.
        validTime.setVisibility(View.GONE);
    }

    @Override
    protected int getViewRes() {
        return R.layout.view_item_buy_vip_record;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvUploadProof:
                showPayTipDialog();
                break;

            default:
                break;
        }
    }


    /**
     * The cast requires the view's Context to be an AppCompatActivity; any other context throws
     * ClassCastException here.
     */
    private void showPayTipDialog() {
        PayTipDialog payTipDialog = PayTipDialog.Companion.newInstance(data);
        payTipDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "PayTipDialog");
    }
}
