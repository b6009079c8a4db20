/*
 * Holds one download task's state: its id, progress, status and speed, each changeable through a
 * setter. The constructors fill these fields left to right, and any int not passed stays 0.
 */
package com.priveria.weipa.ui.download.queue;

public class TaskState {
    private String taskId;
    private int progress;
    private int status;
    private int speed;

    /**
     * Leaves taskId null and every number at 0, so the fields can be filled later through the
     * setters.
     */
    public TaskState() {
    }

    public TaskState(String taskId) {
        this.taskId = taskId;
    }

    public TaskState(String taskId, int progress) {
        this.taskId = taskId;
        this.progress = progress;
    }

    public TaskState(String taskId, int progress, int status) {
        this.taskId = taskId;
        this.progress = progress;
        this.status = status;
    }

    public TaskState(String taskId, int progress, int status, int speed) {
        this.taskId = taskId;
        this.progress = progress;
        this.status = status;
        this.speed = speed;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
