/*
 * Serializable comment record with getter and setter pairs and a nested UserBean for the
 * commenter. Field names equal the snake_case keys, so a mapper that binds by field name needs no
 * annotations; @Keep asks the Android shrinker to retain the class.
 */
package com.priveria.weipa.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CommentModel implements Serializable {

    private String user_code;
    /**
     * posts_id and content_id are strings here, while CommentBean holds the same keys as ints.
     */
    private String posts_id;
    private String content_id;
    private String comment_msg;
    private String created_at;
    /**
     * comment_status and comment_table are raw ints; this class gives their values no meaning.
     */
    private int comment_status;
    private int comment_table;
    /**
     * This is the nested CommentModel.UserBean, not the UserBean from the download model package
     * that CommentBean uses.
     */
    private UserBean user_info;

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getPosts_id() {
        return posts_id;
    }

    public void setPosts_id(String posts_id) {
        this.posts_id = posts_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getComment_msg() {
        return comment_msg;
    }

    public void setComment_msg(String comment_msg) {
        this.comment_msg = comment_msg;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public int getComment_table() {
        return comment_table;
    }

    public void setComment_table(int comment_table) {
        this.comment_table = comment_table;
    }

    public UserBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Static and Serializable so it can travel inside a serialized CommentModel; Java
     * serialization needs every non-transient field's type to be serializable.
     */
    public static class UserBean implements Serializable {

        private String code;
        private String nick;
        private String avatar;
        private int rank_type;

        public void setRank_type(int rank_type) {
            this.rank_type = rank_type;
        }

        public int getRank_type() {
            return rank_type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
