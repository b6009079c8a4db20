/*
 * Asks the user to unlock a photo set, either with a membership or by spending a given number of
 * diamonds, and reports the choice to a listener. newInstanceWithCoins stores the price in the
 * Bundle and initArguments reads it back. initViews then picks the icon, text and state: a
 * positive price gives STATE_DIAMOND and zero gives STATE_VIP. On confirm, if a diamond price
 * exceeds the current user's balance, the dialog switches in place to a recharge hint
 * (STATE_RECHARGE) instead of closing. The next confirm then passes STATE_RECHARGE to the
 * listener.
 */
package com.priveria.weipa.notice;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.priveria.framework.base.BaseDialogFragment;
import com.priveria.weipa.R;
import com.priveria.weipa.utils.WeipaUtils;

public class PrivatePhotoDialogFragment extends BaseDialogFragment {
    /**
     * These values are passed to PrivatePhotoListener.onConfirm so the caller knows which action
     * the user chose.
     */
    public static final int STATE_VIP = 1;
    public static final int STATE_DIAMOND = 2;
    public static final int STATE_RECHARGE = 3;

    @BindView(R.id.ivHuangguan)
    ImageView ivHuangguan;
    @BindView(com.hj.chen.lao0713.R.id.tvContent)
    TextView tvContent;
    @BindView(com.hj.chen.lao0713.R.id.tvMakeSure)
    TextView tvMakeSure;
    @BindView(R.id.rl_top)
    View rl_top;
    Unbinder unbinder;
    /**
     * Diamond price read from the arguments; 0 means the set is unlocked by membership.
     */
    public int coins;
    /**
     * Set by initViews and showRechargeHint; it stays 0 for a negative price, because neither
     * branch in initViews matches.
     */
    public int state;

    public static PrivatePhotoDialogFragment newInstanceWithCoins(int coins) {
        Bundle bundle = new Bundle();
        bundle.putInt("coins", coins);
        PrivatePhotoDialogFragment dialogFragment = new PrivatePhotoDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public float getDimAmount() {
        return 0.7f;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void showFromActivity(Activity activty) {
        if(activty instanceof FragmentActivity) {
            this.show(((FragmentActivity) activty).getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }


    @Override
    protected void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        coins = arguments.getInt("coins");
    }

    @Override
    protected void initViews(View mView) {
        unbinder = ButterKnife.bind(this, mView);
        // Example: coins 30 shows the diamond icon, a button text starting with 30, and state
        // STATE_DIAMOND; coins 0 shows the membership texts and state STATE_VIP.
        if (coins > 0) {
            ivHuangguan.setImageResource(R.drawable.icon_big_diamont);
            tvContent.setText("當前圖集需鑽石解鎖");
            tvMakeSure.setText(coins + "钻石，解鎖看完整圖集");
            state = STATE_DIAMOND;
        } else if (coins == 0) {
            ivHuangguan.setImageResource(R.drawable.icon_huangguan);
            tvContent.setText("當前圖集為會員解鎖");
            tvMakeSure.setText("開通會員，觀看完整圖集");
            state = STATE_VIP;
        }
    }

    /**
     * Reuses the same views: hides the icon, replaces both texts and resizes the top area, so the
     * confirm button now stands for recharging.
     */
    private void showRechargeHint() {
        adjustTopHeight(rl_top);
        tvContent.setText("鑽石不足，前去充值");
        tvMakeSure.setText("充值鑽石");
        ivHuangguan.setVisibility(View.GONE);
        state = STATE_RECHARGE;
    }

    private void adjustTopHeight(View view) {
        // The new height is applied inside a global-layout callback, so it takes effect after the
        // layout pass triggered by hiding the icon.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older versions only offer
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= 16) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);//移除监听，不然会不断的执行此方法
                } else {
                    view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                ViewGroup.LayoutParams lp = rl_top.getLayoutParams();
                // 185 dp converted to pixels for the current screen density.
                lp.height = SizeUtils.dp2px(185.0f);
                rl_top.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected int getViewRes() {
        return R.layout.dialog_fragment_private_photo;
    }

    @OnClick({R.id.ivCancel, com.hj.chen.lao0713.R.id.tvMakeSure})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismissAllowingStateLoss();
                break;
            case com.hj.chen.lao0713.R.id.tvMakeSure:
                // Example: with price 30 and a balance of 20, the recharge hint is shown and the
                // dialog stays open; with a balance of 30, the click falls through to the
                // listener.
                if (state == STATE_DIAMOND && WeipaUtils.getUserInfo().getCoins() < coins ) {
                    showRechargeHint();
                    return;
                }
                // The dialog dismisses only when a listener is set; without one, the confirm tap
                // leaves it open.
                if (listener != null) {
                    listener.onConfirm(state);
                    dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    public void setDismissListener(DismissListener showDismissFragmentListener) {
        this.callback = showDismissFragmentListener;
    }


    public interface PrivatePhotoListener {
        void onCancel();

        void onConfirm(int state);
    }


    PrivatePhotoListener listener;

    public void setListener(PrivatePhotoListener noticeAppDialogFragmentListener) {
        this.listener = noticeAppDialogFragmentListener;
    }

    /**
     * The null check covers a fragment destroyed before initViews ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
