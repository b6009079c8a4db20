/*
 * Shows a share text in a scrollable view. Tapping its container copies the app's configured share
 * link to the clipboard, shows a short "copied to clipboard" toast and reports a "share" action to
 * the server. The copied link is not the displayed text: it comes from stored app configuration at
 * each tap. update only refreshes the shown text from the bound model.
 */
package com.priveria.weipa.share.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.weipa.R;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.share.ShareViewModel;
import com.priveria.weipa.utils.AppHelper;

public class ShareTextViewItem extends BaseShareViewItem {

    private TextView tvTextShare;

    @Override
    protected void initView() {
        super.initView();

        tvTextShare = findViewById(R.id.tvTextShare);

        // Lets long share text scroll inside the text view instead of being cut off at its height.
        tvTextShare.setMovementMethod(ScrollingMovementMethod.getInstance());

        findViewById(R.id.llShareTextContainer).setOnClickListener(view -> {
            AppHelper.INSTANCE.copyToClipboard(context, getShareUrl());
            ToastUtils.showShort("已复制到剪切板");

            reportAction("share", "");
        });

    }

    public String getShareUrl(){
        // Reads the login config cached under "app_info" and walks from config to sys to the share
        // URL. The store is read again on each call, so a changed config is used on the next tap.
        AuthLoginDeviceModel authLoginDeviceModel = KeyValueStore.getInstance().get("app_info", AuthLoginDeviceModel.class);
        AuthLoginDeviceModel.ConfigBean.SysBean sys = authLoginDeviceModel.getConfig().getSys();
        String share_url = sys.getShare_url();
        return share_url;
    }

    @Override
    protected void update() {
        super.update();

        ShareViewModel.ShareText textShare = data.getTextShare();
        tvTextShare.setText(textShare.getText());
    }

    public ShareTextViewItem(Context context) {
        super(context);
    }

    private void reportAction(String event, String event_data){
        ApiClient.getInstance().reportAction(event,event_data, new CacheLoadingCallback() {
            @Override
            protected void onSuccess(Result result) {

            }
        });
    }

    @Override
    int addInflaterView() {
        return R.layout.item_view_share_text;
    }
}
