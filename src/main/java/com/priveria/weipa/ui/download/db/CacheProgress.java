/*
 * One download task's progress, status and speed, copied out for posting as an event.
 */
package com.priveria.weipa.ui.download.db;

public class CacheProgress {
    public String taskId;
    public int progress;
    public int status;
    public long speed;
}
