/*
 * Displays one welfare coupon card whose look depends on its type: promotable, usable or expired.
 * The type comes from the XML attribute at construction, defaulting to promotable, or from
 * setCardType. setData then binds a WelfareCard, choosing the background, button label and
 * description from that type. Tapping the button passes the current type and card to the
 * registered OnCardUseListener. setCardType only takes effect the next time setData runs, because
 * the type is applied only while data is being bound.
 */
package com.priveria.weipa.ui.welfare_cards.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.priveria.weipa.R;
import com.priveria.weipa.model.WelfareCard;

public class WelfareCardItemView extends RelativeLayout implements
        View.OnClickListener {
    OnCardUseListener listener;

    public static final int TYPE_PROMOTE = 1;   // 可推广的卡券
    public static final int TYPE_USE = 2;       // 可使用的卡券
    public static final int TYPE_EXPIRED = 3;   // 失效的卡券

    /**
     * Read by both bindCardData and onClick, so a later setCardType changes the click callback at
     * once but changes the drawing only on the next setData.
     */
    private int cardType;
    private WelfareCard cardData;

    private Context context;

    ConstraintLayout rootLayout;
    TextView discountText;
    TextView titleText;
    TextView descText;
    TextView useButton;

    public WelfareCardItemView(Context context) {
        this(context, null);
    }

    public WelfareCardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so views built in code and views built from XML
     * both read the attribute and inflate the layout.
     */
    public WelfareCardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        readStyleAttrs(context, attrs);
        initViews();
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    private void readStyleAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WelfareCardItemView);
        // Reads index 0 of the WelfareCardItemView styleable. When attrs is null, as for a view
        // created in code, the default TYPE_PROMOTE is used. The TypedArray must be recycled once
        // it has been read.
        cardType = ta.getInt(0, TYPE_PROMOTE);
        ta.recycle();
    }

    private void initViews() {
        // 绑定视图
        LayoutInflater.from(context).inflate(R.layout.view_item_welfare_card, this);

        rootLayout = findViewById(R.id.cl_root);
        discountText = findViewById(R.id.tv_zhe_value);
        titleText = findViewById(com.hj.chen.lao0713.R.id.tv_title);
        descText = findViewById(R.id.tv_desc);
        useButton = findViewById(R.id.tv_use);

        useButton.setOnClickListener(this);
    }

    /**
     * itemData must not be null, because bindCardData dereferences it in every case.
     */
    public void setData(WelfareCard itemData) {
        cardData = itemData;
        bindCardData();
    }

    private void bindCardData() {
        // A type outside the three constants matches no case. Only the discount and title are then
        // updated, and the background, button and description keep what they showed before.
        switch (cardType) {
            case TYPE_PROMOTE:
                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_welfare_bg));
                useButton.setText("去推广");
                useButton.setVisibility(View.VISIBLE);
                descText.setText(cardData.getRemark());
                break;
            case TYPE_USE:
                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_welfare_bg));
                useButton.setText("去使用");
                useButton.setVisibility(View.VISIBLE);
                // The expiry string replaces %1$s after the "valid until" prefix. For example, an
                // expire value of "X" gives "有效期至X".
                descText.setText(String.format("有效期至%1$s", cardData.getExpire()));
                break;
            case TYPE_EXPIRED:
                // Status 2 selects the had_used background and any other status selects the
                // expiration background. The button is hidden in both branches.
                if (cardData.getStatus() == 2) {
                    rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_welfare_bg_had_used));
                    useButton.setVisibility(View.GONE);
                } else {
                    rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_welfare_bg_expiration));
                    useButton.setVisibility(View.GONE);
                }
                descText.setText(String.format("有效期至%1$s", cardData.getExpire()));
                break;
        }
        // These two run for every type, including unknown ones.
        discountText.setText(cardData.getDiscount());
        titleText.setText(cardData.getTitle());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_use:
                if (listener != null) {
                    // Reports cardType as it is at click time, which may differ from the type used
                    // for drawing.
                    listener.onCardUse(cardType, cardData);
                }
                break;
        }
    }

    public void setWelfareCardItemViewListener(OnCardUseListener welfareCardItemViewListener) {
        this.listener = welfareCardItemViewListener;
    }

    public interface OnCardUseListener {

        /**
         * 点击使用按钮
         */
        void onCardUse(int cardType, WelfareCard cardData);
    }

}
