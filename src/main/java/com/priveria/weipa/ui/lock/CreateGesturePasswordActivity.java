/*
 * Runs a two-stage gesture setup. The first gesture must connect at least MIN_POINTS dots and is
 * kept in firstPassword. The second must equal it, and only then is it written under
 * GESTURE_PASSWORD_KEY and the activity finishes with RESULT_OK. restart goes back to the first
 * stage at any point, and leaving any other way returns the default canceled result for
 * REQUEST_CODE.
 */
package com.priveria.weipa.ui.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.base.BaseActivity;
import com.priveria.weipa.binding.GestureCreatePasswordBinding;
import com.priveria.weipa.constants.AppConstants;

/**
 * 设置手势密码：画两次一致后保存到 KeyValueStore（_gesture_password）。
 * 结果以请求码 100 返回，设置页据此把开关设为开（RESULT_OK）或关（取消）。
 */
public class CreateGesturePasswordActivity extends BaseActivity {

    public static final int REQUEST_CODE = 100;

    private static final int MIN_POINTS = 4;

    private GestureCreatePasswordBinding binding;
    private String firstPassword;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CreateGesturePasswordActivity.class), REQUEST_CODE);
    }

    @Override
    public int getViewRes() {
        // Returns 0; initView supplies the layout through the binding and setContentView instead.
        return 0;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = GestureCreatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.initView(savedInstanceState);
        initTitle(binding.titleView, "设置手势密码");
        binding.replayText.setText("重新绘制");
        binding.replayText.setOnClickListener(v -> restart());
        binding.gestureView.setOnLockListener(this::onGestureFinished);
        restart();
    }

    private void restart() {
        firstPassword = null;
        binding.displayView.setAnswer("");
        binding.settingHintText.setText("请绘制手势密码，至少连接" + MIN_POINTS + "个点");
        binding.replayText.setVisibility(View.INVISIBLE);
        binding.gestureView.reset();
    }

    private void onGestureFinished(String password) {
        if (firstPassword == null) {
            // The gesture string has one digit per connected dot, so its length is the dot count:
            // "012" is rejected and "0148" accepted.
            if (password.length() < MIN_POINTS) {
                binding.gestureView.setMatched(false);
                binding.settingHintText.setText("至少连接" + MIN_POINTS + "个点，请重新绘制");
            } else {
                firstPassword = password;
                binding.displayView.setAnswer(password);
                binding.settingHintText.setText("请再次绘制手势密码");
                binding.replayText.setVisibility(View.VISIBLE);
            }
            // Both first-stage outcomes clear the grid after half a second, so the red or lit
            // state stays visible briefly.
            binding.gestureView.resetDelayed(500);
        } else if (firstPassword.equals(password)) {
            binding.gestureView.setMatched(true);
            KeyValueStore.getInstance().put(AppConstants.GESTURE_PASSWORD_KEY, password);
            setResult(RESULT_OK);
            finish();
        } else {
            binding.gestureView.setMatched(false);
            binding.settingHintText.setText("与上次绘制不一致，请再次绘制");
            // firstPassword is kept, so a mismatch only retries the second stage; the replay text
            // leads back to the first.
            binding.gestureView.resetDelayed(1000);
        }
    }
}
