/*
 * Read-only holder for one comment: its text, nikename, creation time, cover path and user id, all
 * kept as strings and read only through getters.
 */
package com.priveria.weipa.model;

public class Comment {
    public String content;
    public String nikename;
    public String createdAt;
    public String coverPath;
    public String userId;

    public String getContent() {
        return content;
    }

    public String getNikename() {
        return nikename;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getUserId() {
        return userId;
    }
}
