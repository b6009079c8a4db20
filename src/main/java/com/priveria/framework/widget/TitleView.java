/*
 * Title bar built in code: a back area at the start, a centred single-line title, an optional text
 * button at the end and a one-pixel line along the bottom, all drawn in white over the bar's
 * background. Callers reach the child views through the getters, or change texts, icons and click
 * actions through the setters, several of which are plain aliases.
 */
package com.priveria.framework.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;

import com.priveria.framework.R;

/**
 * 标题栏：左侧返回（默认返回上一页），居中标题，右侧文字按钮（默认隐藏），底部分割线
 */
public class TitleView extends FrameLayout {

    /**
     * 标题栏内容的高度；布局高度为wrap_content时标题栏就是这么高（加上状态栏留出的上边距）
     */
    private static final int BAR_HEIGHT_DP = 44;

    private final FrameLayout backLayout;
    private final ImageView leftIcon;
    private final TextView titleView;
    private final TextView rightText;
    private final View bottomLine;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The title and arrow are drawn white, so a bar the layout gives no background gets the dark one they need.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        backLayout = new FrameLayout(context);
        leftIcon = new ImageView(context);
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(context);
        // Progress 1 draws the drawable as a back arrow rather than the three-bar menu shape.
        arrow.setProgress(1f);
        arrow.setColor(Color.WHITE);
        leftIcon.setImageDrawable(arrow);
        backLayout.addView(leftIcon, new LayoutParams(dp(24), dp(24), Gravity.CENTER));
        backLayout.setOnClickListener(v -> {
            // Only an Activity context can go back; with any other context the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // It is 48dp wide and as tall as the bar, so the touch target is larger than the 24dp icon
        // centred inside it.
        addView(backLayout, new LayoutParams(dp(48), dp(BAR_HEIGHT_DP), Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A 56dp margin on both sides keeps the centred title clear of the 48dp back area and
        // balanced; on a 360dp-wide bar the title gets at most 248dp before the end ellipsis.
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(titleView, titleParams);

        rightText = new TextView(context);
        rightText.setTextColor(Color.WHITE);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(dp(12), 0, dp(12), 0);
        // Hidden until setRightText or showRightText is called.
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(BAR_HEIGHT_DP), Gravity.END | Gravity.CENTER_VERTICAL));

        bottomLine = new View(context);
        // ARGB with alpha 0x1A gives a faint white line; its height is 1 pixel, not 1dp.
        bottomLine.setBackgroundColor(0x1AFFFFFF);
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(int value) {
        // Truncates toward zero, so 44dp at density 2.75 gives 121px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightText() {
        return rightText;
    }

    public View getBackLayout() {
        return backLayout;
    }

    public View getBottomLine() {
        return bottomLine;
    }

    public void showRightText() {
        rightText.setVisibility(VISIBLE);
    }

    /**
     * 显示右侧文字按钮
     */
    public void setRightText(CharSequence text, OnClickListener listener) {
        // setRightAction, setRightButton and setRightTextButton all route here, so the text, the
        // listener and the visibility always change together.
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        showRightText();
    }

    public void setRightAction(CharSequence text, OnClickListener listener) {
        setRightText(text, listener);
    }

    public void setRightButton(CharSequence text, OnClickListener listener) {
        setRightText(text, listener);
    }

    public void setRightTextButton(CharSequence text, OnClickListener listener) {
        setRightText(text, listener);
    }

    /**
     * 换左侧图标和点击事件
     */
    public void setLeftButton(int iconRes, OnClickListener listener) {
        leftIcon.setImageResource(iconRes);
        // Replaces the default back action, so after this call the bar no longer calls
        // onBackPressed.
        backLayout.setOnClickListener(listener);
    }

    public void setLeftIcon(int iconRes, OnClickListener listener) {
        setLeftButton(iconRes, listener);
    }

    /**
     * 背景等改动后重新布局和绘制
     */
    public void refreshView() {
        requestLayout();
        invalidate();
    }
}
