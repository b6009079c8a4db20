/*
 * A process-wide queue that downloads HLS videos one task at a time on a single background thread.
 * Callers add, start, pause or stop tasks by URL under the object's lock. next moves one task from
 * TaskQueue into running and runs it on the executor, and when download returns the worker clears
 * running and calls next again. notifyState saves the Task row and posts each change, and
 * cancelled is the only signal that stops a running download early.
 */
package com.priveria.weipa.ui.download.queue;

import android.net.Uri;

import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.priveria.framework.utils.EventBus;
import com.priveria.weipa.model.Task;
import com.priveria.weipa.ui.download.db.CacheProgress;
import com.priveria.weipa.ui.download.model.TaggedValue;
import com.priveria.weipa.utils.dao.DaoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads m3u8 videos one at a time into videoCache/&lt;task id&gt;/ (segments plus a local
 * "new.m3u8"), keeping the Task rows' status (108 waiting, 109 downloading, 110 paused,
 * 111 done, 112 failed), progress and speed up to date and posting them as TaggedValue events.
 */
public class DownloadManager2 {
    private static volatile DownloadManager2 instance;

    private final TaskQueue queue = new TaskQueue();
    /**
     * One thread, so download bodies never overlap, and next also refuses to start while running
     * is set.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    private Task running;
    /**
     * volatile because the worker polls it between files and inside every read in fetchFile, while
     * caller threads set it under the lock.
     */
    private volatile boolean cancelled;

    /**
     * Double-checked creation, in which the volatile field makes sure other threads see a fully
     * built object.
     */
    public static DownloadManager2 getInstance() {
        if (instance == null) {
            synchronized (DownloadManager2.class) {
                if (instance == null) {
                    instance = new DownloadManager2();
                }
            }
        }
        return instance;
    }

    private DownloadManager2() {
        // Tasks left waiting or downloading when the app last stopped go back into the queue.
        for (Task task : new DaoUtils<Task>().queryTasksWithStatus108Or109()) {
            task.status = 108;
            queue.enqueue(task);
        }
        // Field initializers run before this body, so the queue and executor already exist when
        // next is called.
        next();
    }

    public synchronized void addTask(Task task) {
        task.status = 108;
        queue.enqueue(task);
        notifyState("idle", task);
        next();
    }

    public synchronized void start(String url) {
        // Starting the task that is already running is ignored, and a URL with no saved Task does
        // nothing.
        if (running != null && url.equals(running.downloadUrl)) return;
        Task task = new DaoUtils<Task>().findTaskByDownloadUrl(url);
        if (task == null) return;
        queue.removeByUrl(url);
        addTask(task);
    }

    public synchronized void pause(String url) {
        // A queued task is taken out of the queue. If the URL is the running one, that task is
        // used instead and the worker stops at its next cancelled check.
        Task task = queue.removeByUrl(url);
        if (running != null && url.equals(running.downloadUrl)) {
            task = running;
            cancelled = true;
        }
        if (task != null) {
            task.status = 110;
            notifyState("pause", task);
        }
    }

    /**
     * Unlike pause, this posts no event and saves no status, so a running task keeps the last
     * status it saved.
     */
    public synchronized void stopDownload(String url) {
        queue.removeByUrl(url);
        if (running != null && url.equals(running.downloadUrl)) {
            cancelled = true;
        }
    }

    public synchronized void clearTask(String url) {
        queue.removeByUrl(url);
    }

    private synchronized void next() {
        if (running != null) return;
        final Task task = queue.dequeue();
        if (task == null) return;
        // Drops any other queued entry with the same URL, so the task does not run again right
        // after this run.
        queue.removeByUrl(task.downloadUrl);
        running = task;
        // Reset before the worker starts, so a cancel aimed at the previous task cannot stop this
        // one.
        cancelled = false;
        executor.execute(() -> {
            download(task);
            synchronized (DownloadManager2.this) {
                running = null;
            }
            next();
        });
    }

    private void download(Task task) {
        // Each task's directory is named by its id and reused on every attempt, so files fetched
        // before a pause or failure are kept.
        File dir = new File(FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "videoCache"
                + File.separator + task.id);
        dir.mkdirs();
        task.cachePath = dir.getAbsolutePath() + File.separator;
        task.status = 109;
        notifyState("start", task);
        try {
            String playlistUrl = task.downloadUrl;
            String playlist = fetchText(playlistUrl);
            // A master playlist names its variants; the first one is downloaded.
            if (playlist.contains("#EXT-X-STREAM-INF")) {
                playlistUrl = resolve(playlistUrl, firstUri(playlist));
                playlist = fetchText(playlistUrl);
            }
            List<String> remotes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            StringBuilder local = new StringBuilder();
            // Builds the local playlist in the same pass, naming files by their position among all
            // remote files. Example: a key line followed by two segments gives key1, 2.ts and
            // 3.ts.
            for (String line : playlist.split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-KEY") && line.contains("URI=\"")) {
                    // s points just past URI=" and e at the closing quote, so only the URI is
                    // replaced and the line's other attributes stay.
                    int s = line.indexOf("URI=\"") + 5;
                    int e = line.indexOf('"', s);
                    remotes.add(resolve(playlistUrl, line.substring(s, e)));
                    names.add("key" + remotes.size());
                    line = line.substring(0, s) + names.get(names.size() - 1) + line.substring(e);
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    remotes.add(resolve(playlistUrl, line));
                    names.add(remotes.size() + ".ts");
                    line = names.get(names.size() - 1);
                }
                local.append(line).append('\n');
            }
            long windowStart = System.currentTimeMillis();
            long windowBytes = 0;
            for (int i = 0; i < remotes.size(); i++) {
                if (cancelled) return;
                File file = new File(dir, names.get(i));
                // Files already on disk are skipped and add no bytes, which is how a restarted
                // task resumes; because of fetchFile's rename, an existing file is always
                // complete.
                if (!file.exists()) {
                    windowBytes += fetchFile(remotes.get(i), file);
                }
                if (cancelled) return;
                // Progress counts files, not bytes: file 3 of 40 gives 3 * 100 / 40 = 7 percent.
                task.progress = (i + 1) * 100 / remotes.size();
                long now = System.currentTimeMillis();
                if (now - windowStart >= 1000) {
                    // Example: 2,560,000 bytes in 1,250 ms gives 2500 * 1000 / 1250 = 2000 KB/s.
                    task.speed = windowBytes / 1024 * 1000 / (now - windowStart);
                    windowStart = now;
                    windowBytes = 0;
                    notifyState("update_speed", task);
                }
                notifyState("progress", task);
            }
            writeText(new File(dir, "new.m3u8"), local.toString());
            task.progress = 100;
            task.speed = 0;
            task.status = 111;
            notifyState("completed", task);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure caused by cancelling, such as fetchFile's own exception, posts nothing.
            if (cancelled) return;
            task.status = 112;
            notifyState("pause", task);
        }
    }

    private static String firstUri(String playlist) {
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) return line;
        }
        throw new IllegalStateException("empty playlist");
    }

    /**
     * Example: with a base ending in /a/b.m3u8, seg.ts becomes /a/seg.ts under the same base,
     * /x.ts keeps only the base's scheme and host, and an absolute URI is returned unchanged.
     */
    private static String resolve(String base, String uri) {
        if (Uri.parse(uri).isAbsolute()) return uri;
        if (uri.startsWith("/")) {
            Uri b = Uri.parse(base);
            return b.getScheme() + "://" + b.getEncodedAuthority() + uri;
        }
        return base.substring(0, base.lastIndexOf('/') + 1) + uri;
    }

    private String fetchText(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            return response.body().string();
        }
    }

    private long fetchFile(String url, File target) throws IOException {
        // Data goes to a .tmp file that is renamed only after the whole body is written, so a
        // partial file never carries the final name.
        File tmp = new File(target.getPath() + ".tmp");
        long total = 0;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
        }
        if (!tmp.renameTo(target)) throw new IOException("rename failed " + target);
        return total;
    }

    private static void writeText(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    private void notifyState(String mark, Task task) {
        // Speed events are only posted, while every other mark saves the whole task row first.
        if (!"update_speed".equals(mark)) {
            new DaoUtils<Task>().updateEntity(task);
        }
        CacheProgress state = new CacheProgress();
        state.taskId = String.valueOf(task.id);
        state.progress = task.progress;
        state.status = task.status;
        state.speed = task.speed;
        EventBus.post(new TaggedValue(mark, state));
    }
}
