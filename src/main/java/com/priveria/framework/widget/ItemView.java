/*
 * Settings-style row that inflates a fixed layout into itself and configures it once from XML
 * attributes. The left side holds an optional icon and a label. The right side shows either a text
 * with an optional image or a switch, and an underline can be added below. The constructor must
 * run readAttributes before initViews, because initViews only reads the fields readAttributes
 * fills. After construction the setters change text and icons, and the switch methods reach its
 * checked state even while it is hidden.
 */
package com.priveria.framework.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.priveria.framework.R;

public class ItemView extends LinearLayout {
    private Context context;
    private int leftImageRes;
    private String leftText;
    private int leftImageWidth;
    private int leftImageHeight;


    private boolean needRightImage;
    /**
     * When true the right side shows the switch instead of the text and image.
     */
    private boolean modeToggle;

    /**
     * 距离上下左右的边距
     */
    private int paddingTop;
    private int paddingBottom;
    private int paddingRight;
    private int paddingLeft;
    /**
     * Row height in pixels; onMeasure forces it, so the height requested by the parent has no
     * effect.
     */
    private int itemHeight;

    /**
     * 右侧图标
     */
    private int rightImageWidth;
    private int rightImageHeight;
    private ImageView rightImage;

    /**
     * 左侧图标
     */
    private ImageView leftImage;

    /**
     * 底部下划线
     */
    private View underlineView;
    private boolean needUnderline;
    private int underlineMarginLeft;
    private int underlineMarginRight;
    private ColorStateList underlineColor;

    /**
     * 左侧文字
     */
    private TextView leftTextView;
    private int leftTextSize;
    private ColorStateList leftTextColor;

    /**
     * 右侧文字
     */
    private TextView rightTextView;
    private int rightTextSize;
    private String rightText;
    private ColorStateList rightTextColor;

    /**
     * 开关模式
     */
    private SwitchCompat rightSwitch;


    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
        initViews();
    }

    /**
     * 读取属性
     */
    private void readAttributes(AttributeSet attrs) {
        // Attributes come only from the XML set with no default style; the finally block recycles
        // the TypedArray even if a read throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemView, 0, 0);
        try {
            leftImageRes = ta.getResourceId(R.styleable.ItemView_left_image_res, 0);
            paddingTop = ta.getDimensionPixelSize(R.styleable.ItemView_item_padding_top, ConvertUtils.dp2px(0));
            paddingBottom = ta.getDimensionPixelSize(R.styleable.ItemView_item_padding_bottom, ConvertUtils.dp2px(0));
            // Unset attributes fall back to 0 dp vertical padding, 12 dp side padding and a 70 dp
            // row height.
            paddingLeft = ta.getDimensionPixelSize(R.styleable.ItemView_item_padding_left, ConvertUtils.dp2px(12));
            paddingRight = ta.getDimensionPixelSize(R.styleable.ItemView_item_padding_right, ConvertUtils.dp2px(12));
            itemHeight = ta.getDimensionPixelSize(R.styleable.ItemView_item_height, ConvertUtils.dp2px(70));

            // 0 means the layout's own size is kept; initViews only applies sizes greater than
            // zero.
            leftImageWidth = ta.getDimensionPixelSize(R.styleable.ItemView_left_image_width, 0);
            leftImageHeight = ta.getDimensionPixelSize(R.styleable.ItemView_left_image_height, 0);

            needRightImage = ta.getBoolean(R.styleable.ItemView_need_right_image, true);
            modeToggle = ta.getBoolean(R.styleable.ItemView_mode_toggle, false);
            //左侧
            leftText = ta.getString(R.styleable.ItemView_left_text);
            // -1 marks an unset size, so initViews keeps the text size from the layout.
            leftTextSize = ta.getDimensionPixelSize(R.styleable.ItemView_left_text_size, -1);
            leftTextColor = ta.getColorStateList(R.styleable.ItemView_left_text_color);
            //右侧
            rightText = ta.getString(R.styleable.ItemView_right_text);
            rightTextSize = ta.getDimensionPixelSize(R.styleable.ItemView_right_text_size, -1);
            rightTextColor = ta.getColorStateList(R.styleable.ItemView_right_text_color);

            //右侧图标
            rightImageWidth = ta.getDimensionPixelSize(R.styleable.ItemView_right_image_width, 0);
            rightImageHeight = ta.getDimensionPixelSize(R.styleable.ItemView_right_image_height, 0);

            //下划线
            needUnderline = ta.getBoolean(R.styleable.ItemView_need_underline, false);
            // Only the default color of this list is used, as a plain background color.
            underlineColor = ta.getColorStateList(R.styleable.ItemView_underline_color);

            underlineMarginLeft = ta.getDimensionPixelSize(R.styleable.ItemView_underline_marginLeft, 0);
            underlineMarginRight = ta.getDimensionPixelSize(R.styleable.ItemView_underline_marginRight, 0);
        } finally {
            ta.recycle();
        }
    }

    public void toggle() {
        // Works on the switch even when modeToggle is false and the switch is hidden.
        rightSwitch.setChecked(!rightSwitch.isChecked());
    }

    public void setChecked(boolean b) {
        rightSwitch.setChecked(b);
    }

    public boolean isChecked() {
        return rightSwitch.isChecked();
    }

    public SwitchCompat getRightSwitch() {
        return rightSwitch;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but the height is always exactly itemHeight; with the
        // default the row is 70 dp tall whatever the layout asks for.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
    }

    /**
     * 初始化View
     */
    private void initViews() {
        //inflate
        LayoutInflater.from(context).inflate(R.layout.view_item, this);

        //findViewById
        leftImage = findViewById(R.id.iv_left);
        rightImage = findViewById(R.id.iv_right);

        leftTextView = findViewById(R.id.tv_left);
        rightTextView = findViewById(R.id.tv_right);
        underlineView = findViewById(R.id.view_line);

        rightSwitch = findViewById(R.id.sw_right);
        ConstraintLayout rlContent = findViewById(R.id.rl_content);
        // The padding goes on the inner content view, not on this LinearLayout.
        rlContent.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);


        // Resource id 0, the value when the attribute is unset, hides the left icon.
        if (leftImageRes > 0) {
            leftImage.setImageResource(leftImageRes);
        } else {
            leftImage.setVisibility(GONE);
        }
        // setLayoutParams below makes the new size take effect for the left icon.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) leftImage.getLayoutParams();
        if (leftImageWidth > 0) {
            lp.width = leftImageWidth;
        }
        if (leftImageHeight > 0) {
            lp.height = leftImageHeight;
        }
        leftImage.setLayoutParams(lp);

        // These params are the right image's own object, so the new size is picked up on its next
        // layout.
        lp = (ConstraintLayout.LayoutParams) rightImage.getLayoutParams();
        if (rightImageWidth > 0) {
            lp.width = rightImageWidth;
        }
        if (rightImageHeight > 0) {
            lp.height = rightImageHeight;
        }

        //左侧
        leftTextView.setText(leftText);
        if (leftTextColor!=null){
            leftTextView.setTextColor(leftTextColor);
        }
        if (leftTextSize>0){
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }

        //右侧
        if (modeToggle) {
            // In toggle mode the right text and image are hidden, and rightText with its color and
            // size is never applied.
            rightSwitch.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }else {
            rightTextView.setVisibility(View.VISIBLE);
            rightImage.setVisibility(View.VISIBLE);
            rightSwitch.setVisibility(View.GONE);

            // The final visibility of the right image comes from needRightImage, overriding the
            // VISIBLE set just above.
            if (needRightImage) {
                rightImage.setVisibility(View.VISIBLE);
            }else {
                rightImage.setVisibility(View.GONE);
            }
            rightTextView.setText(rightText);
            if (rightTextColor!=null){
                rightTextView.setTextColor(rightTextColor);
            }
            if (rightTextSize>0){
                rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            }
        }

        //下划线
        underlineView.setVisibility(needUnderline ? View.VISIBLE : View.GONE);
        // Without an underline color the view keeps the background from the inflated layout.
        if (underlineColor!=null){
            underlineView.setBackgroundColor(underlineColor.getDefaultColor());
        }

        // The margins are written into the underline's existing params object, which its next
        // layout uses.
        lp = (ConstraintLayout.LayoutParams) underlineView.getLayoutParams();
        lp.rightMargin = underlineMarginRight;
        lp.leftMargin = underlineMarginLeft;
    }

    /**
     * 修改右侧文字内容
     */
    public void setRightText(CharSequence rightText) {
        if (rightTextView!=null){
            rightTextView.setText(rightText);
        }
    }

    public void setRightTextHint(String rightText) {
        if (rightTextView!=null){
            // The hint shows only while the right text is empty.
            rightTextView.setHint(rightText);
        }
    }

    public void setLeftText(String leftText) {
        if (leftTextView!=null){
            leftTextView.setText(leftText==null?"":leftText);
        }
    }

    public void setLeftImageRes(int res) {
        if (leftImage!=null){
            leftImage.setImageResource(res);
        }
    }

    public ImageView getIvLeft() {
        return leftImage;
    }
    public void hideRightImage(){
        // Only hides the image; the right text and the switch are not touched.
        rightImage.setVisibility(GONE);
    }
}
