/*
 * Room entity keyed by a string id. Room reads and writes the private fields through the matching
 * getters and setters, so every persisted field needs both.
 */
package com.priveria.weipa.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/** A message row (Room table MessageModel). */
@Entity
public class MessageModel implements Serializable {
    @PrimaryKey
    @NonNull
    private String id;
    private String userId;
    private String msg;
    private String type;
    private int status;
    /**
     * Stored as an INTEGER column; a long holds values past the int limit of 2147483647.
     */
    private long createdAt;
    /**
     * Room stores the boolean as an integer 0 or 1. The getter reads isIsRead because JavaBean
     * naming puts "is" in front of the field name isRead.
     */
    private boolean isRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
