/* Stand-in for OkGo 3.x (not served): transfer progress (bytes done, total, fraction, bytes per second). */
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long currentSize;
    public long totalSize;
    public long speed;

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", speed=" + speed + "}";
    }
}
