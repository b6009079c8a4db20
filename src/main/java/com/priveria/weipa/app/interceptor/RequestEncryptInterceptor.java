/*
 * Rewrites POST bodies before they are sent. A plain form body becomes unencrypted JSON {"data":
 * {fields}}. An OkGo ProgressRequestBody wrapping a form becomes {"data": ciphertext, "handshake":
 * tag}. Multipart bodies pass unchanged. GET and other methods, .ts requests and upload paths
 * other than video upload are forwarded as they are. Every rewritten body is sent as UTF-8
 * application/json under POST, with the original URL and headers.
 */
package com.priveria.weipa.app.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.request.base.ProgressRequestBody;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.weipa.utils.CryptoUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 数据加密
 */
public class RequestEncryptInterceptor implements Interceptor {

    private static final String HTTP_POST = "POST";
    private static final String HTTP_GET = "GET";
    /**
     * Media type used for every rewritten body, so the JSON string is encoded as UTF-8.
     */
    private MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request != null) {
            //请求地址
            HttpUrl httpUrl = request.url();
            URI uri = httpUrl.uri();
            // The empty video-upload branch lets "/video/user/upload" fall through to the POST
            // handling below, while every other "/upload" path returns at once; both checks match
            // video uploads, so their order matters.
            String path = uri.getPath();

            //上传视频
            if (path.endsWith("/video/user/upload")) {
                // 视频上传继续后续处理
            } else if (path.endsWith("/upload")) {
                //上传其他
                return chain.proceed(request);
            }

            // 如果访问的是ts文件
            if (path.endsWith(".ts")) {
                return chain.proceed(request);
            }

            // The comparison is exact and case-sensitive, so only the method "POST" is rewritten.
            if (TextUtils.equals(request.method(), HTTP_POST)) {//GET请求不做拦截
                RequestBody mRequestBody = request.body();
                if (mRequestBody != null) {
                    // Only these three body types are handled; any other body, such as a raw JSON
                    // RequestBody, reaches the chain unchanged.
                    if (mRequestBody instanceof FormBody) {
                        // 表单参数转为 JSON 格式
                        request = wrapFormAsJson(request);
                    }else if(mRequestBody instanceof ProgressRequestBody){
                        request = encryptParams(request);
                    }else if(mRequestBody instanceof MultipartBody){
                        request = passThrough(request);
                    }
                }
            }
        }
        // 必须记得把处理后的Request对象传递到后续操作
        return chain.proceed(request);
    }

    /**
     * Unwraps the ProgressRequestBody to its inner body. A multipart inner body is returned
     * untouched; anything else is cast to FormBody. Fields go into a map, so a repeated field name
     * keeps only its last value.
     */
    private Request encryptParams(Request request) {
        Map<String, Object> realParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        ProgressRequestBody mRequestBody = (ProgressRequestBody) request.body();
        RequestBody requestBody = mRequestBody.requestBody;

        if (requestBody instanceof MultipartBody){
            return request;
        }
        FormBody formBody = (FormBody) requestBody;

        for (int i = 0; i < formBody.size(); i++) {
            params.put(formBody.name(i), formBody.value(i));
        }

        // An empty form encrypts the literal text "null". Fields a=1 and b=2 instead encrypt
        // {"a":"1","b":"2"}, in no guaranteed key order.
        String Params_str = "null";
        if (formBody.size() != 0) {
            JSONObject ParamsJson = new JSONObject(params);
            Params_str = JsonUtils2.toJson(ParamsJson);
            LogUtils.d("===ParamsString: " + Params_str);
        }

            //进行加密
            realParams.put("data", CryptoUtils.encrypt(Params_str));
            // The ciphertext and a fixed handshake tag form the whole new body, which replaces the
            // form under POST.
            realParams.put("handshake", "v20200429");

            String realParamsJson = JsonUtils2.toJson(realParams);
            LogUtils.d("===realParamsJson: " + realParamsJson);

            RequestBody realBody = RequestBody.create(jsonMediaType, String.valueOf(realParamsJson));
            Request newRequest = request.newBuilder()
                    .url(request.url())
                    .method(HTTP_POST,realBody)
                    .build();

        return newRequest;
    }
    private Request passThrough(Request request) {
        return request;
    }
    /**
     * Sends form fields as nested JSON without encryption, for example name=x&id=2 becomes
     * {"data":{"name":"x","id":"2"}} and an empty form becomes {"data":""}. A repeated field name
     * keeps its last value.
     */
    private Request wrapFormAsJson(Request request) {
        // 转换请求参数为 JSON 格式
        FormBody origFormBody = (FormBody) request.body();
        if (origFormBody == null) {
            return request;
        }
        Map<String, Object> realParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        if (origFormBody.size() == 0) {
            realParams.put("data", "");
        } else {
            for (int i = 0; i < origFormBody.size(); i++) {
                params.put(origFormBody.name(i), origFormBody.value(i));
            }
            JSONObject ParamsJson = new JSONObject(params);
            realParams.put("data", ParamsJson);
        }

        JSONObject realParamsJson = new JSONObject(realParams);
        RequestBody realBody = RequestBody.create(jsonMediaType, String.valueOf(realParamsJson));
        Request newRequest = request.newBuilder()
                .url(request.url())
                .method(HTTP_POST,realBody)
                .build();
        return newRequest;
    }





    private Request encryptFormData(Request request) {
        // 区分请求
        HttpUrl httpUrl = request.url();
        URI uri = httpUrl.uri();

        String scheme = httpUrl.host();
        int host = httpUrl.port();
        String path = uri.getPath();
        Map<String, Object> realParams = new HashMap<>();
        Map<String, Object> params = new HashMap<>();

        FormBody origFormBody = (FormBody) request.body();
        LogUtils.d("===本身的 formBody: " + JsonUtils2.toJson(origFormBody));

        //取消收藏 和取消历史记录 params data : {"video_id":["2"] }
        if (TextUtils.equals(path, "/api/video/user/collect/cancel") || TextUtils.equals(path, "/api/video/user/history/cancel")){
            List<String> list = new ArrayList<>();
            for (int i = 0; i < origFormBody.size(); i++) {
                list.add(origFormBody.value(i));
            }
            params.put("video_id",list);
        } else {
            // params data : { "img":"","id" :"2"}
            for (int i = 0; i < origFormBody.size(); i++) {
                params.put(origFormBody.name(i), origFormBody.value(i));
            }
        }

        realParams.put("data",params);
        String realParamsString = JsonUtils2.toJson(realParams);
        LogUtils.d("===realParamsString: " +realParamsString );

        //加密
        String encrypt = CryptoUtils.encrypt(realParamsString);
        String encrypt1 = URLEncoder.encode(encrypt);
        LogUtils.d("===encrypt realParamsString: " +encrypt1 );

        FormBody.Builder newBuilder = new okhttp3.FormBody.Builder();
        //传入加密的参数
        newBuilder.addEncoded("data",encrypt1);

        return request;
    }



}
