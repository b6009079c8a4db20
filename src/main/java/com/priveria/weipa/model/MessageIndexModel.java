/*
 * Groups a feedback item, a notice item and a list of other MessageListItem entries.
 */
package com.priveria.weipa.model;

import java.util.ArrayList;

public class MessageIndexModel {
    public MessageListItem feedback;
    public MessageListItem notice;
    public ArrayList<MessageListItem> msg;
}
