/*
 * Checks a drawn gesture against the one stored under GESTURE_PASSWORD_KEY and finishes with
 * RESULT_OK for REQUEST_CODE on a match. With closeLock set, a match also deletes the stored
 * gesture and the back key simply leaves. Without closeLock, the back key only sends the task to
 * the background. The page layout provides a container that the gesture view layout is inflated
 * into.
 */
package com.priveria.weipa.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.binding.GesturePasswordBinding;
import com.priveria.weipa.binding.GestureValidateBinding;
import com.priveria.weipa.constants.AppConstants;

/**
 * 手势密码校验页。结果总是以请求码 42 返回：
 * 启动页（SplashAdActivity）收到 42 后继续；设置页以 closeLock=true 打开，校验通过后删除手势密码，
 * 回到设置页后按 42 读存储里的密码刷新开关。
 */
public class ValidatePasswordActivity extends BaseActivity {

    public static final int REQUEST_CODE = 42;

    private GestureValidateBinding binding;
    private boolean closeLock;

    /**
     * Opens in unlock mode, with closeLock false.
     */
    public static void start(Activity activity, int type) {
        start(activity, type, false);
    }

    /**
     * @param type      校验方式，1 为手势密码
     * @param closeLock true 时校验通过即关闭手势密码
     */
    public static void start(Activity activity, int type, boolean closeLock) {
        Intent starter = new Intent(activity, ValidatePasswordActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("closeLock", closeLock);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public int getViewRes() {
        return 0;
    }

    /**
     * 锁屏校验不能被侧滑关掉
     */
    @Override
    public boolean enableSlideClose() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        GesturePasswordBinding pageBinding = GesturePasswordBinding.inflate(getLayoutInflater());
        setContentView(pageBinding.getRoot());
        super.initView(savedInstanceState);
        closeLock = getIntent().getBooleanExtra("closeLock", false);
        // Inflated directly into the page's container and attached, so the gesture views sit
        // inside the outer page layout.
        binding = GestureValidateBinding.inflate(getLayoutInflater(), pageBinding.container, true);
        binding.tvHint.setText(closeLock ? "请绘制手势密码以关闭锁屏" : "请绘制手势密码解锁");
        binding.tvOtherValidate.setVisibility(View.GONE);
        binding.lGestureView.setOnLockListener(this::onGestureFinished);
    }

    private void onGestureFinished(String password) {
        String stored = KeyValueStore.getInstance().getString(AppConstants.GESTURE_PASSWORD_KEY);
        // TextUtils.equals copes with a missing stored value: stored is then null, and since the
        // grid only reports non-empty gestures, nothing matches.
        boolean matched = TextUtils.equals(password, stored);
        binding.lGestureView.setMatched(matched);
        if (matched) {
            if (closeLock) {
                // Removed before finishing, so a caller that reads the store on return already
                // sees no password.
                KeyValueStore.getInstance().remove(AppConstants.GESTURE_PASSWORD_KEY);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            binding.tvHint.setText("手势密码错误，请重新绘制");
            binding.lGestureView.resetDelayed(1000);
        }
    }

    /**
     * 关闭手势密码时可以返回放弃；解锁时返回键只把应用退到后台，不能绕过校验
     */
    @Override
    public void onBackPressed() {
        if (closeLock) {
            super.onBackPressed();
        } else {
            // The activity is not finished, so it is still on top when the task is brought back.
            moveTaskToBack(true);
        }
    }
}
