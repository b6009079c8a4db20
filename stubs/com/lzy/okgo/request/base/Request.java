/* Stand-in for OkGo 3.x (not served): base request builder; builds an okhttp3.Request and runs it on OkGo's OkHttpClient. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected ProgressRequestBody.UploadInterceptor uploadInterceptor;

    public Request(String url) {
        this.url = url;
        // Only the common headers are copied here; OkGo's own constructor also adds OkGo's common
        // params and its default Accept-Language and User-Agent headers, and none of these are
        // added here.
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        if (common != null) {
            headers.put(common);
        }
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R uploadInterceptor(ProgressRequestBody.UploadInterceptor interceptor) {
        uploadInterceptor = interceptor;
        return (R) this;
    }

    /** The body sent, or null for a request without one. */
    protected abstract RequestBody generateRequestBody();

    /** The OkHttp request for the given (possibly progress-wrapped) body. */
    protected abstract okhttp3.Request generateRequest(RequestBody body);

    protected okhttp3.Request.Builder newBuilder(String fullUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(fullUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    private Call newCall(Callback<T> callback) {
        RequestBody body = generateRequestBody();
        if (body != null) {
            ProgressRequestBody<T> progressBody = new ProgressRequestBody<>(body, callback);
            progressBody.setInterceptor(uploadInterceptor);
            body = progressBody;
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(body));
    }

    /** Runs the request on the calling thread. */
    public okhttp3.Response execute() throws IOException {
        return newCall(null).execute();
    }

    /** Runs the request on OkHttp's dispatcher; the callback is called on the main thread. */
    public void execute(final Callback<T> callback) {
        final Call call = newCall(callback);
        OkGo.getInstance().getDelivery().post(() -> callback.onStart(this));
        enqueue(call, callback, 0);
    }

    private void enqueue(Call call, final Callback<T> callback, final int tries) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled() && tries < OkGo.getInstance().getRetryCount()) {
                    enqueue(c.clone(), callback, tries + 1);
                    return;
                }
                deliverError(callback, Response.error(c, null, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, Response.error(c, response,
                            new IOException("HTTP " + response.code() + " " + response.message())));
                    return;
                }
                try {
                    T body = callback.convertResponse(response);
                    final Response<T> success = Response.success(body, c, response);
                    OkGo.getInstance().getDelivery().post(() -> {
                        callback.onSuccess(success);
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    deliverError(callback, Response.error(c, response, t));
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> error) {
        OkGo.getInstance().getDelivery().post(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }

    protected static String appendQuery(String url, Map<String, List<String>> query) {
        if (query.isEmpty()) return url;
        okhttp3.HttpUrl httpUrl = okhttp3.HttpUrl.parse(url);
        if (httpUrl == null) return url;
        okhttp3.HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            for (String value : e.getValue()) {
                builder.addQueryParameter(e.getKey(), value);
            }
        }
        return builder.build().toString();
    }
}
