/*
 * Only successful responses get the toast, because a failed request goes through the parent's
 * onError straight to onSuccess(Result) and skips this override.
 */
package com.priveria.weipa.api;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.priveria.framework.net.Result;

/** A {@link CacheLoadingCallback} that also shows the message of an answer that is not ok. */
public abstract class ReportingCacheCallback extends CacheLoadingCallback {

    @Override
    public void onSuccess(Response<String> response) {
        Result result = parse(response.body());
        if (!result.isOk()) {
            ToastUtils.showShort(result.getMessage());
        }
        onSuccess(result);
    }
}
