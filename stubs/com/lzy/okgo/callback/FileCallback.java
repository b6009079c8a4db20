/* Stand-in for OkGo 3.x (not served): callback that saves the response body to a file, reporting download progress. */
package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // With no folder given, the file goes to the app's external Downloads folder, or else its
        // cache folder, unlike OkGo, which defaults to a download folder on shared external
        // storage.
        File dir = destFileDir != null ? new File(destFileDir)
                : OkGo.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = OkGo.getInstance().getContext().getCacheDir();
        }
        dir.mkdirs();
        String name = destFileName;
        // The name is taken only from the last URL path segment, where OkGo first looks at the
        // Content-Disposition header.
        if (name == null || name.isEmpty()) {
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long start = System.currentTimeMillis();
        long lastReport = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 200 || progress.currentSize == progress.totalSize) {
                    lastReport = now;
                    reportProgress(progress, now - start);
                }
            }
        } finally {
            response.close();
        }
        return file;
    }

    private void reportProgress(Progress progress, long elapsed) {
        final Progress p = new Progress();
        p.currentSize = progress.currentSize;
        p.totalSize = progress.totalSize;
        p.fraction = p.totalSize > 0 ? p.currentSize * 1.0f / p.totalSize : 0;
        p.speed = elapsed > 0 ? p.currentSize * 1000 / elapsed : 0;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(p));
    }
}
