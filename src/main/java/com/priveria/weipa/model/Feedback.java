/*
 * Read-only pair of a feedback title and its creation time string.
 */
package com.priveria.weipa.model;

public class Feedback {
    public String title;
    public String created_at;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }
}
