/*
 * Resends a request once when the server's JSON reply carries code 401. The body is checked
 * through a cloned buffer, so a response that is returned stays readable. On 401 it refreshes the
 * token synchronously through ApiClient and stores the new token under "token_info". It then
 * closes the first response and resends the request with a new X-TOKEN header built as in
 * HeaderInterceptor.
 */
package com.priveria.weipa.app.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.framework.net.Result;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.weipa.AppConfig;
import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.utils.CryptoUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenRefreshInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";
    /**
     * Charset used to decode the buffered response body when checking for expiry.
     */
    Charset charset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response originResponse = chain.proceed(request);

        if (isTokenExpired(originResponse)) {
            //根据和服务端的约定判断token过期
            ////////////////////////////////////先刷新token /////////////////////
            String newToken = refreshToken();

            //增加Header
            Map<String, Object> realParams = new HashMap<>();

            realParams.put("token", newToken);
            realParams.put("device_no", KeyValueStore.getInstance().getString("device_id"));
            realParams.put("device_type", "A");
            realParams.put("version", AppConfig.versionName);

            JSONObject realParamsJson = new JSONObject(realParams);


            //进行加密
            String headerEncrypt = CryptoUtils.encrypt(String.valueOf(realParamsJson));

            // 使用新的token，生成新的request
            Request newRequest = chain.request().newBuilder()
                    .removeHeader("X-TOKEN")
                    .header("X-TOKEN", headerEncrypt)
                    .build();
            // Releases the first response's body and connection before the second proceed on the
            // same chain.
            originResponse.close();
            return chain.proceed(newRequest);
        }
        // Because only a clone of the buffer was read, the caller still gets the full, unconsumed
        // body.
        return originResponse;
    }


    /**
     * Returns "" for a null response, a missing body or content type, a zero content length, or
     * any exception. An unknown length (-1) is still read.
     */
    private String readResponseBody(Response response) throws IOException {
        if (response == null) {
            return "";
        }

        try {
            // One builder per response: OkHttp runs concurrent calls through this one interceptor.
            StringBuilder buffer = new StringBuilder();
            ResponseBody responseBody;

            responseBody = response.body();

            if (responseBody != null) {
                if (responseBody.contentType() != null){
                    if (responseBody.contentLength() != 0) {

                        BufferedSource source = responseBody.source();
                        // Loads the whole body into the source's buffer without consuming it;
                        // reading the clone leaves that buffer intact for whoever reads the
                        // response later.
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buf = source.buffer();


                        buffer.append(buf.clone().readString(charset));
                        return buffer.toString();
                    }
                }
            }

        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * True only when the body parses to a Result whose code is 401; an empty body or a null parse
     * result gives false.
     */
    private boolean isTokenExpired(Response response) {

        try {
            String json = readResponseBody(response);

            Result result = JsonUtils2.fromJson(json, Result.class);

            if (result == null) {
                return false;
            }

            return result.getCode() == 401;

        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Sends a blocking refresh call with the stored device_id and current token and reads the
     * whole reply. On an ok result it decrypts data, parses it as AuthBean and saves the token, so
     * HeaderInterceptor uses it on later requests. A null Result throws IOException, which fails
     * the original call.
     */
    private String refreshToken() throws IOException {
        String newToken = "";

        //同步请求方式，获取最新的Token
        Response response = ApiClient.getInstance().refreshToken(KeyValueStore.getInstance().getString("device_id"), KeyValueStore.getInstance().getString("token_info"));


        String token = response.body().string();

        Result result = JsonUtils2.fromJson(token, Result.class);

        if (result == null) {
            throw new IOException("Unexpected token refresh response");
        }

        if (result.isOk()) {
            //解密
            String data = CryptoUtils.decrypt(result.getData());

            AuthLoginDeviceModel.AuthBean authBean = JsonUtils2.fromJson(data, AuthLoginDeviceModel.AuthBean.class);
            newToken = authBean.getToken();
            //存入本地
            KeyValueStore.getInstance().putString("token_info", newToken);
        }

        return newToken;
    }
}
