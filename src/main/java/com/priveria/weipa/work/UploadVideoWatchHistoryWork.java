/*
 * A WorkManager job that sends one play report built from its input data; absent numbers default
 * to 0, and type_ids may be null.
 */
package com.priveria.weipa.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.priveria.weipa.api.ApiClient;
import com.priveria.weipa.api.CacheLoadingCallback;

/** Reports a watched video (id, seconds watched, long or short, its type ids) to /video/play. */
public class UploadVideoWatchHistoryWork extends Worker {

    public UploadVideoWatchHistoryWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        ApiClient.getInstance().reportVideoPlay(getInputData().getInt("video_id", 0),
                getInputData().getInt("duration", 0), getInputData().getInt("is_long", 0),
                getInputData().getString("type_ids"), new CacheLoadingCallback() {
                    @Override
                    public void onSuccess(com.priveria.framework.net.Result result) {
                    }
                });
        // Success is returned without looking at the call's result, and the callback ignores it
        // too, so a report is never retried.
        return Result.success();
    }
}
