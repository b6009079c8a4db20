/*
 * Adds JSON Accept and Content-Type headers and a path signature in X-JSL-API-AUTH to every
 * request. Once a token is stored, it also adds an encrypted X-TOKEN header. The X-TOKEN payload
 * is a JSON object of token, device_id, device type "A" and the app version name, encrypted with
 * CryptoUtils. TokenRefreshInterceptor rebuilds the same payload after refreshing the token.
 */
package com.priveria.weipa.app.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.AppConfig;
import com.priveria.weipa.utils.AppHelper;
import com.priveria.weipa.utils.CryptoUtils;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Header拦截器
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.addHeader("Accept", "application/json");
        requestBuilder.addHeader("Content-Type", "application/json");


        HttpUrl httpUrl = original.url();
        URI uri = httpUrl.uri();
        String path = uri.getPath();

        // The signature depends only on the path, so requests differing in host or query get the
        // same value.
        String gaoFangHeader = AppHelper.INSTANCE.signUrl(path);
        LogUtils.dTag("gaoFangHeader", gaoFangHeader);
        requestBuilder.addHeader("X-JSL-API-AUTH", gaoFangHeader);

        //增加Header
        String apiToken = KeyValueStore.getInstance().getString("token_info");
        // Being a HashMap, the key order inside the encrypted JSON is not fixed.
        Map<String, Object> realParams = new HashMap<>();

        realParams.put("token", apiToken);
        realParams.put("device_no", KeyValueStore.getInstance().getString("device_id"));
        realParams.put("device_type", "A");
        realParams.put("version", AppConfig.versionName);

        JSONObject realParamsJson = new JSONObject(realParams);

        // With no stored token, no X-TOKEN header is sent even though the payload map was built.
        if (!TextUtils.isEmpty(apiToken)) {
            //进行加密
            String headerEncrypt = CryptoUtils.encrypt(String.valueOf(realParamsJson));
            // 添加token
            requestBuilder.addHeader("X-TOKEN", headerEncrypt);
        }

        return chain.proceed(requestBuilder.build());
    }

}
