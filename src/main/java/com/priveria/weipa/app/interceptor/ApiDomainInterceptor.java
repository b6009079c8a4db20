/*
 * Rewrites the host and port of outgoing OkHttp requests to a domain stored under "api_domain" in
 * KeyValueStore, keeping the original scheme, path and query. Nothing changes while no domain is
 * stored. Requests for .ts files and any URL containing the Weibo API host are forwarded
 * untouched. Video uploads move to the stored domain like ordinary calls. Other paths ending in
 * "/upload" take their host from the upload URL in the cached app_info model instead. Every branch
 * forwards exactly one request down the chain.
 */
package com.priveria.weipa.app.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.priveria.framework.basedb.KeyValueStore;
import com.priveria.weipa.model.AuthLoginDeviceModel;
import com.priveria.weipa.utils.AppLogger;

import java.io.IOException;
import java.net.URI;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiDomainInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request mRequest = chain.request();

        String apiDomain = KeyValueStore.getInstance().getString("api_domain");
        // The domain is read on every request, so a newly stored value applies to the next call
        // without rebuilding the client; an empty or missing value means no rewrite at all.
        if(TextUtils.isEmpty(apiDomain)) {
            return chain.proceed(mRequest);
        }
        AppLogger.log("SplashActivityyyy", "apiDomain = " + apiDomain);

        HttpUrl httpUrl = mRequest.url();
        URI uri = httpUrl.uri();
        // All the checks below match on the path alone, so a query string never changes which
        // branch is taken.
        String path = uri.getPath();

        // 如果访问的是ts文件
        if (path.endsWith(".ts")) {
            return chain.proceed(mRequest);
        }

        // 微博接口跳过拦截
        if (mRequest.url().url().toString().contains("api.weibo.com")) {
            return chain.proceed(mRequest);
        }

        //上传视频
        if (path.endsWith("/video/user/upload")) {
            HttpUrl mHttpUrl = HttpUrl.parse(apiDomain);
            HttpUrl.Builder builderBuilder = httpUrl.newBuilder();
            builderBuilder.host(mHttpUrl.host());
            builderBuilder.port(mHttpUrl.port());
            Request.Builder requestBuilder = mRequest.newBuilder();
            requestBuilder.url(builderBuilder.build());

            return chain.proceed(requestBuilder.build());
        }
        //上传其他
        else if (path.endsWith("/upload")) {
            String staticUrl = getUploadUrl();

            if (!TextUtils.isEmpty(staticUrl)) {
                AppLogger.log("FinalInterceptor", "staticUrl = " + staticUrl);

                // Any upload URL ending in "/", including the "/" fallback from getUploadUrl,
                // leaves the request as it is. Only a URL without the trailing slash redirects
                // host and port.
                if(!staticUrl.endsWith("/")) {
                    HttpUrl mHttpUrl = HttpUrl.parse(staticUrl + "/");
                    HttpUrl.Builder builderBuilder = httpUrl.newBuilder();
                    builderBuilder.host(mHttpUrl.host());
                    builderBuilder.port(mHttpUrl.port());
                    Request.Builder requestBuilder = mRequest.newBuilder();
                    requestBuilder.url(builderBuilder.build());

                    return chain.proceed(requestBuilder.build());
                }
            }
            return chain.proceed(mRequest);
        }

        // Default route: the request keeps its path and query and only swaps host and port for the
        // stored domain.
        HttpUrl mHttpUrl = HttpUrl.parse(apiDomain);

        HttpUrl.Builder builderBuilder = httpUrl.newBuilder();
        builderBuilder.host(mHttpUrl.host());
        builderBuilder.port(mHttpUrl.port());

        Request.Builder requestBuilder = mRequest.newBuilder();
        requestBuilder.url(builderBuilder.build());
        return chain.proceed(requestBuilder.build());

    }


    /**
     * 获取文件上传地址
     */
    private String getUploadUrl() {
        // Returns the sys upload_url from the cached app_info model, or "/" when the model or its
        // sys section is empty, which the caller treats as no redirect.
        AuthLoginDeviceModel authLoginDeviceModel = KeyValueStore.getInstance().getObject("app_info", AuthLoginDeviceModel.class);
        if(ObjectUtils.isNotEmpty(authLoginDeviceModel) && ObjectUtils.isNotEmpty(authLoginDeviceModel.getConfig().getSys())) {
            String fileUploadUrl = authLoginDeviceModel.getConfig().getSys().getUpload_url();
            return fileUploadUrl;
        }
        return "/";
    }

}
