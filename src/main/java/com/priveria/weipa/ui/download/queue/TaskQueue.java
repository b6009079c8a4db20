/*
 * Holds download tasks in insertion order for first-in, first-out processing, plus an index by
 * download URL for direct removal. Dequeue takes only from the list, so a dequeued task stays
 * findable by URL until removeByUrl drops it.
 */
package com.priveria.weipa.ui.download.queue;

import com.priveria.weipa.model.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskQueue {
    private List<Task> tasks = new ArrayList<>();
    private Map<String, Task> tasksByUrl = new HashMap<>();

    // 入队时将任务添加到队列和映射中
    public void enqueue(Task task) {
        tasks.add(task);
        // With a duplicate URL the map keeps only the newest task, while the list holds both.
        tasksByUrl.put(task.getDownloadUrl(), task);
    }

    // 根据下载链接从队列和映射中移除任务
    public Task removeByUrl(String downloadUrl) {
        Task task = tasksByUrl.get(downloadUrl);
        if (task != null) {
            tasks.remove(task);
            tasksByUrl.remove(downloadUrl);
        }
        return task;
    }

    // 出队时仅从队列中移除任务，但保留在映射中
    public Task dequeue() {
        if (tasks.isEmpty()) return null;
        Task task = tasks.remove(0);
        return task;
    }

    public Task peek() {
        return tasks.isEmpty() ? null : tasks.get(0);
    }

}
