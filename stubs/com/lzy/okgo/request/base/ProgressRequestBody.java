/* Stand-in for OkGo 3.x (not served): wraps a RequestBody and reports upload progress on the main thread. */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class ProgressRequestBody<T> extends RequestBody {
    public RequestBody requestBody;
    private final Callback<T> callback;
    private UploadInterceptor interceptor;

    public interface UploadInterceptor {
        void uploadProgress(Progress progress);
    }

    public ProgressRequestBody(RequestBody requestBody, Callback<T> callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    public void setInterceptor(UploadInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final Progress progress = new Progress();
        progress.totalSize = contentLength();
        final long start = System.currentTimeMillis();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long lastReport;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                progress.currentSize += byteCount;
                long now = System.currentTimeMillis();
                // Reports at most every 200 ms, plus once at the last byte; OkGo paces upload
                // progress by OkGo.REFRESH_TIME, which is 300 ms unless changed.
                if (now - lastReport >= 200 || progress.currentSize == progress.totalSize) {
                    lastReport = now;
                    report(progress, now - start);
                }
            }
        });
        requestBody.writeTo(counting);
        counting.flush();
    }

    private void report(Progress progress, long elapsed) {
        final Progress p = new Progress();
        p.currentSize = progress.currentSize;
        p.totalSize = progress.totalSize;
        p.fraction = p.totalSize > 0 ? p.currentSize * 1.0f / p.totalSize : 0;
        p.speed = elapsed > 0 ? p.currentSize * 1000 / elapsed : 0;
        if (interceptor != null) {
            interceptor.uploadProgress(p);
        } else if (callback != null) {
            OkGo.getInstance().getDelivery().post(() -> callback.uploadProgress(p));
        }
    }
}
