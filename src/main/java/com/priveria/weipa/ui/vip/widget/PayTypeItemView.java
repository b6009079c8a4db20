/*
 * Shows one payment method option. update copies the bean's selected flag onto the root layout,
 * sets the name and loads the icon with rounded corners. A tap anywhere on the view is passed to
 * the listener with the bound bean, and the owner handles any change of selection.
 */
package com.priveria.weipa.ui.vip.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priveria.framework.base.BaseView;
import com.priveria.weipa.R;
import com.priveria.weipa.image.ImageLoadUtils;
import com.priveria.weipa.model.VipListsModel;
import com.priveria.weipa.utils.AppLogger;

public class PayTypeItemView extends BaseView<VipListsModel.PaymentBean> {

    private ConstraintLayout root;
    OnItemClickListener listener;
    private ImageView icon;
    private TextView name;
    private int type = 0;

    public PayTypeItemView(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    protected void initView() {
        icon = findViewById(R.id.iv_icon);
        name = findViewById(R.id.tv_name);
        root = findViewById(R.id.ll_root);

        // The click listener is set on the whole item view, not on root, so a tap anywhere in the
        // row counts.
        setOnClickListener(this);
    }

    @Override
    protected void update() {
        root.setSelected(data.isSelected());
        name.setText(data.getName());
        AppLogger.log("PayTypeItemView","data.getImg() = " + data.getImg());
        ImageLoadUtils.loadImageRounded(context,data.getImg(),icon);
    }

    @Override
    protected int getViewRes() {
        return R.layout.layout_vip_pay_type_item;
    }

    @Override
    public void onClick(View v) {
        // Until setPayTypeItemViewListener supplies a listener, taps are ignored.
        if (listener != null) {
            listener.onItemClick(this, data);
        }
    }

    public void setPayTypeItemViewListener(OnItemClickListener payTypeItemViewListener) {
        this.listener = payTypeItemViewListener;
    }

    public interface OnItemClickListener {
        void onItemClick(PayTypeItemView view, VipListsModel.PaymentBean data);
    }

}
