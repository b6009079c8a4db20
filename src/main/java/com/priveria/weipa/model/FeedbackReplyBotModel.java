/*
 * A title with its content text; FeedBackModel.DataBean holds a list of these.
 */
package com.priveria.weipa.model;

public class FeedbackReplyBotModel {
    public String title;
    public String content;
}
