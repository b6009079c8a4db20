/*
 * A welfare page's data: the user's avatar and nick, the watch and invite counts, and the list of
 * tasks.
 */
package com.priveria.weipa.model;

import java.util.List;

public class WelfareModel {
    public String avatar;
    public String nick;
    public int watch;
    public int invite;
    public List<TaskList> list;

    /**
     * One task row, holding an id, a type, texts, a cover, a link and two status numbers.
     */
    public static class TaskList {
        public int id;
        public int type;
        public String title;
        public String subtitle;
        public String cover;
        public String androidLink;
        public int taskStatus;
        public int taskReceiveStatus;
    }
}
