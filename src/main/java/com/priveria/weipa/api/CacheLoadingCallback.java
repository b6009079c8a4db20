/*
 * Every outcome, good or bad, ends in the one abstract onSuccess(Result), so subclasses tell
 * errors apart by checking the Result rather than by overriding onError. parse turns a body into a
 * Result and swaps its data for the decrypted text. onStart and onFinish only talk to the optional
 * loading listener. The listener and message must be set through the fluent setters before the
 * request runs, because they are read again at start and at finish.
 */
package com.priveria.weipa.api;

import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.priveria.framework.net.NetCallback;
import com.priveria.framework.net.Result;
import com.priveria.framework.utils.JsonUtils2;
import com.priveria.weipa.utils.CryptoUtils;

/**
 * The callback of every API call: parses the answer into a {@link Result} (its encrypted data
 * decrypted) and hands it to {@link #onSuccess(Result)} on the main thread. A failed request
 * arrives there too, as a Result that is not ok. A loading listener, when set, hears the start
 * and the end of the request.
 */
public abstract class CacheLoadingCallback extends StringCallback {

    private NetCallback loadingListener;
    private String loadingMessage;

    protected abstract void onSuccess(Result result);

    public CacheLoadingCallback setLoadingListener(NetCallback loadingListener) {
        this.loadingListener = loadingListener;
        return this;
    }

    /**
     * Sets the message first and then reuses the one-argument setter; calling that setter alone
     * leaves any earlier message in place.
     */
    public CacheLoadingCallback setLoadingListener(NetCallback loadingListener, String loadingMessage) {
        this.loadingMessage = loadingMessage;
        return setLoadingListener(loadingListener);
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        if (loadingListener != null) {
            // With no message set, the listener is shown the request URL instead.
            loadingListener.onNetStart(loadingMessage != null ? loadingMessage : request.getUrl());
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        onSuccess(parse(response.body()));
    }

    @Override
    public void onError(Response<String> response) {
        // A failed request never reaches parse; it gets code -1 and a fixed network-failure
        // message.
        onSuccess(new Result(-1, "网络连接失败，请稍后重试"));
    }

    @Override
    public void onFinish() {
        if (loadingListener != null) {
            loadingListener.onNetFinish();
        }
    }

    /**
     * Package-private, and ReportingCacheCallback calls it too. It never returns null: a thrown
     * parse exception or a null result both become code -1 with a fixed parse-failure message.
     */
    static Result parse(String body) {
        Result result = null;
        try {
            result = JsonUtils2.fromJson(body, Result.class);
        } catch (Exception ignored) {
        }
        if (result == null) {
            return new Result(-1, "数据解析失败");
        }
        // Empty data is left untouched, and if decrypt returns an empty string the original data
        // is kept.
        if (!TextUtils.isEmpty(result.getData())) {
            String plain = CryptoUtils.decrypt(result.getData());
            if (!TextUtils.isEmpty(plain)) {
                result.setData(plain);
            }
        }
        return result;
    }
}
